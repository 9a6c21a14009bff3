/*
 * Camera2 device state callback that only logs each lifecycle event (opened, closed, disconnected,
 * error) at severe level through the capture operation's shared logger, and takes no other action.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

/**
 * The image-capture builder in DispatchingFunction2 creates an instance on every bind, but
 * attaches it only when a camera ID is set.
 */
final class CameraDeviceStateCallback2 extends CameraDevice.StateCallback {
    public final void onClosed(CameraDevice cameraDevice) {
        CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onClosed", 288, "CameraXCaptureOperation.java").log("CameraDevice.StateCallback - onClosed");
    }

    public final void onDisconnected(CameraDevice cameraDevice) {
        CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onDisconnected", 293, "CameraXCaptureOperation.java").log("CameraDevice.StateCallback - onDisconnected");
    }

    /**
     * Only the event name is logged; neither the device nor the error code i appears in the
     * message.
     */
    public final void onError(CameraDevice cameraDevice, int i) {
        CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onError", 298, "CameraXCaptureOperation.java").log("CameraDevice.StateCallback - onError");
    }

    public final void onOpened(CameraDevice cameraDevice) {
        CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onOpened", 283, "CameraXCaptureOperation.java").log("CameraDevice.StateCallback - onOpened");
    }
}
