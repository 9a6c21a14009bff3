/*
 * Starts the repeating picture preview once the capture session is configured. It sets
 * continuous-picture autofocus, then builds the preview request and keeps it on the controller.
 * That request repeats with the controller's capture callback on its background handler. A null
 * device or a failed request start is passed to handleError.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

final class PictureSessionStateCallback
        extends CameraCaptureSession.StateCallback {

    final CameraSensorController checker;

    public PictureSessionStateCallback(CameraSensorController cameraSensorController) {
        this.checker = cameraSensorController;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        this.checker.handleError("Config camera capture session failed");
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        CameraSensorController cameraSensorController = this.checker;
        Camera2Helper camera = cameraSensorController.camera;
        if (camera.cameraDevice == null) {
            cameraSensorController.handleError("CameraDevice is null when create picture preview session");
            return;
        }
        // 4 is CONTROL_AF_MODE_CONTINUOUS_PICTURE.
        camera.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4);
        cameraSensorController.previewRequest = camera.requestBuilder.build();
        try {
            cameraCaptureSession.setRepeatingRequest(cameraSensorController.previewRequest, cameraSensorController.captureCallback, cameraSensorController.backgroundHandler);
        } catch (CameraAccessException e) {
            this.checker.handleError("Create picture preview session cannot access the camera: ".concat(e.toString()));
        } catch (IllegalStateException e2) {
            this.checker.handleError("Create picture preview session appear illegal state: ".concat(e2.toString()));
        }
        // Stored even when setRepeatingRequest threw and handleError was called, so the helper
        // still holds this session.
        this.checker.camera.captureSession = cameraCaptureSession;
    }
}
