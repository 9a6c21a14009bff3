/*
 * Session callback for the video screen. On success it stores the session in the activity's
 * controller and starts the preview, unless the device is already gone, which is reported as a
 * camera error. A failed configuration only shows a short toast.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.widget.Toast;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

final class VideoSessionStateCallback extends CameraCaptureSession.StateCallback {
    final Camera2VideoActivity activity;

    public VideoSessionStateCallback(Camera2VideoActivity camera2VideoActivity) {
        this.activity = camera2VideoActivity;
    }

    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        Toast.makeText(this.activity.getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
    }

    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Camera2VideoActivity camera2VideoActivity = this.activity;
        Camera2Helper cameraController = camera2VideoActivity.cameraController;
        // Checked because the device field can be cleared while the session is still being
        // configured.
        if (cameraController.cameraDevice == null) {
            camera2VideoActivity.onCameraError("startPreview() onConfigured mCameraDevice = null");
            return;
        }
        cameraController.captureSession = cameraCaptureSession;
        camera2VideoActivity.updatePreview();
    }
}
