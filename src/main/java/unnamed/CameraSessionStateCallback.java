/*
 * Camera2 capture-session state callback that logs configured, configure-failed and closed events
 * at severe level and does nothing else. It is attached alongside the device callback only when
 * image capture is built with a camera ID.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

final class CameraSessionStateCallback extends CameraCaptureSession.StateCallback {
    public final void onClosed(CameraCaptureSession cameraCaptureSession) {
        CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$5", "onClosed", 310, "CameraXCaptureOperation.java").log("CameraCaptureSession.StateCallback - onClosed");
    }

    /**
     * A failed configuration is only logged here; nothing from this path reaches the result
     * listener.
     */
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$5", "onConfigureFailed", 315, "CameraXCaptureOperation.java").log("CameraCaptureSession.StateCallback - onConfigureFailed");
    }

    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$5", "onConfigured", 305, "CameraXCaptureOperation.java").log("CameraCaptureSession.StateCallback - onConfigured");
    }
}
