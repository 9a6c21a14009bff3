/*
 * Camera2 device state callback that, on each of its three outcomes (opened, disconnected, error),
 * releases the owner's camera-open semaphore and stores the reported device on the shared
 * CameraController. It then either asks the owner to create a capture session or passes an error
 * message to the owner's handleErrorState. Because every path releases cameraOpenLock, a thread
 * waiting for the open attempt is freed whatever the result.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Semaphore;

final class CameraDeviceStateCallback extends CameraDevice.StateCallback {
    public CameraDeviceStateCallback(CameraSensorController owner) {
        this.owner = owner;
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        CameraController cameraHelper = this.owner.cameraHelper;
        Semaphore lock = cameraHelper.cameraOpenLock;
        // Released on success as well as on failure, so whoever acquired the lock before opening
        // the camera is never left blocked.
        lock.release();
        cameraHelper.cameraDevice = cameraDevice;

        owner.createCaptureSession();
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        CameraController cameraHelper = this.owner.cameraHelper;
        Semaphore lock = cameraHelper.cameraOpenLock;
        lock.release();
        // The device is stored even after a disconnect, so cameraDevice is not null here.
        cameraHelper.cameraDevice = cameraDevice;

        CameraSensorController owner = this.owner;
        owner.handleErrorState("CameraDevice StateCallback disconnected");
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        CameraController cameraHelper = this.owner.cameraHelper;
        Semaphore lock = cameraHelper.cameraOpenLock;
        lock.release();
        cameraHelper.cameraDevice = cameraDevice;

        CameraSensorController owner = this.owner;
        // The numeric error code is turned into text together with this prefix before being
        // reported.
        String message = AudioTextUtils.formatError(error, "CameraDevice StateCallback onError:");
        owner.handleErrorState(message);
    }

    final CameraSensorController owner;
}
