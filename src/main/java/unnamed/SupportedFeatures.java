/*
 * Holds a fixed, ordered list of thirty-seven feature keys as a constant on an annotation type.
 * SOURCE retention only affects places where the annotation is applied; the list itself is an
 * ordinary static field that can be read at run time.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SupportedFeatures {
    /**
     * ImmutableList.of keeps the written order and rejects null entries. The last key alone lacks
     * the support_ prefix. The chamber keys that DeviceSupportChecker.buildSupportMap tests, such
     * as support_chamber_audio, are separate from these.
     */
    public static final ImmutableList SUPPORTED_FEATURES =
            ImmutableList.of(
                    "support_light_sensor",
                    "support_p_sensor",
                    "support_barometer_sensor",
                    "support_gyroscope_sensor",
                    "support_accelerometer_sensor",
                    "support_active_edge",
                    "support_hall_sensor",
                    "support_rainbow_sensor",
                    "support_laser_detection_autofocus",
                    "support_magnetometer",
                    "support_thermometer_sensor",
                    "support_bluetooth",
                    "support_wifi",
                    "support_nfc",
                    "support_gps",
                    "support_camera_flash",
                    "support_front_camera_picture",
                    "support_rear_camera_picture",
                    "support_speaker",
                    "support_top_speaker",
                    "support_microphone",
                    "support_headset",
                    "support_backlight",
                    "support_display",
                    "support_touch",
                    "support_wired_charging",
                    "support_reverse_charging",
                    "support_fingerprint",
                    "support_face_auth",
                    "support_wireless_charging",
                    "support_sim",
                    "support_vibrator",
                    "support_button",
                    "support_foldable_device",
                    "support_ranging_distance",
                    "support_tablet",
                    "camera_request_insert_nonstop");
}
