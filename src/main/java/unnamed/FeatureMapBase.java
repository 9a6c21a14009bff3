/*
 * Builds, in the context constructor, a table that marks each checker category, keyed by its
 * string-resource id, as supported or not according to a BooleanFlags flag named after the
 * feature. Each pair is passed to d on one eaa, and the value from b is kept in featureMap for
 * subclasses to read. The no-argument constructor leaves context and featureMap null, so a
 * subclass that uses it, as HardwareFeatures does, must set both itself.
 */
package unnamed;

import android.content.Context;

/** Base class of featureMap. */
public class FeatureMapBase {
  public Context context;
  /**
   * Set at the end of the context constructor; protected, so a subclass such as HardwareFeatures
   * assigns its own table.
   */
  protected eae featureMap;

  /**
   * Leaves every field unset; for subclasses that fill context and featureMap on their own.
   */
  public FeatureMapBase() {
  }

  public FeatureMapBase(Context context) {
    this.context = context;

    eaa featureMapBuilder = new eaa();

    // Sensor categories: light, proximity, barometer, gyroscope, accelerometer, active edge,
    // magnetometer, hall and thermometer, each tied to its own support_ flag.
    featureMapBuilder.d(
        R.string.sensor_light_category,
        BooleanFlags.getBooleanFlag(
            "support_light_sensor"));
    featureMapBuilder.d(
        R.string.sensor_proximity_category,
        BooleanFlags.getBooleanFlag(
            "support_p_sensor"));
    featureMapBuilder.d(
        R.string.sensor_barometer_category,
        BooleanFlags.getBooleanFlag(
            "support_barometer_sensor"));
    featureMapBuilder.d(
        R.string.sensor_gyroscope_category,
        BooleanFlags.getBooleanFlag(
            "support_gyroscope_sensor"));
    featureMapBuilder.d(
        R.string.device_accelerometer,
        BooleanFlags.getBooleanFlag(
            "support_accelerometer_sensor"));
    featureMapBuilder.d(
        R.string.sensor_active_edge_category,
        BooleanFlags.getBooleanFlag(
            "support_active_edge"));
    featureMapBuilder.d(
        R.string.sensor_magnetometer_category,
        BooleanFlags.getBooleanFlag(
            "support_magnetometer"));
    featureMapBuilder.d(
        R.string.sensor_hall_category,
        BooleanFlags.getBooleanFlag(
            "support_hall_sensor"));
    featureMapBuilder.d(
        R.string.sensor_thermometer_category,
        BooleanFlags.getBooleanFlag(
            "support_thermometer_sensor"));

    // Wireless connectivity: Bluetooth, Wi-Fi, NFC and GPS.
    featureMapBuilder.d(
        R.string.bluetooth_category,
        BooleanFlags.getBooleanFlag(
            "support_bluetooth"));
    featureMapBuilder.d(
        R.string.wifi_category,
        BooleanFlags.getBooleanFlag(
            "support_wifi"));
    featureMapBuilder.d(
        R.string.nfc_category,
        BooleanFlags.getBooleanFlag(
            "support_nfc"));
    featureMapBuilder.d(
        R.string.gps_category,
        BooleanFlags.getBooleanFlag(
            "support_gps"));

    // Camera flash and the front and rear camera categories; the camera keys pair with flags about
    // taking pictures, not about whole cameras.
    featureMapBuilder.d(
        R.string.camera_flash_category,
        BooleanFlags.getBooleanFlag(
            "support_camera_flash"));
    featureMapBuilder.d(
        R.string.checker_camera_front_category,
        BooleanFlags.getBooleanFlag(
            "support_front_camera_picture"));
    featureMapBuilder.d(
        R.string.checker_camera_rear_category,
        BooleanFlags.getBooleanFlag(
            "support_rear_camera_picture"));

    // Audio: main and top speaker, microphone and headset.
    featureMapBuilder.d(
        R.string.common_speaker,
        BooleanFlags.getBooleanFlag(
            "support_speaker"));
    featureMapBuilder.d(
        R.string.common_top_speaker,
        BooleanFlags.getBooleanFlag(
            "support_top_speaker"));
    featureMapBuilder.d(
        R.string.microphone_category,
        BooleanFlags.getBooleanFlag(
            "support_microphone"));
    featureMapBuilder.d(
        R.string.headset_category,
        BooleanFlags.getBooleanFlag(
            "support_headset"));

    // Screen: backlight, display and touch.
    featureMapBuilder.d(
        R.string.common_backlight,
        BooleanFlags.getBooleanFlag(
            "support_backlight"));
    featureMapBuilder.d(
        R.string.display_category,
        BooleanFlags.getBooleanFlag(
            "support_display"));
    featureMapBuilder.d(
        R.string.touch_category,
        BooleanFlags.getBooleanFlag(
            "support_touch"));

    // Wired and reverse charging; wireless charging is added further down with the remaining
    // categories.
    featureMapBuilder.d(
        R.string.checker_wired_charging_category,
        BooleanFlags.getBooleanFlag(
            "support_wired_charging"));
    featureMapBuilder.d(
        R.string.checker_reverse_charging_category,
        BooleanFlags.getBooleanFlag(
            "support_reverse_charging"));

    // Biometrics: fingerprint and face recognition, the latter read from support_face_auth.
    featureMapBuilder.d(
        R.string.fingerprint_category,
        BooleanFlags.getBooleanFlag(
            "support_fingerprint"));
    featureMapBuilder.d(
        R.string.checker_face_recognition_category,
        BooleanFlags.getBooleanFlag(
            "support_face_auth"));

    featureMapBuilder.d(
        R.string.common_wireless_charging,
        BooleanFlags.getBooleanFlag(
            "support_wireless_charging"));
    featureMapBuilder.d(
        R.string.checker_sim_card_category,
        BooleanFlags.getBooleanFlag(
            "support_sim"));
    featureMapBuilder.d(
        R.string.checker_vibrator_category,
        BooleanFlags.getBooleanFlag(
            "support_vibrator"));
    featureMapBuilder.d(
        R.string.button_category,
        BooleanFlags.getBooleanFlag(
            "support_button"));

    // featureMap is assigned only here, after all the d calls above.
    featureMap = featureMapBuilder.b();
  }
}
