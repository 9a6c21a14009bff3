/*
 * Declares the fixed list of feature key strings as a constant on an annotation type. With SOURCE
 * retention, uses of @ChamberFeatureKeys are dropped at compile time. The featureKeys field is
 * implicitly public static final, so it can still be read at run time as
 * ChamberFeatureKeys.featureKeys.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import com.google.common.collect.ImmutableList;

/**
 * Known feature keys.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ChamberFeatureKeys {
    /**
     * The list keeps the order written here and cannot change at run time, so a new key has to be
     * added to this literal. ImmutableList.of rejects null elements, and contains() on the list is
     * a linear scan. Every key is a lowercase, underscore-separated literal, but they do not share
     * one prefix. Besides support_ there are apply_, use_, disable_, remove_ and enable_ keys,
     * plus no_e_sim_only and camera_request_insert_nonstop, so code that sorts keys cannot rely on
     * the support_ prefix.
     */
    ImmutableList<String> featureKeys = ImmutableList.of("support_chamber",
            "support_chamber_calibration",
            "support_chamber_calibration_acoustic_compensation",
            "support_chamber_audio", "support_chamber_display",
            "support_chamber_display_line_defect",
            "support_chamber_camera_flash", "support_chamber_vibrator",
            "support_chamber_touch", "support_reverse_charging",
            "support_rainbow_sensor", "support_infrared_camera",
            "support_laser_detection_autofocus",
            "support_wireless_charging", "support_landscape_wireless_charging",
            "support_multi_biometrics", "support_receiver",
            "support_fingerprint_calibration", "support_fingerprint_auto",
            "support_fingerprint_legacy", "support_fingerprint_ultrasonic",
            "support_sim", "support_imei", "support_media_combo",
            "support_individual_camera_failure_code",
            "support_in_rom_4k60fps_video_checker",
            "support_in_rom_50mp_capture_checker",
            "support_in_rom_outer_front_camera",
            "support_in_rom_portrait_camera",
            "camera_request_insert_nonstop", "support_hardware_face_auth",
            "support_wic_chamber", "disable_top_speaker",
            "support_foldable_device", "support_pogo_pin",
            "support_ranging_distance", "support_hinge_data_collection",
            "support_tablet", "support_touch_calibration",
            "support_simplified_display_checker", "support_speaker_hal_signal",
            "use_speaker_hal_signal_as_part_of_result", "support_switch_display",
            "support_usb_c_display", "support_factory_hidden_checker",
            "support_camera_prediction", "support_camera_prediction_model_from_server",
            "apply_camera_prediction_result", "support_audio_jack",
            "use_low_sound_no_sound_as_part_of_result",
            "support_display_prediction", "apply_display_prediction_result",
            "support_vb_key", "support_manual_hinge_check",
            "support_battery_health_from_bdl", "apply_battery_health_result",
            "remove_hidden_wireless_charging_check",
            // With these, every flag that FeatureFlags knows (its defaults): a configuration may
            // set any of them.
            "support_battery_health_from_bdl_in_factory",
            "remove_manual_vibrator_check", "support_factory_retry",
            "support_factory_extended_hidden_checker",
            "support_p_sim", "support_e_sim", "support_p_sim_in_factory",
            "support_e_sim_in_factory", "no_e_sim_only",
            "support_session_attestation", "use_fusion_mag",
            "support_gyroscope_sensor", "support_accelerometer_sensor",
            "support_magnetometer_sensor", "support_in_rom_rear_camera_capture",
            "support_in_rom_rear_camera_video", "support_panorama_mode",
            "support_wired_charging", "enable_audio_jack",
            "enable_hybrid_touch_panel_test", "support_power_button",
            "support_landscape_touch_checker", "support_color_led",
            "support_display_factory_pattern");
}
