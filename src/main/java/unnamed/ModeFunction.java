package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Map;
import java.util.function.Function;

/**
 * The mappings of the vibrator self-check (the chamber VibratorRunner), chosen by kind: 9 an
 * analysed vibrator's entry to its vibrator id (the key), 10 a failing vibrator's entry to its id
 * as text (one name of the failures list), 11 a vibrator spec to its vibrator id, 12 a vibrator id
 * to the key the vibrator is held under (the id itself), 13 a failing vibrator's spec to its
 * triage code.
 */
public final class ModeFunction implements Function {
    private final int kind;

    public ModeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 9:
                return ((Map.Entry) obj).getKey();
            case 10:
                return String.valueOf(((Map.Entry) obj).getKey());
            case 11:
                return Integer.valueOf(DeviceSpecs.getVibratorId((HardwareSpec) obj));
            case 12:
                return obj;
            case 13:
                return DeviceSpecs.getTriageCode((HardwareSpec) obj);
            default:
                throw new IllegalArgumentException("ModeFunction: no mapping of kind " + kind);
        }
    }
}
