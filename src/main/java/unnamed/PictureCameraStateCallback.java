/*
 * Device callback for the picture screen, paired with CameraController.openCamera2. Every outcome
 * first releases the open lock taken there. It then either reports an error to the activity or
 * stores the opened device and starts the preview session.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

public final class PictureCameraStateCallback extends CameraDevice.StateCallback {
    final Camera2PictureActivity activity;

    public PictureCameraStateCallback(Camera2PictureActivity camera2PictureActivity) {
        this.activity = camera2PictureActivity;
    }

    public final void onDisconnected(CameraDevice cameraDevice) {
        Camera2PictureActivity camera2PictureActivity = this.activity;
        camera2PictureActivity.cameraController.cameraOpenLock.release();
        camera2PictureActivity.reportError("CameraDevice.StateCallback onDisconnected");
    }

    public final void onError(CameraDevice cameraDevice, int i) {
        Camera2PictureActivity camera2PictureActivity = this.activity;
        camera2PictureActivity.cameraController.cameraOpenLock.release();
        // The error code i is folded into the message by AudioTextUtils.concat.
        camera2PictureActivity.reportError(AudioTextUtils.concat(i, "CameraDevice.StateCallback onError:"));
    }

    public final void onOpened(CameraDevice cameraDevice) {
        Camera2PictureActivity camera2PictureActivity = this.activity;
        camera2PictureActivity.cameraController.cameraOpenLock.release();
        CameraController cameraController = camera2PictureActivity.cameraController;
        // Must be stored before createPicturePreviewSession, because the controller's session
        // methods throw when cameraDevice is null.
        cameraController.cameraDevice = cameraDevice;
        camera2PictureActivity.createPicturePreviewSession();
    }
}
