/*
 * Finishes setting up the recording session. A configure failure or a null camera device becomes a
 * camera error. Otherwise the session is stored on the helper, the preview is refreshed, and the
 * activity's startRecordingRunnable is run on the UI thread.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

public final class RecordingSessionStateCallback
        extends CameraCaptureSession.StateCallback {

    final Camera2VideoActivity activity;

    public RecordingSessionStateCallback(Camera2VideoActivity camera2VideoActivity) {
        this.activity = camera2VideoActivity;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        this.activity.onCameraError("CameraCaptureSession.StateCallback() onConfigureFailed");
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Camera2VideoActivity camera2VideoActivity = this.activity;
        if (camera2VideoActivity.cameraHelper.cameraDevice == null) {
            camera2VideoActivity.onCameraError("startRecordingVideo() onConfigured mCameraDevice = null");
            return;
        }
        camera2VideoActivity.cameraHelper.captureSession = cameraCaptureSession;
        camera2VideoActivity.updatePreview();
        // Runs last, after the session is stored and the preview updated, and goes through
        // runOnUiThread because this callback is not tied to the UI thread.
        camera2VideoActivity.runOnUiThread(camera2VideoActivity.startRecordingRunnable);
    }
}
