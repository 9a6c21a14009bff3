package unnamed;

import java.util.function.Predicate;

/**
 * Matches an AudioSensorId by its test type and channel (microphone id). Kind 1 is
 * AudioAnalyzer.findCriteria's lookup of a recording's sensor; kind 0 is AudioTestAnalyzer's
 * lookup of the speaker position (AudioCurveTables.speakerLayout) whose no-sound and low-sound
 * thresholds apply. Both kinds run the same test.
 */
public final class SensorIdPredicate implements Predicate {
    public final TestType type;
    public final int channel;

    /** kind names the lookup (0 or 1, see above); both test the same way. */
    public SensorIdPredicate(TestType type, int channel, int kind) {
        this.type = type;
        this.channel = channel;
    }

    @Override
    public final boolean test(Object obj) {
        AudioSensorId sensorId = (AudioSensorId) obj;
        return sensorId.executionName.equals(this.type) && sensorId.microphoneId == this.channel;
    }
}
