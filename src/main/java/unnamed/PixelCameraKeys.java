/*
 * Declares vendor Camera2 keys by tag name and value type, and the declared type must match what
 * the camera reports. CaptureResultListener treats a missing or rejected result key as a failed
 * check.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

/** Vendor-specific camera capture request and result keys. */
public final class PixelCameraKeys {

  public static final CaptureRequest.Key RANGING_DISTANCE_ENABLED = new CaptureRequest.Key<>(
      "com.google.pixel.experimental2023.rangingDistanceEnabled", boolean.class);
  public static final CaptureResult.Key RANGING_DISTANCE = new CaptureResult.Key<>(
      "com.google.pixel.experimental2023.rangingDistance", float[].class);
  public static final CaptureResult.Key RLS_ENABLED = new CaptureResult.Key<>(
      "com.google.pixel.experimental2019.RLSEnabled", boolean.class);
  public static final CaptureResult.Key RANGE_SENSOR_ENABLED = new CaptureResult.Key<>(
      "com.google.pixel.experimental2021.rangeSensorEnabled", boolean.class);
}
