/*
 * Maps item label resource ids to booleans looked up by "support_*" name in FeatureSupportCache.
 * The context constructor builds the map once and stores it in the protected features field, which
 * subclasses share. The no-arg constructor leaves context and features null, so a subclass that
 * uses it must assign both itself, as DeviceFeatureDetector does.
 */
package unnamed;

import android.content.Context;
import com.google.common.collect.ImmutableMap;
import com.google.android.apps.diagnosticstool.R;

public class DeviceFeatureList {
    /**
     * Public and written by both this class and its subclass; it stays null until one of them
     * assigns it.
     */
    public Context context;
    /**
     * Immutable once built; a different answer needs a new map, not a change to this one.
     */
    protected ImmutableMap features;

    /**
     * Sets nothing, leaving both fields null.
     */
    public DeviceFeatureList() {
    }

    /**
     * Each lookup runs once here, so the map reflects the cache at construction time only.
     */
    public DeviceFeatureList(Context context) {
        this.context = context;
        ImmutableMap.Builder builder = new ImmutableMap.Builder();

        // Keys and flag names don't always match: location reads support_gps, and button_name_port
        // reads support_button.
        builder.put(R.string.assert_button_name_light_sensor, FeatureSupportCache.isFeatureSupported("support_light_sensor"));
        builder.put(R.string.button_name_p_sensor, FeatureSupportCache.isFeatureSupported("support_p_sensor"));
        builder.put(R.string.assert_button_name_barometer, FeatureSupportCache.isFeatureSupported("support_barometer_sensor"));
        builder.put(R.string.assert_button_name_gyroscope, FeatureSupportCache.isFeatureSupported("support_gyroscope_sensor"));
        builder.put(R.string.assert_button_name_accelerometer, FeatureSupportCache.isFeatureSupported("support_accelerometer_sensor"));
        builder.put(R.string.assert_button_name_active_edge, FeatureSupportCache.isFeatureSupported("support_active_edge"));
        builder.put(R.string.assert_button_name_magnetometer, FeatureSupportCache.isFeatureSupported("support_magnetometer"));
        builder.put(R.string.assert_button_name_hall_sensor, FeatureSupportCache.isFeatureSupported("support_hall_sensor"));
        builder.put(R.string.thermometer_item, FeatureSupportCache.isFeatureSupported("support_thermometer_sensor"));
        builder.put(R.string.bluetooth, FeatureSupportCache.isFeatureSupported("support_bluetooth"));
        builder.put(R.string.wifi, FeatureSupportCache.isFeatureSupported("support_wifi"));
        builder.put(R.string.nfc, FeatureSupportCache.isFeatureSupported("support_nfc"));
        builder.put(R.string.location, FeatureSupportCache.isFeatureSupported("support_gps"));
        builder.put(R.string.camera_flash, FeatureSupportCache.isFeatureSupported("support_camera_flash"));
        builder.put(R.string.button_name_front_camera_picture, FeatureSupportCache.isFeatureSupported("support_front_camera_picture"));
        builder.put(R.string.button_name_rear_camera_picture, FeatureSupportCache.isFeatureSupported("support_rear_camera_picture"));
        builder.put(R.string.speaker, FeatureSupportCache.isFeatureSupported("support_speaker"));
        builder.put(R.string.assert_button_name_top_speaker, FeatureSupportCache.isFeatureSupported("support_top_speaker"));
        builder.put(R.string.button_name_microphone, FeatureSupportCache.isFeatureSupported("support_microphone"));
        builder.put(R.string.button_name_headset, FeatureSupportCache.isFeatureSupported("support_headset"));
        builder.put(R.string.assert_button_name_backlight, FeatureSupportCache.isFeatureSupported("support_backlight"));
        builder.put(R.string.button_name_display, FeatureSupportCache.isFeatureSupported("support_display"));
        builder.put(R.string.touch_item, FeatureSupportCache.isFeatureSupported("support_touch"));
        builder.put(R.string.wired_charging_item, FeatureSupportCache.isFeatureSupported("support_wired_charging"));
        builder.put(R.string.reverse_charging_item, FeatureSupportCache.isFeatureSupported("support_reverse_charging"));
        builder.put(R.string.fingerprint_item, FeatureSupportCache.isFeatureSupported("support_fingerprint"));
        builder.put(R.string.button_name_face_auth, FeatureSupportCache.isFeatureSupported("support_face_auth"));
        builder.put(R.string.wireless_charging_item, FeatureSupportCache.isFeatureSupported("support_wireless_charging"));
        builder.put(R.string.sim, FeatureSupportCache.isFeatureSupported("support_sim"));
        builder.put(R.string.vibrator, FeatureSupportCache.isFeatureSupported("support_vibrator"));
        builder.put(R.string.button_name_port, FeatureSupportCache.isFeatureSupported("support_button"));
        // buildOrThrow throws IllegalArgumentException on a repeated resource id, so each key must
        // appear once.
        this.features = builder.buildOrThrow();
    }
}
