/*
 * Logs each CameraCaptureSession state change (configured, configure failed, closed) at severe
 * level through CameraXCaptureOperation's shared logger and takes no other action.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Logs {@link CameraCaptureSession} state changes. */
public final class CameraSessionStateListener extends CameraCaptureSession.StateCallback {

  @Override
  public final void onClosed(CameraCaptureSession session) {
    CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$5", "onClosed", 293, "CameraXCaptureOperation.java").log("CameraCaptureSession.StateCallback - onClosed");
  }

  @Override
  public final void onConfigureFailed(CameraCaptureSession session) {
    // A failed configuration is only logged; this class reports nothing to the capture operation
    // or its callbacks.
    CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$5", "onConfigureFailed", 298, "CameraXCaptureOperation.java").log("CameraCaptureSession.StateCallback - onConfigureFailed");
  }

  @Override
  public final void onConfigured(CameraCaptureSession session) {
    // Logged at severe level even on success, matching the other session and device listeners.
    CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$5", "onConfigured", 288, "CameraXCaptureOperation.java").log("CameraCaptureSession.StateCallback - onConfigured");
  }

}
