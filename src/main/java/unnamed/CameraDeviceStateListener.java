/*
 * Logs each CameraDevice state change (opened, closed, disconnected, error) at severe level
 * through CameraXCaptureOperation's shared logger and takes no other action. Camera state
 * therefore shows in the logs without changing the capture flow.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

/** Logs {@link CameraDevice} state changes. */
public final class CameraDeviceStateListener extends CameraDevice.StateCallback {

  @Override
  public final void onClosed(CameraDevice camera) {
    CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onClosed", 271, "CameraXCaptureOperation.java").log("CameraDevice.StateCallback - onClosed");
  }

  @Override
  public final void onDisconnected(CameraDevice camera) {
    CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onDisconnected", 276, "CameraXCaptureOperation.java").log("CameraDevice.StateCallback - onDisconnected");
  }

  @Override
  public final void onError(CameraDevice camera, int error) {
    // Only the event is logged; the message includes neither the error code nor the camera.
    CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onError", 281, "CameraXCaptureOperation.java").log("CameraDevice.StateCallback - onError");
  }

  @Override
  public final void onOpened(CameraDevice camera) {
    // Logged at severe level like the failure events, so a normal open also appears among the
    // severe entries.
    CameraXCaptureOperation.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onOpened", 266, "CameraXCaptureOperation.java").log("CameraDevice.StateCallback - onOpened");
  }

}
