/*
 * Index predicate over a list of hardware specs, with two behaviours chosen by caseId. Case 0
 * reads a CameraCheckerActivity's hardwareSpecs. It keeps an index when the spec's test_type
 * equals filterValue and its physical_camera_id maps to "fail" in the filterSet map. Any other
 * case reads a CameraAutoChecker's cameraIdList and keeps matching test types. When per-camera
 * failure codes are enabled, it narrows these to devices with "camera" in the normalized name and
 * a physical id in the filterSet list. The and, negate and or overrides use the interface defaults
 * in both cases.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Objects;

import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;

public final class HardwareSpecFilter implements IntPredicate {
    /**
     * The context and filterSet objects are cast only inside test, so they must fit the case. Case
     * 0 needs a CameraCheckerActivity and a Map. Any other value needs a CameraAutoChecker and a
     * List. A mismatch throws ClassCastException on the first call.
     */
    public HardwareSpecFilter(Object obj, String str, Object obj2, int i) {
        this.caseId = i;
        this.context = obj;
        filterValue = str;
        filterSet = obj2;
    }

    @Override
    public final boolean test(int index) {
        HardwareSpec spec;
        int caseId = this.caseId;
        Object context = this.context;
        if (caseId != 0) {
            CameraAutoChecker checker = (CameraAutoChecker) context;
            String expectedType = filterValue;
            flm cameraIdList = checker.cameraIdList;
            spec = (HardwareSpec) cameraIdList.get(index);
            ConfigValue testType = spec.get("test_type");
            String testTypeValue = testType.asString();
            if (TextUtils.equals(testTypeValue, expectedType)) {
                // Without per-camera failure codes every spec of this test type matches.
                if (!FeatureFlags.isFlagEnabled("support_individual_camera_failure_code")) {
                    return true;
                }
                String deviceName = ((HardwareSpec) cameraIdList.get(index)).get("device_name").asString();
                String normalized = StringUtils.normalize(deviceName);
                // With the flag on, a spec whose normalized device name lacks "camera" is rejected
                // even when its test type matches.
                if (normalized.contains("camera")) {
                    ConfigValue physicalCameraId = ((HardwareSpec) cameraIdList.get(index)).get("physical_camera_id");
                    String physicalCameraIdValue = physicalCameraId.asString();
                    List deviceAndChamberCameraId = (List) this.filterSet;
                    // The id is compared as a string, so the list must hold strings for any match.
                    return deviceAndChamberCameraId.contains(physicalCameraIdValue);
                }
            }
            return false;
        }
        CameraCheckerActivity activity = (CameraCheckerActivity) context;
        String expectedType2 = filterValue;
        flm hardwareSpecs = activity.hardwareSpecs;
        spec = (HardwareSpec) hardwareSpecs.get(index);
        ConfigValue testType2 = spec.get("test_type");
        String testTypeValue2 = testType2.asString();
        // For example, with filterSet {"2":"fail","3":"pass"}, an index with the expected
        // test_type and physical_camera_id "2" passes. Id "3" fails, and so does an id missing
        // from the map, because get returns null.
        return TextUtils.equals(testTypeValue2, expectedType2) && Objects.equals(((Map) this.filterSet).get(((HardwareSpec) hardwareSpecs.get(index)).get("physical_camera_id").asString()), "fail");
    }

    @Override
    public final IntPredicate and(IntPredicate other) {
        if (caseId != 0) {
            return IntPredicate.super.and(other);
        } else {
            return IntPredicate.super.and(other);
        }
    }

    @Override
    public final IntPredicate negate() {
        if (caseId != 0) {
            return IntPredicate.super.negate();
        } else {
            return IntPredicate.super.negate();
        }
    }

    @Override
    public final IntPredicate or(IntPredicate other) {
        if (caseId != 0) {
            return IntPredicate.super.or(other);
        } else {
            return IntPredicate.super.or(other);
        }
    }

    private final int caseId;
    public final Object context;
    public final String filterValue;
    public final Object filterSet;
}
