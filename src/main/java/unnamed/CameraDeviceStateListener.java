package unnamed;

import android.hardware.camera2.CameraDevice;

/** Logs {@link CameraDevice} state changes. */
public final class CameraDeviceStateListener extends CameraDevice.StateCallback {

  /**
   * This listener only logs. It does not close the device or react to any state change.
   */
  @Override
  public final void onClosed(CameraDevice camera) {
    ((edv) ((edv) CameraXCaptureOperation.LOGGER.e()).h("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onClosed", 271, "CameraXCaptureOperation.java")).p("CameraDevice.StateCallback - onClosed");
  }

  @Override
  public final void onDisconnected(CameraDevice camera) {
    ((edv) ((edv) CameraXCaptureOperation.LOGGER.e()).h("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onDisconnected", 276, "CameraXCaptureOperation.java")).p("CameraDevice.StateCallback - onDisconnected");
  }

  /**
   * The error code is not included in the log.
   */
  @Override
  public final void onError(CameraDevice camera, int error) {
    ((edv) ((edv) CameraXCaptureOperation.LOGGER.e()).h("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onError", 281, "CameraXCaptureOperation.java")).p("CameraDevice.StateCallback - onError");
  }

  @Override
  public final void onOpened(CameraDevice camera) {
    ((edv) ((edv) CameraXCaptureOperation.LOGGER.e()).h("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$4", "onOpened", 266, "CameraXCaptureOperation.java")).p("CameraDevice.StateCallback - onOpened");
  }

}
