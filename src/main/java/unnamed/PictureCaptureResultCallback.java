/*
 * Handles the still capture's result for the picture screen. It tells the activity the picture was
 * taken and posts UI step 11 through CalibrationCallback, or step 10 on failure. It then grades
 * two vendor sensors from the physical result for activity.physicalCameraId. A grade is warning
 * when its feature is neither flagged nor supported or its lookup throws, and pass or fail
 * otherwise. The laser grade goes to a static field shared by all Camera2PictureActivity
 * instances.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

public final class PictureCaptureResultCallback extends CameraCaptureSession.CaptureCallback {
    public final Camera2PictureActivity activity;

    public PictureCaptureResultCallback(Camera2PictureActivity camera2PictureActivity) {
        this.activity = camera2PictureActivity;
    }

    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        Camera2PictureActivity camera2PictureActivity = this.activity;
        camera2PictureActivity.onPictureCaptured();
        camera2PictureActivity.runOnUiThread(new CalibrationCallback(this, 11));
        // Null if the physical id is absent; with a feature on, the reads below then throw and
        // that grade becomes warning.
        CaptureResult captureResult = (CaptureResult) totalCaptureResult.getPhysicalCameraResults().get(camera2PictureActivity.physicalCameraId);
        try {
            if (!FeatureFlags.isFlagEnabled("support_rainbow_sensor") && !DeviceFeatures.isSupported("support_rainbow_sensor")) {
                camera2PictureActivity.rainbowSensorResult = "warning";
            } else {
                // A missing key makes the cast and unbox throw, which the catch below turns into
                // warning.
                camera2PictureActivity.rainbowSensorResult = ((Boolean) captureResult.get(CameraCaptureKeys.rlsEnabledKey)).booleanValue() ? "pass" : "fail";
            }
        } catch (IllegalArgumentException | NullPointerException unused) {
            this.activity.rainbowSensorResult = "warning";
        }
        try {
            if (!FeatureFlags.isFlagEnabled("support_laser_detection_autofocus")
                    && !DeviceFeatures.isSupported("support_laser_detection_autofocus")) {
                Camera2PictureActivity.laserDetectionResult = "warning";
            } else {
                Camera2PictureActivity camera2PictureActivity2 = this.activity;
                // When this is false, the static grade keeps its earlier value, though it is still
                // logged below.
                if (camera2PictureActivity2.shouldCheckLaserAutofocus()) {
                    String str = "pass";
                    // Example: a ranging array of length 3 gives pass and length 0 gives fail.
                    // With no array, the range sensor flag decides, and null counts as fail.
                    if (captureResult.get(CameraCaptureKeys.rangingDistanceKey) != null) {
                        Camera2PictureActivity.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2PictureActivity$6", "onCaptureCompleted", 759, "Camera2PictureActivity.java").log("LDAF new key length: %s", ((float[]) captureResult.get(CameraCaptureKeys.rangingDistanceKey)).length);
                        if (((float[]) captureResult.get(CameraCaptureKeys.rangingDistanceKey)).length > 0) {
                            Camera2PictureActivity.laserDetectionResult = str;
                        } else {
                            Camera2PictureActivity.laserDetectionResult = "fail";
                        }
                    } else {
                        Boolean bool = (Boolean) captureResult.get(CameraCaptureKeys.rangeSensorEnabledKey);
                        if (bool == null || !bool.booleanValue()) {
                            str = "fail";
                        }
                        Camera2PictureActivity.laserDetectionResult = str;
                    }
                }
                Camera2PictureActivity.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2PictureActivity$6", "onCaptureCompleted", 774, "Camera2PictureActivity.java").log("cameraPhysicalId: %s laserDetectionAutofocusResult: %s", camera2PictureActivity2.physicalCameraId, Camera2PictureActivity.laserDetectionResult);
            }
        } catch (IllegalArgumentException | NullPointerException unused2) {
            Camera2PictureActivity.laserDetectionResult = "warning";
        }
    }

    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        // A failed capture only posts UI step 10 and sets no sensor grade.
        CalibrationCallback stepRunnable = new CalibrationCallback(this, 10);
        this.activity.runOnUiThread(stepRunnable);
    }
}
