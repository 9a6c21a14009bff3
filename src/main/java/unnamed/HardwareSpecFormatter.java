package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

/** The line a sensor screen shows for a hardware spec: its device name. */
public final class HardwareSpecFormatter {
    private HardwareSpecFormatter() {}

    /** The spec's "device_name", or "" when it has none. */
    public static String format(Object hardwareSpec) {
        String name = ((HardwareSpec) hardwareSpec).getStringOrNull(HardwareSpec.DEVICE_NAME);
        return name == null ? "" : name;
    }
}
