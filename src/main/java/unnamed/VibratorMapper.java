package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.function.Function;

/** How the test-unit vibrator check finds its vibrators from the vibrator specs. */
public final class VibratorMapper {

    /** A vibrator spec to its vibrator id. */
    public static final Function<HardwareSpec, Integer> SPEC_TO_ID = DeviceSpecs::getVibratorId;

    /** A vibrator id to the key its vibrator is held under (the id itself). */
    public static final Function<Integer, Integer> ID_KEY = Function.identity();

    private VibratorMapper() {}
}
