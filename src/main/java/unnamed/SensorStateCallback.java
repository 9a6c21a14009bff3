/*
 * Receives camera device events for the sensor controller. Every event releases the helper's
 * cameraLock and stores the device. An open then creates the capture session, while a disconnect
 * or an error is passed to handleError.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

final class SensorStateCallback
        extends CameraDevice.StateCallback {

    final CameraSensorController checker;

    public SensorStateCallback(CameraSensorController cameraSensorController) {
        this.checker = cameraSensorController;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
        CameraSensorController cameraSensorController = this.checker;
        Camera2Helper camera = cameraSensorController.camera;
        // Released on every path, failures included, so anything waiting on the lock is not left
        // blocked.
        camera.cameraLock.release();
        camera.cameraDevice = cameraDevice;
        cameraSensorController.handleError("CameraDevice StateCallback disconnected");
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int i) {
        CameraSensorController cameraSensorController = this.checker;
        Camera2Helper camera = cameraSensorController.camera;
        camera.cameraLock.release();
        camera.cameraDevice = cameraDevice;
        // The framework's numeric error code is combined with the message before it is reported.
        cameraSensorController.handleError(ErrorFormatter.withCode(i, "CameraDevice StateCallback onError:"));
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice cameraDevice) {
        CameraSensorController cameraSensorController = this.checker;
        Camera2Helper camera = cameraSensorController.camera;
        camera.cameraLock.release();
        camera.cameraDevice = cameraDevice;
        cameraSensorController.createCaptureSession();
    }
}
