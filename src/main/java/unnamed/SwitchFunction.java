package unnamed;

import com.google.android.apps.diagnosticstool.checker.backlight.BacklightCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.function.Function;

/**
 * The mode fixes both the expected input type and what is returned. An input of the wrong type
 * throws ClassCastException.
 */
public final class SwitchFunction implements Function {
    private final int mode;

    public SwitchFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object o) {
        switch(mode) {
            // Every mode not listed below reads "triage_code" from a HardwareSpec as a string.
            default:
                HardwareSpec spec = (HardwareSpec)o;
                int unsetCode = BacklightCheckerActivity.UNSET_CODE;
                return spec.getAsString("triage_code");
            case 0:
                return (String)((Map.Entry)o).getKey();
            case 1:
                Map.Entry entry = (Map.Entry)o;
                edw cameraLogger = CameraPredictionAnalyzer.predictionAnalyzer;
                return eae.k((String)entry.getKey(), (Float)entry.getValue());
            case 2:
                return (String)((Map.Entry)o).getValue();
            case 3:
                entry = (Map.Entry)o;
                edw displayLogger = DisplayHelper.predictionAnalyzer;
                return eae.k((String)entry.getKey(), (Float)entry.getValue());
            case 4:
                return (String)((Map.Entry)o).getKey();
            case 5:
                entry = (Map.Entry)o;
                displayLogger = DisplayHelper.predictionAnalyzer;
                // Rounds half-up to three decimals through BigDecimal, so 0.12345f becomes 0.123
                // and 0.9876f becomes 0.988.
                return BigDecimal.valueOf((double)(Float)entry.getValue()).setScale(3, RoundingMode.HALF_UP).floatValue();
            case 6:
                return (Float)((Map.Entry)o).getValue();
            case 7:
                return (Double)((Map.Entry)o).getKey();
            case 8:
                return (Double)((Map.Entry)o).getValue();
            case 9:
                return (Integer)((Map.Entry)o).getKey();
            case 10:
                return String.valueOf(((Map.Entry)o).getKey());
            case 11:
                return DeviceSpecs.getVibratorId((HardwareSpec)o);
            case 12:
                // The Integer is returned unchanged.
                Integer value = (Integer)o;
                edw vibratorLogger = VibratorTestRun.logger;
                return value;
            case 13:
                return DeviceSpecs.getTriageCode((HardwareSpec)o);
            case 14:
                return ((TestType)o).name();
            case 15:
                String str = (String)o;
                // substring(0, 1) throws on an empty string, so the input must have at least one
                // character.
                String first = dqd.h(str.substring(0, 1));
                String rest = dqd.g(str.substring(1));
                return String.valueOf(first).concat(String.valueOf(rest));
            case 16:
                TestType type1 = (TestType)o;
                TestType type = TestType.DEFAULT;
                return type1.value;
            case 17:
                type1 = (TestType)o;
                TestType defaultType = TestType.DEFAULT;
                return (TestType)type1;
            case 18:
                return ((FloatSeriesMessage)o).values;
            case 19:
                return (TestType)((Map.Entry)o).getKey();
        }
    }
}
