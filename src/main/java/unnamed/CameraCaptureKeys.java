/*
 * Defines Camera2 metadata keys for ranging and range-sensor status: one request key that switches
 * ranging on, and three result keys for a float-array distance and two boolean flags. Each key
 * also has a lower-camel alias that refers to the same key object.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CameraCaptureKeys {
    public static final CaptureRequest.Key RANGING_ENABLED_KEY = new CaptureRequest.Key("com.google.pixel.experimental2023.rangingDistanceEnabled", Boolean.TYPE);
    /** = RANGING_ENABLED_KEY (the name the Camera2 controller sets it by). */
    public static final CaptureRequest.Key rangingEnabledKey = RANGING_ENABLED_KEY;
    /**
     * The distance arrives as a float array rather than a single value, so readers must handle its
     * length and a missing entry.
     */
    public static final CaptureResult.Key RANGING_DISTANCE_KEY = new CaptureResult.Key("com.google.pixel.experimental2023.rangingDistance", float[].class);
    public static final CaptureResult.Key RLS_ENABLED_KEY = new CaptureResult.Key("com.google.pixel.experimental2019.RLSEnabled", Boolean.TYPE);
    public static final CaptureResult.Key RANGE_SENSOR_ENABLED_KEY = new CaptureResult.Key("com.google.pixel.experimental2021.rangeSensorEnabled", Boolean.TYPE);
    /** = RANGING_DISTANCE_KEY, RLS_ENABLED_KEY, RANGE_SENSOR_ENABLED_KEY (the names the picture check's capture-result callback reads them by). */
    public static final CaptureResult.Key rangingDistanceKey = RANGING_DISTANCE_KEY;
    public static final CaptureResult.Key rlsEnabledKey = RLS_ENABLED_KEY;
    public static final CaptureResult.Key rangeSensorEnabledKey = RANGE_SENSOR_ENABLED_KEY;
}
