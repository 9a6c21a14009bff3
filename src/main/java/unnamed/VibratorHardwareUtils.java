package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.apps.diagnosticstool.R;

/**
 * Static helpers for the vibrator hardware spec, triage codes and the charging-policy message
 * builder.
 */
public final class VibratorHardwareUtils {
    /** The color LED settings that ColorLedSettingsParser last parsed; null until then. */
    public static ColorLedSettings sharedSpecCache;

    /**
     * Reads "vibrator_id" as an int. createVibratorSpec always stores 0 there.
     */
    public static int getVibratorId(HardwareSpec spec) {
        return spec.get("vibrator_id").getAsInt();
    }

    /**
     * Builds the single vibrator spec: id 0, the localized test title as device name, and triage
     * code "T026".
     */
    public static HardwareSpec createVibratorSpec(Context context) {
        ImmutableMap map = ImmutableMap.of(
                "vibrator_id", 0,
                "device_name", context.getString(R.string.vibrator_test_title),
                "triage_code", "T026"
        );
        return new HardwareSpec(map);
    }

    public static String getTriageCode(HardwareSpec spec) {
        return spec.get("triage_code").getAsString();
    }

    /**
     * getClass() throws NullPointerException if build() returns null. A message of another type
     * fails the cast.
     */
    public static final BdlUtilInfoMessage buildUtilInfoMessage(GeneratedMessageLite.Builder protoBuilder) {
        GeneratedMessageLite message = protoBuilder.build();
        message.getClass();
        return (BdlUtilInfoMessage) message;
    }

    /**
     * Indexes 0 to 10 map to index + 2 (for example, 4 gives 6). Any other index, including
     * negatives, gives 0.
     */
    public static int mapIndexToCode(int index) {
        switch (index) {
            case 0: return 2;
            case 1: return 3;
            case 2: return 4;
            case 3: return 5;
            case 4: return 6;
            case 5: return 7;
            case 6: return 8;
            case 7: return 9;
            case 8: return 10;
            case 9: return 11;
            case 10: return 12;
            default: return 0;
        }
    }

    public static final BdlChargingPolicyMessage buildChargingPolicyMessage(GeneratedMessageLite.Builder protoBuilder) {
        GeneratedMessageLite message = protoBuilder.build();
        message.getClass();
        return (BdlChargingPolicyMessage) message;
    }

    public static final void setFloatValue(float value, GeneratedMessageLite.Builder protoBuilder) {
        // The generated setter, whose body R8 inlined here (see VibratorHardwareUtilsInternals).
        ((BdlChargingPolicyMessage.Builder) protoBuilder).setMaxChargingWatt(value);
    }

    public static final void setIndexValue(int index, GeneratedMessageLite.Builder protoBuilder) {
        // The generated setter of the profile type, whose body R8 inlined here (see
        // VibratorHardwareUtilsInternals): index 1 is the unrecognized value, which has no number
        // and throws; any other index is the enum number shifted up by 2, so 5 stores 3.
        ((BdlChargingPolicyMessage.Builder) protoBuilder).setCurrentProfileTypeValue(index == 1 ? ProtoEnums.unrecognizedValue() : index - 2);
    }

    /** = buildUtilInfoMessage (SettingsRepository's name). */
    public static final BdlUtilInfoMessage buildDfq(GeneratedMessageLite.Builder protoBuilder) {
        return buildUtilInfoMessage(protoBuilder);
    }

    /** = buildChargingPolicyMessage (SettingsRepository's name). */
    public static final BdlChargingPolicyMessage buildDfo(GeneratedMessageLite.Builder protoBuilder) {
        return buildChargingPolicyMessage(protoBuilder);
    }
}
