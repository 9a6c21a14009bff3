package unnamed;

import android.content.Context;

/** The component a sensor screen checks when it was started without any. */
public final class ComponentIds {
    private ComponentIds() {}

    /**
     * One component named after the check, whose sensor is the device's default sensor of the
     * given type (see {@link SensorUtils#createHardwareSpec}), with the given triage code.
     */
    public static ComponentType defaultId(
            Context context, String checkerType, int sensorType, String triageCode) {
        return new ComponentType(
                SensorUtils.createHardwareSpec(context, checkerType, sensorType, triageCode));
    }
}
