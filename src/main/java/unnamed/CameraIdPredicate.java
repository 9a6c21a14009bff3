/*
 * A single Predicate class whose test is chosen by an int kind fixed at construction, with one
 * bound operand that each kind casts to the type it needs. test casts its argument the same way,
 * so kind, operand and argument types must match or a ClassCastException follows. Instances whose
 * operand is a CameraAutoChecker skip the kind switch entirely. Most kinds are one-line
 * membership, equality or threshold checks over map entries, strings, sensors or hardware specs;
 * kinds that break out of the switch fall through to a final false.
 */
package unnamed;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.hardware.Sensor;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Collection;
import java.util.Map;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.FieldAttributes;
import kotlin.jvm.functions.Function1;

public final class CameraIdPredicate implements Predicate {
    /**
     * Selects the switch case in test; any value outside 0 to 19 lands in the list-index default.
     */
    private final int kind;
    /**
     * The bound value each kind casts to its own type; its class, not kind, decides whether the
     * camera checker path runs.
     */
    public final Object operand;

    public CameraIdPredicate(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
        this.lensFacing = -1;
    }

    /**
     * The camera auto checker's form (its kind 2): keeps the logical camera ids that face the given
     * way (CameraCharacteristics.LENS_FACING: 0 front, 1 back) and whose hardware level is not
     * LIMITED (CameraAutoChecker.isSameLensFacing and checkHardwareLevel).
     */
    public CameraIdPredicate(CameraAutoChecker checker, int lensFacing, int kind) {
        this.kind = kind;
        this.operand = checker;
        this.lensFacing = lensFacing;
    }

    /** The lens facing the camera auto checker's form keeps; -1 for the other forms. */
    private final int lensFacing;

    @Override
    public boolean test(Object p1) {
        // Checked before kind, so an operand of this checker type takes this path whatever kind
        // was passed.
        if (this.operand instanceof CameraAutoChecker) {
            CameraAutoChecker checker = (CameraAutoChecker) this.operand;
            String cameraId = (String) p1;
            return checker.isSameLensFacing(cameraId, this.lensFacing) && checker.checkHardwareLevel(cameraId);
        }
        switch(this.kind) {
            case 0:
                // Inclusive threshold: an entry scoring 0.5 passes when confidenceScore is 0.5.
                if ((Float)((Map.Entry)p1).getValue() >= ((DisplayHelper)this.operand).predictor.confidenceScore) {
                    return true;
                }
                break;
            case 1:
                GoogleLogger logger = DisplayHelper.predictionAnalyzer;
                Object key = ((Map.Entry)p1).getKey();
                return ((ImmutableMap)this.operand).containsKey(key);
            case 2:
                String fieldName = (String)p1;
                int filterIndex = ProtoFieldFilter.index;
                // Substring match on the Gson field name: with the fragment "bitField", a field
                // named "bitField0_" matches, so ProtoFieldFilter skips it.
                return ((FieldAttributes)this.operand).getName().contains(fieldName);
            case 3:
                p1 = ((Map.Entry)p1).getKey();
                // The entry key must be a Double; Range.contains follows the range's own open or
                // closed ends.
                return ((Range)this.operand).contains((Double)p1);
            case 4:
                // Inclusive: a value equal to the configured tolerance percent passes.
                if ((double)(Double)p1 <= ((AutoVibratorProto.VibratorConfig)this.operand).getRmsMeanTolerancePercent()) {
                    return true;
                }
                break;
            case 5:
                int index = (Integer)p1;
                double[] values = (double[])this.operand;
                // Compares neighbouring readings, so the index must be at least 1 and below the
                // array length. The float constant widens to slightly above 0.05, so with values
                // {1.00, 1.10} and index 1 the gap of about 0.10 passes, while a gap of exactly
                // 0.05 does not.
                if (Math.abs(values[index] - values[(Integer)p1 - 1]) > 0.05F) {
                    return true;
                }
                break;
            case 6:
                return ((FieldAttributes)this.operand).getName().contains((String)p1);
            case 7:
                return ((TestType)p1).value.equals(this.operand);
            case 8:
                // Calls equals on the entry's value, so a null value throws instead of failing the
                // test.
                return ((String)((Map.Entry)p1).getValue()).equals(this.operand);
            case 9:
                // (The logging library's logger holder was read here only to load its class.)
                return ((Boolean)((Function1)this.operand).invoke(p1)).booleanValue();
            case 10:
                return ((CameraCheckerActivity)this.operand).isCameraIdSupported((String)p1);
            case 11:
                int unsetCode = CameraCheckerActivity.UNSET_CODE;
                // TextUtils.equals treats two nulls as equal, so a null operand matches a spec
                // whose id string is null.
                return TextUtils.equals(((HardwareSpec)p1).get("physical_camera_id").getAsString(), (CharSequence)this.operand);
            case 12:
                return ((CameraSensorController)this.operand).hasFocusFunction((String)p1);
            case 13:
                return ((CameraSensorController)this.operand).isRearCameraId((String)p1);
            case 14:
                // The direction is operand contains key: key "ab" matches operand "xaby", not the
                // reverse.
                return ((String)this.operand).contains(((ComparedMicKey)((Map.Entry)p1).getKey()).comparedMicKey);
            case 15:
                return ((MicCheckController)this.operand).currentProgressText.contains(((MicrophoneId)((Map.Entry)p1).getKey()).microphoneId);
            case 16:
                Map.Entry entry = (Map.Entry)p1;
                ImmutableMap dockMessages = PinCheckerPresenter.DOCK_RESULT_MESSAGES;
                key = entry.getKey();
                SwitchPredicate fallback = new SwitchPredicate(16);
                // Keys with no predicate of their own in the operand map are tested by a fresh
                // SwitchPredicate of kind 16; the entry value must be a String.
                return ((Predicate)((ImmutableMap)this.operand).getOrDefault(key, fallback)).test((String)entry.getValue());
            case 17:
                return ((ImmutableList)((SensorCheckTask)this.operand).sensorNames.get()).contains(((Sensor)p1).getName());
            case 18:
                return ((String)this.operand).equals((String)p1);
            case 19:
                return ((Collection)this.operand).contains(((Sensor)p1).getName());
            default:
                index = (Integer)p1;
                // List.get throws for an index outside the list instead of returning false.
                if (((java.util.List) this.operand).get(index) != null) {
                    return true;
                }
                break;
        }

        // Reached only when the kind 0, 4, 5 or default check fails.
        return false;
    }
}
