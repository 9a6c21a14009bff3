/*
 * Starts the picture screen's repeating preview once the capture session is configured, using the
 * request builder that Camera2Helper prepared. It then stores the session on the helper and posts
 * a task to the UI thread.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2PictureActivity activity;

    public PreviewSessionCallback(Camera2PictureActivity camera2PictureActivity) {
        this.activity = camera2PictureActivity;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        this.activity.showError("Failed");
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Camera2PictureActivity camera2PictureActivity = this.activity;
        // If the device has been closed meanwhile, the error is shown and the session is neither
        // used nor stored.
        if (camera2PictureActivity.camera2Helper.cameraDevice == null) {
            camera2PictureActivity.showError("createPicturePreviewSession() mCameraDevice = null");
            return;
        }
        // AF mode 4 is continuous picture. The built request is kept on the activity as
        // previewRequest.
        camera2PictureActivity.camera2Helper.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4);
        camera2PictureActivity.previewRequest = camera2PictureActivity.camera2Helper.requestBuilder.build();
        try {
            // Results go to the activity's captureCallback on the background handler, which drives
            // the precapture state changes.
            cameraCaptureSession.setRepeatingRequest(camera2PictureActivity.previewRequest, camera2PictureActivity.captureCallback, camera2PictureActivity.backgroundHandler);
        } catch (CameraAccessException e) {
            this.activity.showError("createPicturePreviewSession() Cannot access the camera: ".concat(e.toString()));
        } catch (IllegalStateException e2) {
            this.activity.showError("createPicturePreviewSession() Illegal state: ".concat(e2.toString()));
        }
        Camera2PictureActivity camera2PictureActivity2 = this.activity;
        // The session is stored even when starting the repeating request failed, so closeCamera
        // can still close it. RunnableDispatcher code 20 then runs on the UI thread.
        camera2PictureActivity2.camera2Helper.captureSession = cameraCaptureSession;
        camera2PictureActivity2.runOnUiThread(new RunnableDispatcher(this, 20));
    }
}
