/*
 * Turns the result of a single still capture into pass, fail or warning values for two sensor
 * checks. On completion it releases the camera and posts a UI-thread action. It then reads the
 * physical camera's result for the activity's physicalCameraId. rainbowSensorResult comes from
 * RLS_ENABLED, and the static laserDetectionResult comes from RANGING_DISTANCE or
 * RANGE_SENSOR_ENABLED, chosen by feature flags. A failed capture only posts a different UI
 * action.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

public final class Camera2PictureCaptureCallback
        extends CameraCaptureSession.CaptureCallback {

    final Camera2PictureActivity activity;

    public Camera2PictureCaptureCallback(Camera2PictureActivity camera2PictureActivity) {
        this.activity = camera2PictureActivity;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        String str = "fail";
        String str2 = "pass";
        Camera2PictureActivity camera2PictureActivity = this.activity;
        camera2PictureActivity.releaseCamera();
        camera2PictureActivity.runOnUiThread(new ActionRunnable(this, 0));
        // Null when no physical result matches physicalCameraId; the later reads then throw
        // NullPointerException and end in the warning catches.
        CaptureResult captureResult = (CaptureResult) totalCaptureResult.getPhysicalCameraResults().get(this.activity.physicalCameraId);
        try {
            // Either flag source turns the check on; with both off the result is warning and the
            // capture is not read.
            if (FeatureFlags.isEnabled("support_rainbow_sensor") || BooleanFlags.getBooleanFlag("support_rainbow_sensor")) {
                this.activity.rainbowSensorResult = !((Boolean) captureResult.get(PixelCameraKeys.RLS_ENABLED)).booleanValue() ? str : str2;
            } else {
                this.activity.rainbowSensorResult = "warning";
            }
        } catch (IllegalArgumentException | NullPointerException e2) {
            this.activity.rainbowSensorResult = "warning";
        }
        try {
            if (!FeatureFlags.isEnabled("support_laser_detection_autofocus") && !BooleanFlags.getBooleanFlag("support_laser_detection_autofocus")) {
                Camera2PictureActivity.laserDetectionResult = "warning";
                return;
            }
            // With ranging off, the range sensor's enabled value decides, but only when the
            // activity reports a range sensor; otherwise laserDetectionResult keeps the value it
            // already had.
            if (!FeatureFlags.isEnabled("support_ranging_distance") && !BooleanFlags.getBooleanFlag("support_ranging_distance")) {
                if (this.activity.isRangeSensorAvailable()) {
                    CaptureResult captureResult2 = captureResult;
                    if (!((Boolean) captureResult2.get(PixelCameraKeys.RANGE_SENSOR_ENABLED)).booleanValue()) {
                        // str2 holds the value to store, so copying str into it turns pass into
                        // fail.
                        str2 = str;
                    }
                    Camera2PictureActivity.laserDetectionResult = str2;
                    return;
                }
                return;
            }
            CaptureResult captureResult3 = captureResult;
            // An empty distance array means no reading and gives fail; one or more entries gives
            // pass.
            if (((float[]) captureResult3.get(PixelCameraKeys.RANGING_DISTANCE)).length <= 0) {
                str2 = str;
            }
            Camera2PictureActivity.laserDetectionResult = str2;
        } catch (IllegalArgumentException | NullPointerException e3) {
            Camera2PictureActivity.laserDetectionResult = "warning";
        }
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        this.activity.runOnUiThread(new ActionRunnable(this, 1));
    }
}
