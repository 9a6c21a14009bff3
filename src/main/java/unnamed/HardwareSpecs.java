package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

/** The hardware spec of the device itself, for a check whose unit sent none. */
public final class HardwareSpecs {

    private HardwareSpecs() {}

    /** = DeviceSpecs.createHardwareSpec: the vibrator spec (id 0, the device name, its triage code). */
    public static HardwareSpec fromContext(Context context) {
        return DeviceSpecs.createHardwareSpec(context);
    }
}
