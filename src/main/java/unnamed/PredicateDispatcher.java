/*
 * Implements many unrelated boolean checks behind one java.util.function.Predicate. A captured
 * target and a case id are fixed at construction, and test casts the argument and target to the
 * types that case expects, then compares them. The checks cover string and membership tests, score
 * thresholds on map entries, range and tolerance bounds, Gson field-name matching and camera
 * capability queries. FunctionDispatcher's prediction path uses cases 6, 7 and 8 to choose
 * predictions and triage codes. The and, negate and or overrides use the interface defaults for
 * every id.
 */
package unnamed;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;


import java.util.Map;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;
import kotlin.jvm.functions.Function1;
import com.google.gson.FieldAttributes;

/**
 * Shared predicate implementation; the case id selects which check {@link #test} performs
 * against the captured target.
 */
public final class PredicateDispatcher implements Predicate {
    /**
     * Selects the branch of test; any id not listed, including negatives, falls to the default
     * camera focus check.
     */
    private final int caseId;
    /**
     * Context the check compares against; its runtime type depends on caseId.
     */
    public final Object target;

    public PredicateDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * All branches defer to Predicate's default, so the short-circuiting and behaves the same
     * whatever the case id.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (caseId) {
            case 0: return Predicate.super.and(predicate);
            case 1: return Predicate.super.and(predicate);
            case 2: return Predicate.super.and(predicate);
            case 3: return Predicate.super.and(predicate);
            case 4: return Predicate.super.and(predicate);
            case 5: return Predicate.super.and(predicate);
            case 6: return Predicate.super.and(predicate);
            case 7: return Predicate.super.and(predicate);
            case 8: return Predicate.super.and(predicate);
            case 9: return Predicate.super.and(predicate);
            case 10: return Predicate.super.and(predicate);
            case 11: return Predicate.super.and(predicate);
            case 12: return Predicate.super.and(predicate);
            case 13: return Predicate.super.and(predicate);
            case 14: return Predicate.super.and(predicate);
            case 15: return Predicate.super.and(predicate);
            case 16: return Predicate.super.and(predicate);
            case 17: return Predicate.super.and(predicate);
            case 18: return Predicate.super.and(predicate);
            case 19: return Predicate.super.and(predicate);
            default: return Predicate.super.and(predicate);
        }
    }

    /**
     * Returns the logical opposite through the interface default for every id.
     */
    @Override
    public final Predicate negate() {
        switch (caseId) {
            case 0: return Predicate.super.negate();
            case 1: return Predicate.super.negate();
            case 2: return Predicate.super.negate();
            case 3: return Predicate.super.negate();
            case 4: return Predicate.super.negate();
            case 5: return Predicate.super.negate();
            case 6: return Predicate.super.negate();
            case 7: return Predicate.super.negate();
            case 8: return Predicate.super.negate();
            case 9: return Predicate.super.negate();
            case 10: return Predicate.super.negate();
            case 11: return Predicate.super.negate();
            case 12: return Predicate.super.negate();
            case 13: return Predicate.super.negate();
            case 14: return Predicate.super.negate();
            case 15: return Predicate.super.negate();
            case 16: return Predicate.super.negate();
            case 17: return Predicate.super.negate();
            case 18: return Predicate.super.negate();
            case 19: return Predicate.super.negate();
            default: return Predicate.super.negate();
        }
    }

    /**
     * Short-circuiting or from the interface default, independent of caseId.
     */
    @Override
    public final Predicate or(Predicate predicate) {
        switch (caseId) {
            case 0: return Predicate.super.or(predicate);
            case 1: return Predicate.super.or(predicate);
            case 2: return Predicate.super.or(predicate);
            case 3: return Predicate.super.or(predicate);
            case 4: return Predicate.super.or(predicate);
            case 5: return Predicate.super.or(predicate);
            case 6: return Predicate.super.or(predicate);
            case 7: return Predicate.super.or(predicate);
            case 8: return Predicate.super.or(predicate);
            case 9: return Predicate.super.or(predicate);
            case 10: return Predicate.super.or(predicate);
            case 11: return Predicate.super.or(predicate);
            case 12: return Predicate.super.or(predicate);
            case 13: return Predicate.super.or(predicate);
            case 14: return Predicate.super.or(predicate);
            case 15: return Predicate.super.or(predicate);
            case 16: return Predicate.super.or(predicate);
            case 17: return Predicate.super.or(predicate);
            case 18: return Predicate.super.or(predicate);
            case 19: return Predicate.super.or(predicate);
            default: return Predicate.super.or(predicate);
        }
    }

    /**
     * Casts argument and target unchecked in each branch, so a mismatched pairing throws
     * ClassCastException rather than returning false.
     */
    @Override
    public final boolean test(Object argument) {
        Object lhs;
        Object rhs;
        switch (caseId) {
            case 0: {
                lhs = this.target;
                // TextUtils.equals treats two nulls as equal, so a null target matches a histogram
                // entry whose file name is null.
                FileHistogramData histogramData = (FileHistogramData) argument;
                String fileName = histogramData.fileName;
                return TextUtils.equals((CharSequence) lhs, fileName);
            }
            case 1: {
                lhs = this.target;
                // True when the peak message for the key differs from the pass text. The key must
                // exist in peaks, because a missing key yields null and equals then throws
                // NullPointerException.
                String key = (String) argument;
                Map<String, String> peaks = ((DisplayAnalyzer) lhs).peaks;
                String result = peaks.get(key);
                return !result.equals("Display test passed");
            }
            case 2: {
                lhs = ((Map.Entry) argument).getKey();
                // Keeps entries whose key is not among the analyzer's checks.
                return !((CameraImageAnalyzer) this.target).checks.contains(lhs);
            }
            case 3: {
                lhs = this.target;
                String key2 = (String) argument;
                ImmutableCollection stringSet = (ImmutableCollection) lhs;
                return stringSet.contains(key2);
            }
            case 4: {
                float value = ((Float) ((Map.Entry) argument).getValue()).floatValue();
                // Strictly greater than the threshold, unlike case 8: a score equal to
                // scoreThreshold fails here.
                return value > ((CameraImageAnalyzer) this.target).thresholds.scoreThreshold;
            }
            case 5: {
                lhs = this.target;
                String key3 = (String) argument;
                // Substring match against the Gson field name, e.g. the name "mTimeout" with
                // "Time" is true; cases 9, 13 and 17 perform the same check.
                return ((FieldAttributes) lhs).getName().contains(key3);
            }
            case 6: {
                lhs = this.target;
                String item = (String) argument;
                ImmutableCollection set = (ImmutableCollection) lhs;
                // Membership in the captured set; FunctionDispatcher uses this to find error types
                // among the predicted types.
                return set.contains(item);
            }
            case 7: {
                Object key4 = ((Map.Entry) argument).getKey();
                // Keeps error-type entries whose key appears in the captured prediction map.
                return ((ImmutableMap) this.target).containsKey(key4);
            }
            case 8: {
                float score = ((Float) ((Map.Entry) argument).getValue()).floatValue();
                // Inclusive bound: with a confidenceScore of 0.8, a score of exactly 0.8 is kept.
                return score >= ((DisplayImagePredictionAnalyzer) this.target).config.confidenceScore;
            }
            case 9: {
                lhs = this.target;
                String key5 = (String) argument;
                return ((FieldAttributes) lhs).getName().contains(key5);
            }
            case 10: {
                Double key = (Double) ((Map.Entry) argument).getKey();
                // Guava Range.contains respects whether each end of the range is open or closed
                // when testing the Double key.
                return ((Range) this.target).contains(key);
            }
            case 11: {
                double key6 = ((Double) argument).doubleValue();
                double tolerance = ((AutoVibratorProto.VibratorConfig) this.target).getRmsMeanTolerancePercent();
                // Passes when the value is at most the configured tolerance percent, inclusive.
                return key6 <= tolerance;
            }
            case 12: {
                lhs = this.target;
                Integer idx = (Integer) argument;
                int i = idx.intValue();
                double[] values = (double[]) lhs;
                // Compares each value with its predecessor, so the index must be at least 1 and
                // below the array length. For values {1.0, 1.1} and index 1, the delta 0.1 exceeds
                // 0.05 and the test is true.
                double current = values[i];
                double previous = values[idx.intValue() - 1];
                double delta = Math.abs(current - previous);
                return delta > 0.05f;
            }
            case 13: {
                lhs = this.target;
                String key7 = (String) argument;
                return ((FieldAttributes) lhs).getName().contains(key7);
            }
            case 14: {
                // String.equals returns false unless the target is a String with the same
                // characters.
                String func = ((ExecutionName) argument).value;
                return func.equals(this.target);
            }
            case 15: {
                String value = (String) ((Map.Entry) argument).getValue();
                // Matches entries whose String value equals the target.
                return value.equals(this.target);
            }
            case 16: {
                // The Kotlin function must return a non-null Boolean, because unboxing a null
                // throws NullPointerException.
                boolean matched = ((Boolean) ((Function1) this.target).invoke(argument)).booleanValue();
                return matched;
            }
            case 17: {
                lhs = this.target;
                String key8 = (String) argument;
                return ((FieldAttributes) lhs).getName().contains(key8);
            }
            case 18: {
                lhs = this.target;
                String item2 = (String) argument;
                CameraCheckerActivity activity = (CameraCheckerActivity) lhs;
                // Leaves the decision to the activity's accepts check.
                return activity.accepts(item2);
            }
            case 19: {
                // Reads the physical_camera_id entry as a string and compares it with the target
                // id; two nulls count as equal.
                lhs = ((HardwareSpec) argument).get("physical_camera_id").getAsString();
                rhs = this.target;
                return TextUtils.equals((CharSequence) lhs, (CharSequence) rhs);
            }
            default: {
                lhs = (String) argument;
                // The default covers ids 20 and up: it asks the camera controller whether the
                // named item has a focus function.
                return ((CameraSensorController) this.target).hasFocusFunction((String) lhs);
            }
        }
    }
}
