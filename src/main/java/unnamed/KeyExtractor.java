package unnamed;

import android.hardware.Sensor;

import java.util.function.Function;

/**
 * A sort key of the fold-state setup: kind 4 is a sensor's name, by which FoldableDeviceCallbacks
 * picks the first of the device's Hall sensors.
 */
public final class KeyExtractor implements Function<Sensor, String> {
    private final int kind;

    public KeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(Sensor sensor) {
        switch (kind) {
            case 4:
                return sensor.getName();
            default:
                throw new IllegalArgumentException("No sort key of kind " + kind);
        }
    }
}
