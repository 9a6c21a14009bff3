/*
 * Reports whether a camera has an adjustable-focus lens by reading its minimum focus distance
 * through the activity's CameraManager; any lookup failure is logged and reported as false.
 */
package unnamed;

import android.app.Activity;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import com.google.common.flogger.GoogleLogger;

public final class CameraSensorChecker {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/camerax/camerasensor/CameraSensorExtraction");

    public static final boolean hasFocusRange(Activity activity, String str) {
        boolean hasRange = false;
        try {
            // A fixed-focus lens reports 0, so only a value above 0 yields true; if the value is
            // missing, unboxing the Float throws NullPointerException, which the catch turns into
            // false.
            if (((Float) ((CameraManager) activity.getSystemService(CameraManager.class)).getCameraCharacteristics(str).get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE)).floatValue() > 0.0f) {
                hasRange = true;
            }
        } catch (CameraAccessException | NullPointerException e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/camerasensor/CameraSensorExtraction", "hasFocusRange", 91, "CameraSensorExtraction.java").log("Fail to get camera ID[%s] Characteristics for check focus distance", str);
        }
        return hasRange;
    }
}
