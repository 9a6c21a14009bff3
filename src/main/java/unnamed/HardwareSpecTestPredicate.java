/*
 * Tests one index of a hardware spec list for a camera test, in one of two modes. Mode 0 reads
 * CameraCheckerActivity.hardwareSpecs and treats cameraIds as a map from physical camera id to
 * result. Any other mode reads CameraAutoChecker.cameraList and treats cameraIds as a list of ids.
 * The and, or and negate overrides behave as the interface defaults in both modes.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Objects;

import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;

public final class HardwareSpecTestPredicate implements IntPredicate {
    /**
     * 0 selects the activity map mode; any other value selects the auto checker list mode.
     */
    private final int mode;
    public final Object owner;
    public final String testType;
    /**
     * A Map in mode 0 and a List otherwise; the wrong type makes test throw ClassCastException.
     */
    public final Object cameraIds;

    public HardwareSpecTestPredicate(Object owner, String testType, Object cameraIds, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.testType = testType;
        this.cameraIds = cameraIds;
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int index) {
        boolean contains;
        if (this.mode != 0) {
            CameraAutoChecker checker = (CameraAutoChecker) this.owner;
            if (TextUtils.equals(((HardwareSpec) checker.cameraList.get(index)).get("test_type").getAsString(), this.testType)) {
                // With the flag off, a matching test_type alone passes. With it on, the normalized
                // device_name must contain camera and the physical id must be in the list.
                if (FeatureFlags.isEnabled("support_individual_camera_failure_code")) {
                    if (DeviceNameUtils.normalize(((HardwareSpec) checker.cameraList.get(index)).get("device_name").getAsString()).contains("camera")) {
                        contains = ((List) this.cameraIds).contains(((HardwareSpec) checker.cameraList.get(index)).get("physical_camera_id").getAsString());
                    } else {
                        contains = false;
                    }
                    return contains;
                }
                return true;
            }
            return false;
        }
        CameraCheckerActivity cameraCheckerActivity = (CameraCheckerActivity) this.owner;

        boolean sameTestType = TextUtils.equals(((HardwareSpec) cameraCheckerActivity.hardwareSpecs.get(index)).get("test_type").getAsString(), this.testType);
        // Passes only when test_type matches and the id maps to fail. For example, id 2 with {2:
        // fail} gives true, while an id missing from the map looks up null and gives false.
        if (sameTestType && Objects.equals(((Map) this.cameraIds).get(((HardwareSpec) cameraCheckerActivity.hardwareSpecs.get(index)).get("physical_camera_id").getAsString()), "fail")) {
            return true;
        }
        return false;
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate and(IntPredicate intPredicate) {
        if (this.mode != 0) {
            return IntPredicate.super.and(intPredicate);
        }
        return IntPredicate.super.and(intPredicate);
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate negate() {
        if (this.mode != 0) {
            return IntPredicate.super.negate();
        }
        return IntPredicate.super.negate();
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate or(IntPredicate intPredicate) {
        if (this.mode != 0) {
            return IntPredicate.super.or(intPredicate);
        }
        return IntPredicate.super.or(intPredicate);
    }
}
