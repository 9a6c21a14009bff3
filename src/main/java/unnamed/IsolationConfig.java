package unnamed;

import java.util.Objects;

/**
 * The no-sound and low-sound levels (dBFS) of an audio part in the isolation analysis: below
 * -90.0 the part played no sound, below -85.0 a low sound.
 */
public final class IsolationConfig {

    public final AudioIsolationType sensorId;
    public final double lowSoundThreshold = -85.0;
    public final double noSoundThreshold = -90.0;

    public IsolationConfig(AudioIsolationType sensorId) {
        if (sensorId == null) {
            throw new NullPointerException("Null sensorId");
        }
        this.sensorId = sensorId;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof IsolationConfig && sensorId.equals(((IsolationConfig) o).sensorId));
    }

    @Override
    public int hashCode() {
        return Objects.hash(sensorId, lowSoundThreshold, noSoundThreshold);
    }

    @Override
    public String toString() {
        return "IsolationConfig{sensorId=" + sensorId + ", lowSoundThreshold=" + lowSoundThreshold
                + ", noSoundThreshold=" + noSoundThreshold + "}";
    }
}
