/*
 * Listens to the capture results of a CameraXCaptureOperation. Start, failure and completion are
 * logged only for requests that carry a JPEG orientation. Every completed capture, while
 * statusCallback is set, turns vendor result keys into rainbow sensor and laser autofocus results.
 * These go into the owning CameraXOperation's cache under fixed keys and overwrite earlier values,
 * except that a "not_ready" result is not written.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.text.TextUtils;
import androidx.appcompat.app.AppCompatActivity;

/** Logs capture progress and records the camera sensor results of completed captures. */
public final class CaptureResultListener extends CameraCaptureSession.CaptureCallback {
  final CameraXCaptureOperation operation;

  public CaptureResultListener(CameraXCaptureOperation operation) {
    this.operation = operation;
  }

  @Override
  public final void onCaptureCompleted(
      CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
    // laserResult starts at "pass", and each branch below can only downgrade it.
    String laserResult = "pass";
    // Only requests with a JPEG orientation set are logged; the sensor checks below run for every
    // completed capture.
    if (request.get(CaptureRequest.JPEG_ORIENTATION) != null) {
      CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$3", "onCaptureCompleted", 253, "CameraXCaptureOperation.java").log("CameraCaptureSession.CaptureCallback - onCaptureCompleted");
    }
    CameraXCaptureOperation operation = this.operation;
    PlaybackListener statusCallback = operation.statusCallback;
    if (statusCallback != null) {
      AppCompatActivity activity = operation.activity;
      String cameraId = operation.cameraId;
      boolean supportRangingDistance = operation.supportRangingDistance;
      String rainbowResult;
      try {
        // A missing key unboxes null and throws NullPointerException, which is caught like
        // IllegalArgumentException and counted as "fail".
        if ((Boolean) result.get(PixelCameraKeys.RLS_ENABLED)) {
          rainbowResult = "pass";
        } else {
          rainbowResult = "fail";
        }
      } catch (IllegalArgumentException | NullPointerException e) {
        rainbowResult = "fail";
      }
      try {
        // With ranging support, any non-empty distance array passes and an empty or missing one
        // fails. Without ranging support, a camera with no focus range gives "not_ready";
        // otherwise the range-sensor flag decides, so a false or missing flag gives "fail".
        if (supportRangingDistance) {
          if (((float[]) result.get(PixelCameraKeys.RANGING_DISTANCE)).length <= 0) {
            laserResult = "fail";
          }
        } else if (!CameraFocusChecker.hasFocusRange(activity, cameraId)) {
          laserResult = "not_ready";
        } else if (!(Boolean) result.get(PixelCameraKeys.RANGE_SENSOR_ENABLED)) {
          laserResult = "fail";
        }
      } catch (IllegalArgumentException | NullPointerException e) {
        laserResult = "fail";
      }
      CameraSensorInfo sensorInfo = new CameraSensorInfo(rainbowResult, laserResult);
      String rainbowSensorResult = sensorInfo.rainbowSensorResult;
      Object owner = statusCallback.owner;
      // A "not_ready" result keeps whatever value is already cached for that key instead of
      // overwriting it; for example, a fixed-focus camera never writes laser_detection_autofocus.
      if (!TextUtils.equals(rainbowSensorResult, "not_ready")) {
        ((CameraXOperation) owner).cache.put("rainbow_sensor", rainbowSensorResult);
      }
      String laserDetectionAutoFocusResult = sensorInfo.laserDetectionAutoFocusResult;
      if (!TextUtils.equals(laserDetectionAutoFocusResult, "not_ready")) {
        ((CameraXOperation) owner).cache.put("laser_detection_autofocus", laserDetectionAutoFocusResult);
      }
    }
  }

  @Override
  public final void onCaptureFailed(
      CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
    if (request.get(CaptureRequest.JPEG_ORIENTATION) != null) {
      CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$3", "onCaptureFailed", 244, "CameraXCaptureOperation.java").log("CameraCaptureSession.CaptureCallback - onCaptureFailed");
    }
  }

  @Override
  public final void onCaptureStarted(
      CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
    if (request.get(CaptureRequest.JPEG_ORIENTATION) != null) {
      CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$3", "onCaptureStarted", 235, "CameraXCaptureOperation.java").log("CameraCaptureSession.CaptureCallback - onCaptureStarted");
    }
  }
}
