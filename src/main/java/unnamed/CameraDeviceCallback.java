/*
 * Receives the open result for the picture screen's camera. On success, disconnection and error
 * alike, it returns the semaphore permit that openCamera2 left held.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    final Camera2PictureActivity activity;

    public CameraDeviceCallback(Camera2PictureActivity camera2PictureActivity) {
        this.activity = camera2PictureActivity;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice camera) {
        // Releasing the permit here lets a waiting closeCamera, or a later open, go ahead.
        this.activity.camera2Helper.cameraLock.release();
        this.activity.showError("CameraDevice.StateCallback onDisconnected");
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice camera, int error) {
        this.activity.camera2Helper.cameraLock.release();
        this.activity.showError(ErrorFormatter.appendCode(error, "CameraDevice.StateCallback onError:"));
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice camera) {
        Camera2PictureActivity camera2PictureActivity = this.activity;
        camera2PictureActivity.camera2Helper.cameraLock.release();
        // The device is stored before the preview session is built, because the session helpers
        // throw while cameraDevice is null.
        camera2PictureActivity.camera2Helper.cameraDevice = camera;
        camera2PictureActivity.createPicturePreviewSession();
    }
}
