/*
 * Reports whether a camera has a focus range by reading its minimum focus distance from the
 * Camera2 characteristics. CaptureResultListener uses the answer to decide whether the laser
 * autofocus check applies.
 */
package unnamed;

import android.app.Activity;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import com.google.common.flogger.GoogleLogger;

/** Check specific camera hardwares report from Camera2 API. */
public final class CameraFocusChecker {
  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/camerax/camerasensor/CameraSensorExtraction");

  /**
   * A minimum focus distance of 0 means a fixed-focus lens, so 0 returns false and, for example,
   * 10.0 returns true. A missing value (null unboxing) or an access failure is logged and also
   * returns false.
   */
  public static final boolean hasFocusRange(Activity activity, String cameraId) {
      float minimumValue;
      try {
          minimumValue = activity.getSystemService(CameraManager.class).getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE).floatValue();
      } catch (CameraAccessException | NullPointerException exception) {
          LOGGER.atSevere().withCause(exception).withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/camerasensor/CameraSensorExtraction", "hasFocusRange", 85, "CameraSensorExtraction.java").log("Fail to get camera ID[%s] Characteristics for check focus distance", cameraId);
          return false;
      }
      return minimumValue > 0;
  }
}
