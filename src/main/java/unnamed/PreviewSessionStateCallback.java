/*
 * Handles configuration of the video preview session for Camera2VideoActivity.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.widget.Toast;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

final class PreviewSessionStateCallback
        extends CameraCaptureSession.StateCallback {

    final Camera2VideoActivity activity;

    public PreviewSessionStateCallback(Camera2VideoActivity camera2VideoActivity) {
        this.activity = camera2VideoActivity;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        // Shows only a short toast; unlike the recording session callback, no camera error is
        // reported.
        Toast.makeText(this.activity.getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Camera2VideoActivity camera2VideoActivity = this.activity;
        if (camera2VideoActivity.cameraHelper.cameraDevice == null) {
            camera2VideoActivity.onCameraError("startPreview() onConfigured mCameraDevice = null");
            return;
        }
        // Stored on the helper before updatePreview runs. A null device instead reports a camera
        // error and leaves the helper's session unchanged.
        camera2VideoActivity.cameraHelper.captureSession = cameraCaptureSession;
        camera2VideoActivity.updatePreview();
    }
}
