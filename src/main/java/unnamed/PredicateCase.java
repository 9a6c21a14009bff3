/*
 * One Predicate class whose test runs one of twenty-one bodies (cases 0 through 19 and a default),
 * chosen by caseIndex, against a single captured value, target. The bodies are unrelated filters
 * for streams, as MultiCaseConsumer uses cases 4 and 8. They cover key matching for acoustic
 * thresholds and masks, hardware-spec equality, regular-expression and substring checks,
 * display-pattern comparisons and camera filters. Each body casts the tested element and target to
 * the types it expects. Case 7 builds a case-6 instance inside itself.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;


import java.util.Collection;
import java.util.Map;
import java.util.function.Predicate;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.FieldAttributes;

public final class PredicateCase implements Predicate {
    // Selects which predicate body this instance runs.
    private final int caseIndex;
    public final Object target;

    public PredicateCase(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * and, negate and or all fall through to the interface defaults in every case, so combining
     * instances works as with any other Predicate.
     */
    public final Predicate and(Predicate other) {
        switch (caseIndex) {
            case 0:
                return Predicate.super.and(other);
            case 1:
                return Predicate.super.and(other);
            case 2:
                return Predicate.super.and(other);
            case 3:
                return Predicate.super.and(other);
            case 4:
                return Predicate.super.and(other);
            case 5:
                return Predicate.super.and(other);
            case 6:
                return Predicate.super.and(other);
            case 7:
                return Predicate.super.and(other);
            case 8:
                return Predicate.super.and(other);
            case 9:
                return Predicate.super.and(other);
            case 10:
                return Predicate.super.and(other);
            case 11:
                return Predicate.super.and(other);
            case 12:
                return Predicate.super.and(other);
            case 13:
                return Predicate.super.and(other);
            case 14:
                return Predicate.super.and(other);
            case 15:
                return Predicate.super.and(other);
            case 16:
                return Predicate.super.and(other);
            case 17:
                return Predicate.super.and(other);
            case 18:
                return Predicate.super.and(other);
            case 19:
                return Predicate.super.and(other);
            default:
                return Predicate.super.and(other);
        }
    }

    public final Predicate negate() {
        switch (caseIndex) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            case 11:
                return Predicate.super.negate();
            case 12:
                return Predicate.super.negate();
            case 13:
                return Predicate.super.negate();
            case 14:
                return Predicate.super.negate();
            case 15:
                return Predicate.super.negate();
            case 16:
                return Predicate.super.negate();
            case 17:
                return Predicate.super.negate();
            case 18:
                return Predicate.super.negate();
            case 19:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate other) {
        switch (caseIndex) {
            case 0:
                return Predicate.super.or(other);
            case 1:
                return Predicate.super.or(other);
            case 2:
                return Predicate.super.or(other);
            case 3:
                return Predicate.super.or(other);
            case 4:
                return Predicate.super.or(other);
            case 5:
                return Predicate.super.or(other);
            case 6:
                return Predicate.super.or(other);
            case 7:
                return Predicate.super.or(other);
            case 8:
                return Predicate.super.or(other);
            case 9:
                return Predicate.super.or(other);
            case 10:
                return Predicate.super.or(other);
            case 11:
                return Predicate.super.or(other);
            case 12:
                return Predicate.super.or(other);
            case 13:
                return Predicate.super.or(other);
            case 14:
                return Predicate.super.or(other);
            case 15:
                return Predicate.super.or(other);
            case 16:
                return Predicate.super.or(other);
            case 17:
                return Predicate.super.or(other);
            case 18:
                return Predicate.super.or(other);
            case 19:
                return Predicate.super.or(other);
            default:
                return Predicate.super.or(other);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        switch (caseIndex) {
            case 0:
                AcousticConfigKey expectedKey = (AcousticConfigKey) this.target;
                Map.Entry thresholdsEntry = (Map.Entry) value;
                // Cases 0 and 3 compare only the criteria name and the entry key's sensorIdType
                // against the expected sensorName. Unlike case 4, the applied case is not checked.
                return QualityUtils.matchesKey(expectedKey, thresholdsEntry);
            case 1:
                Map map = (Map) this.target;
                String numAsString = ((Integer) value).toString();
                // Tests whether the integer's decimal form is a key of the map, so 125 matches a
                // key "125" but not an Integer key 125.
                return map.containsKey(numAsString);
            case 2:
                QualityUtils qualityUtils = (QualityUtils) this.target;
                Map.Entry entry = (Map.Entry) value;
                // The comparison is strict: an entry whose value equals the threshold does not
                // pass.
                if (((Double) entry.getValue()).doubleValue() > qualityUtils.threshold) {
                    return true;
                }
                return false;
            case 3:
                AcousticConfigKey expectedKey2 = (AcousticConfigKey) this.target;
                Map.Entry key = (Map.Entry) value;
                return QualityUtils.matchesKey(expectedKey2, key);
            case 4:
                AcousticConfigKey key2 = (AcousticConfigKey) this.target;
                BoxQualityControlMask mask = (BoxQualityControlMask) value;
                // TextUtils.equals treats two nulls as equal, so a mask and a key that both lack
                // an applied case still match.
                if (TextUtils.equals(mask.sensorName, key2.sensorName) && TextUtils.equals(mask.criteriaName, key2.criteriaName) && TextUtils.equals(mask.appliedCase, key2.appliedCase)) {
                    return true;
                }
                return false;
            case 5:
                AudioNoSoundLowSoundThresholds thresholds = (AudioNoSoundLowSoundThresholds) value;
                GoogleLogger logger = AudioAnalysisChecker.ANALYSIS_TYPE_KEY;
                // Compares the element's sensorId with target using equals, so a null sensorId
                // throws NullPointerException.
                return thresholds.sensorId.equals(this.target);
            case 6:
                HardwareSpec spec = (HardwareSpec) value;
                HardwareSpec spec2 = (HardwareSpec) this.target;
                // Two specs match when device name, sensor id and test type are all equal; their
                // other entries are not compared.
                if (spec2.get("device_name").equals(spec.get("device_name")) && spec2.get("sensor_id").equals(spec.get("sensor_id")) && spec2.get("test_type").equals(spec.get("test_type"))) {
                    return true;
                }
                return false;
            case 7:
                Collection list = (Collection) this.target;
                HardwareSpec spec3 = (HardwareSpec) value;
                // The tested spec becomes the target of a case-6 predicate. That predicate runs
                // over the specs in the collection and stops at the first match.
                PredicateCase match = new PredicateCase(spec3, 6);
                return list.stream().anyMatch(match);
            case 8:
                // String.matches needs the whole string to match, and the result is negated: with
                // target "a.*", "abc" fails and "xabc" passes.
                return true ^ ((String) value).matches((String) this.target);
            case 9:
                CameraManager cameraManager = (CameraManager) this.target;
                String str = (String) value;
                return DisplayAutoChecker.matchesCamera(cameraManager, str);
            case 10:
                // Compares the two display patterns in a null-safe way.
                return TextUtils.equals(((ColorPatternPeakInfo) value).getDisplayPattern(), ((ColorPatternPeakInfo) this.target).getDisplayPattern());
            case 11:
                // Passes when the pattern's value occurs anywhere in the file name, so "p1"
                // matches "img_p1.png".
                return ((FileHistogramData) value).fileName.contains(((ColorPattern) this.target).value);
            case 12:
                // Cases 12 and 13 run the same test, and a null display pattern on the element
                // throws NullPointerException.
                return ((ColorPatternPeakInfo) value).getDisplayPattern().equals(this.target);
            case 13:
                return ((ColorPatternPeakInfo) value).getDisplayPattern().equals(this.target);
            case 14:
                String resultKey = (String) value;
                DisplayImageAnalysis displayImageAnalysis = (DisplayImageAnalysis) this.target;
                // Keeps result keys whose stored prediction is anything other than exactly
                // "Display test passed". A key absent from predictionResults yields null, which
                // throws NullPointerException.
                return !((String) displayImageAnalysis.predictionResults.get(resultKey)).equals("Display test passed");
            case 15:
                // Exact, null-safe match of the file name against the target text.
                return TextUtils.equals((CharSequence) this.target, ((FileHistogramData) value).fileName);
            case 16:
                Object cameraId = ((Map.Entry) value).getKey();
                CameraPredictionAnalyzer cameraPredictionModel = (CameraPredictionAnalyzer) this.target;
                // Keeps map entries whose key, the camera id, is not in the ignored set.
                return !cameraPredictionModel.ignoredCameraIds.contains(cameraId);
            case 17:
                // Case 17 and the default, which also covers any caseIndex above 19, test whether
                // the string is in the target collection.
                return ((Collection) this.target).contains((String) value);
            case 18:
                Map.Entry correlation = (Map.Entry) value;
                CameraPredictionAnalyzer model = (CameraPredictionAnalyzer) this.target;
                // The comparison is strictly above the camera rules' threshold, and the entry
                // value must be a Float.
                if (((Float) correlation.getValue()).floatValue() > model.cameraRules.threshold) {
                    return true;
                }
                return false;
            case 19:
                // Roles are reversed here: the tested string is searched for inside the field's
                // name. So "Time" matches a field "startTime", and an empty string matches every
                // field.
                return ((FieldAttributes) this.target).getName().contains((String) value);
            default:
                return ((Collection) this.target).contains((String) value);
        }
    }
}
