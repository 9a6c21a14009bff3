/*
 * Holds a fixed set of string keys as enum constants. Each constant has one primary string in
 * prefKey and, for many constants, a list of alternate strings in fallbackKeys. keyLookup holds
 * every constant in declaration order, and the two Lazy fields build two LinkedHashMap indexes
 * from it: one maps a prefKey to its alternates, and the other maps each alternate back to its
 * prefKey. Neither map is built during class initialization; each is built on the first getValue
 * call on its Lazy. Both maps keep the constants exactly as declared, including their order and
 * any repeated strings. Constants made with the one-argument constructor carry an empty list, so
 * they appear in neither map.
 */
package unnamed;

import static kotlin.collections.CollectionsKt.listOf;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The order of the constants matters beyond ordinal(). Both index maps walk keyLookup in
 * declaration order, so moving a constant changes the maps' iteration order. Where two constants
 * share a prefKey or a fallback string, moving one also changes whose value survives. All
 * constructor arguments are evaluated once, while the enum class initializes, before keyLookup and
 * the Lazy fields are assigned.
 */
public enum PreferenceKey {

    /**
     * Single-string fallback lists use the Kotlin listOf(T) overload, which returns a one-element
     * read-only list. This constant therefore adds one entry to each index map; for example, the
     * reverse map sends accessibility_magnification_always_on_enabled to
     * prf_magnification_always_on_enabled.
     */
    ACCESSIBILITY_MAGNIFICATION_ALWAYS_ON_ENABLED("prf_magnification_always_on_enabled",
            listOf("accessibility_magnification_always_on_enabled")),
    /**
     * Two-string lists go through the vararg listOf overload with an explicit String array. In the
     * reverse map each element becomes its own entry, so both
     * accessibility_magnification_capability and prf_magnification_mode_selector resolve to
     * prf_magnification_mode. The forward map stores the pair under that single key, in array
     * order.
     */
    ACCESSIBILITY_MAGNIFICATION_CAPABILITY("prf_magnification_mode",
            listOf(new String[]{"accessibility_magnification_capability",
                    "prf_magnification_mode_selector"})),
    ACCESSIBILITY_MAGNIFICATION_FOLLOW_TYPING_ENABLED("prf_magnification_follow_typing_enabled",
            listOf("accessibility_magnification_follow_typing_enabled")),
    /**
     * The prefKey adds _enabled, which the fallback lacks. Lookups compare exact strings, so
     * prf_magnification_magnify_nav_and_ime is not a key in either map.
     */
    ACCESSIBILITY_MAGNIFICATION_MAGNIFY_NAV_AND_IME("prf_magnification_magnify_nav_and_ime_enabled",
            listOf("accessibility_magnification_magnify_nav_and_ime")),

    ADAPTIVE_BATTERY_MANAGEMENT_ENABLED("prf_adaptive_battery_enabled",
            listOf("adaptive_battery_management_enabled")),

    ADAPTIVE_CONNECTIVITY_ENABLED("prf_adaptive_connectivity_enabled",
            listOf("adaptive_connectivity_enabled")),
    ADAPTIVE_CONNECTIVITY_WIFI_ENABLED("prf_adaptive_connectivity_wifi_enabled",
            listOf("adaptive_connectivity_wifi_enabled")),
    ADAPTIVE_CONNECTIVITY_MOBILE_NETWORK_ENABLED("prf_adaptive_connectivity_mobile_network_enabled",
            listOf("adaptive_connectivity_mobile_network_enabled")),

    /**
     * The prefKey has no v2 in it, while the constant name and both fallbacks do. Only the strings
     * reach the maps, so renaming the constant changes no map entry.
     */
    ADAPTIVE_HAPTICS_V2_ENABLE("prf_adaptive_haptics_enabled",
            listOf(new String[]{"adaptive_haptics_v2_enable",
                    "prf_adaptive_haptics_v2_enable"})),

    /**
     * Constant names and key strings need not match; the prefKey prf_screen_attention_enabled
     * shares no word with ADAPTIVE_SLEEP. The maps are keyed only by the strings, so editing a
     * string changes what callers can look up, while renaming the constant does not.
     */
    ADAPTIVE_SLEEP("prf_screen_attention_enabled",
            listOf(new String[]{"adaptive_sleep",
                    "prf_adaptive_timeout_enabled"})),

    ADAPTIVE_TOUCH_SENSITIVITY_ENABLED("prf_adaptive_touch_sensitivity_enabled",
            listOf("adaptive_touch_sensitivity_enabled")),

    /**
     * A single fallback is not always the lowercased constant name. Here it is airplane_mode_on,
     * which the reverse map resolves to prf_airplane_mode_enabled; airplane_mode by itself has no
     * entry.
     */
    AIRPLANE_MODE("prf_airplane_mode_enabled",
            listOf("airplane_mode_on")),

    /**
     * The volume constants and BRIGHTNESS share one pattern: the first fallback is the lowercased
     * constant name, and the second is the prefKey with _level added. Each therefore adds two
     * reverse entries that point at the same prefKey.
     */
    ALARM_VOLUME("prf_alarm_volume",
            listOf(new String[]{"alarm_volume", "prf_alarm_volume_level"})),

    AMBIENT_DISPLAY_ALWAYS_ON_KEY("prf_always_on_display_enabled",
            listOf("ambient_display_always_on_key")),

    /**
     * Entries whose prefKey starts with scr_ rather than prf_ are handled exactly like the others.
     * The prefix is only part of the string used as a map key.
     */
    AMBIENT_DISPLAY_ALWAYS_ON_SCREEN("scr_always_on_display",
            listOf("ambient_display_always_on_screen")),

    ANIMATOR_DURATION_SCALE("prf_remove_animations_enabled",
            listOf("animator_duration_scale")),

    AUTO_BRIGHTNESS_ENTRY("scr_adaptive_brightness",
            listOf("auto_brightness_entry")),

    /**
     * Here the second fallback is the prefKey with _data added. Both fallbacks resolve to
     * prf_base_band in the reverse map, and the forward map lists them in the order written.
     */
    BASE_BAND("prf_base_band",
            listOf(new String[]{"base_band", "prf_base_band_data"})),

    BASIC_BATTERY_SAVER("prf_basic_battery_saver_enabled",
            listOf("basic_battery_saver")),

    BATTERY_HEADER("prf_battery_value",
            listOf("battery_header")),

    BATTERY_SAVER("prf_battery_saver_enabled",
            listOf("battery_saver")),

    BRIGHTNESS("prf_brightness",
            listOf(new String[]{"brightness", "prf_brightness_level"})),

    CALL_VOLUME("prf_call_volume",
            listOf(new String[]{"call_volume", "prf_call_volume_level"})),

    CHARGING_SOUNDS_ENABLED("prf_charging_sounds_enabled",
            listOf("charging_sounds_enabled")),

    COLOR_INVERSION_SHORTCUT_KEY("prf_color_inversion_shortcut_enabled",
            listOf("color_inversion_shortcut_key")),

    DALTONIZER_SHORTCUT_KEY("prf_color_correction_shortcut_enabled",
            listOf("daltonizer_shortcut_key")),

    DARK_UI_MODE("scr_dark_ui_mode",
            listOf("dark_ui_mode")),

    /**
     * The second fallback, prf_dark_theme_enabled, is not the prefKey plus a suffix but a separate
     * string. The reverse map still gives it its own entry pointing at prf_dark_theme_activated.
     */
    DARK_UI_ACTIVATED("prf_dark_theme_activated",
            listOf(new String[]{"dark_ui_activated",
                    "prf_dark_theme_enabled"})),

    DARK_UI_MODE_ACCESSIBILITY("scr_dark_ui_mode_accessibility",
            listOf("dark_ui_mode_accessibility")),

    DARK_UI_AUTO_MODE("prf_dark_theme_auto_mode",
            listOf(new String[]{"dark_ui_auto_mode",
                    "prf_dark_theme_auto_mode_selector"})),

    DTMF_TONE("prf_dial_pad_tones_enabled",
            listOf("dtmf_tone")),

    ENABLE_WIFI_WAKEUP("prf_wifi_wakeup_enabled",
            listOf("enable_wifi_wakeup")),

    EXTREME_BATTERY_SAVER("prf_extreme_battery_saver_enabled",
            listOf("extreme_battery_saver")),

    HEARING_AID("prf_hearing_aid_enabled",
            listOf("hearing_aid")),

    HEARING_AIDS_SHORTCUT_PREFERENCE("prf_hearing_aids_shortcut_enabled",
            listOf("hearing_aids_shortcut_preference")),

    KERNEL_VERSION("prf_kernel_version",
            listOf(new String[]{"kernel_version", "prf_kernel_version_data"})),

    LOCKSCREEN_FROM_DISPLAY_SETTINGS("scr_lockscreen_from_display_settings",
            listOf("lockscreen_from_display_settings")),

    LOCKSCREEN_SOUNDS_ENABLED("prf_lockscreen_sounds_enabled",
            listOf("lockscreen_sounds_enabled")),

    LOW_POWER_MODE_REMINDER_ENABLED("prf_low_power_mode_reminder_enabled",
            listOf("low_power_mode_reminder_enabled")),

    MAGNIFICATION_SHORTCUT_PREFERENCE("prf_magnification_shortcut_enabled",
            listOf("magnification_shortcut_preference")),

    /**
     * The prefKey follows the prf_..._enabled form, while the fallback keeps the lowercased
     * constant name. A lookup by main_toggle_wifi in the reverse map yields prf_wifi_enabled.
     */
    MAIN_TOGGLE_WIFI("prf_wifi_enabled",
            listOf("main_toggle_wifi")),

    MEDIA_CONTROLS_LOCK_SCREEN("prf_media_controls_lock_screen_enabled",
            listOf("media_controls_lock_screen")),

    MEDIA_VOLUME("prf_media_volume",
            listOf(new String[]{"media_volume", "prf_media_volume_level"})),

    MOBILE_DATA("prf_mobile_data_enabled",
            listOf("mobile_data")),

    MOBILE_NETWORK_LIST("scr_mobile_network_list",
            listOf("mobile_network_list")),

    MODULE_LICENSE("scr_module_license",
            listOf("module_license")),

    MODULE_VERSION("prf_module_version",
            listOf(new String[]{"module_version", "prf_module_version_data"})),

    NAVBAR_ORDER_PREFERENCE_DEFAULT("prf_navigation_bar_order_default_enabled",
            listOf("navbar_order_preference_default")),

    NAVBAR_ORDER_PREFERENCE_REVERSE("prf_navigation_bar_order_reverse_enabled",
            listOf("navbar_order_preference_reverse")),

    OS_BUILD_NUMBER("prf_os_build_number",
            listOf(new String[]{"os_build_number", "prf_os_build_number_data"})),

    OS_FIRMWARE_VERSION("prf_os_firmware_version",
            listOf(new String[]{"os_firmware_version", "prf_os_firmware_version_data"})),

    PEAK_REFRESH_RATE("prf_peak_refresh_rate_enabled",
            listOf("peak_refresh_rate")),

    QS_MEDIA_RESUMPTION("prf_media_resumption_enabled",
            listOf("qs_media_resumption")),

    RESTRICT_BACKGROUND_PARENT_ENTRY("scr_data_saver",
            listOf("restrict_background_parent_entry")),

    /**
     * The second fallback, button_roaming_key, follows neither the lowercased-name pattern nor the
     * prf_ pattern. Matching is by exact string, so it resolves to prf_data_roaming_enabled only
     * in this spelling.
     */
    ROAMING_ENABLED("prf_data_roaming_enabled",
            listOf(new String[]{"roaming_enabled", "button_roaming_key"})),

    SECURITY_KEY("prf_security_patch",
            listOf(new String[]{"security_key", "prf_security_patch_data"})),

    /**
     * The first fallback keeps the separate_ prefix from the constant name, but the prefKey does
     * not. Both separate_ring_volume and prf_ring_volume_level map back to prf_ring_volume.
     */
    SEPARATE_RING_VOLUME("prf_ring_volume",
            listOf(new String[]{"separate_ring_volume", "prf_ring_volume_level"})),

    SOUND_EFFECTS_ENABLED("prf_tap_and_click_sounds_enabled",
            listOf("sound_effects_enabled")),

    STATUS_BAR_SHOW_BATTERY_PERCENT("prf_show_battery_percent_enabled",
            listOf("status_bar_show_battery_percent")),

    SUPERVISION_PIN_MANAGEMENT("scr_supervision_pin_management",
            listOf("supervision_pin_management")),

    /**
     * This constant shares the prefKey prf_vibration_enabled with VIBRATE_ON further down. In the
     * forward map the key keeps this constant's position, since LinkedHashMap does not reorder on
     * a repeated put, but its value becomes VIBRATE_ON's list. As a result, toggle_vibrate_on is
     * not listed there, although the reverse map still sends it to prf_vibration_enabled.
     */
    TOGGLE_VIBRATE_ON("prf_vibration_enabled",
            listOf("toggle_vibrate_on")),

    TOUCH_SENSITIVITY_ENABLED("prf_touch_sensitivity_enabled",
            listOf("touch_sensitivity_enabled")),

    TOUCH_SENSITIVITY_SETTINGS_PAGE("scr_touch_sensitivity",
            listOf("touch_sensitivity_settings_page")),

    /**
     * Built with the one-argument constructor, so its fallback list is empty. fallbacksByPrefKey
     * skips it and prefKeysByFallback adds nothing for it, leaving it reachable only through
     * keyLookup or the constant itself.
     */
    UNIT_TEST_ONLY("unit_test_only"),

    USE_BLUETOOTH("prf_bluetooth_enabled",
            listOf(new String[]{"use_bluetooth",
                    "prf_use_bluetooth_enabled"})),

    USE_DATA_SAVER("prf_use_data_saver_enabled",
            listOf("use_data_saver")),

    USE_WIFI_HOTSPOT("prf_use_wifi_hotspot_enabled",
            listOf("use_wifi_hotspot")),

    /**
     * The shared prefKey traced step by step: fallbacksByPrefKey first stores
     * prf_vibration_enabled with [toggle_vibrate_on] from TOGGLE_VIBRATE_ON, then replaces that
     * value here with [vibrate_on, prf_vibrate_on_enabled]. prefKeysByFallback ends with three
     * entries, all pointing at prf_vibration_enabled.
     */
    VIBRATE_ON("prf_vibration_enabled",
            listOf(new String[]{"vibrate_on",
                    "prf_vibrate_on_enabled"})),

    WEB_CONTENT_FILTERS_BROWSER_FILTER("prf_web_content_filters_browser_filter_enabled",
            listOf("web_content_filters_browser_filter")),

    WEB_CONTENT_FILTERS_SEARCH_FILTER("prf_web_content_filters_search_filter_enabled",
            listOf("web_content_filters_search_filter")),

    /**
     * The fallback wifi_calling_switch has a suffix that the constant name lacks. A reverse lookup
     * of wifi_calling would find no entry.
     */
    WIFI_CALLING("prf_wifi_calling_enabled",
            listOf("wifi_calling_switch")),

    WIFI_TETHER("scr_wifi_tether",
            listOf("wifi_tether")),

    WIFI_TETHER_AUTO_TURN_OFF("prf_wifi_hotspot_auto_turn_off",
            listOf("wifi_tether_auto_turn_off")),

    /**
     * Constants from here on are ordinary members of keyLookup. Their later position only means
     * their map entries follow those above, and a clash with an earlier prefKey or fallback string
     * would overwrite the earlier value.
     */
    ACCESSIBILITY_AUTOCLICK_DELAY("prf_accessibility_autoclick_delay",
            listOf(new String[]{"accessibility_autoclick_delay",
                    "prf_accessibility_autoclick_delay_level"})),

    ACCESSIBILITY_AUTOCLICK_ENABLED("prf_accessibility_autoclick_enabled",
            listOf("accessibility_autoclick_enabled")),

    ACCESSIBILITY_CONTROL_TIMEOUT_DEFAULT("prf_accessibility_control_timeout_default_enabled",
            listOf("accessibility_control_timeout_default")),

    ACCESSIBILITY_CONTROL_TIMEOUT_ONE_MIN("prf_accessibility_control_timeout_1min_enabled",
            listOf("accessibility_control_timeout_1min")),

    ACCESSIBILITY_CONTROL_TIMEOUT_TEN_SECS("prf_accessibility_control_timeout_10secs_enabled",
            listOf("accessibility_control_timeout_10secs")),

    ACCESSIBILITY_CONTROL_TIMEOUT_THIRTY_SECS("prf_accessibility_control_timeout_30secs_enabled",
            listOf("accessibility_control_timeout_30secs")),

    ACCESSIBILITY_CONTROL_TIMEOUT_TWO_MINS("prf_accessibility_control_timeout_2mins_enabled",
            listOf("accessibility_control_timeout_2mins")),

    ACCESSIBILITY_DISPLAY_DALTONIZER_ENABLED("prf_color_correction_enabled",
            listOf("accessibility_display_daltonizer_enabled")),

    /**
     * The second fallback is the prefKey with _level added, so
     * accessibility_display_daltonizer_saturation_level and prf_color_correction_saturation_level
     * both resolve to prf_color_correction_saturation.
     */
    ACCESSIBILITY_DISPLAY_DALTONIZER_SATURATION_LEVEL("prf_color_correction_saturation",
            listOf(new String[]{"accessibility_display_daltonizer_saturation_level",
                    "prf_color_correction_saturation_level"})),

    ACCESSIBILITY_DISPLAY_INVERSION_ENABLED("prf_color_inversion_enabled",
            listOf("accessibility_display_inversion_enabled")),

    ACCESSIBILITY_MAGNIFICATION_CURSOR_FOLLOWING_MODE("prf_magnification_cursor_mode",
            listOf(new String[]{"accessibility_magnification_cursor_following_mode",
                    "prf_magnification_cursor_following_mode_selector"})),

    ACCESSIBILITY_MAGNIFICATION_FOLLOW_KEYBOARD_ENABLED("prf_magnification_follow_keyboard_enabled",
            listOf("accessibility_magnification_follow_keyboard_enabled")),

    ACCESSIBILITY_SHORTCUT_ON_LOCK_SCREEN("prf_accessibility_shortcut_on_lockscreen_enabled",
            listOf(new String[]{"accessibility_shortcut_on_lock_screen",
                    "prf_accessibility_shortcut_on_lock_screen_enabled"})),

    ALARM_VIBRATION_INTENSITY("prf_alarm_vibration_intensity",
            listOf(new String[]{"alarm_vibration_intensity",
                    "prf_alarm_vibration_intensity_level"})),

    APPLY_RAMPING_RINGER("prf_ramping_ringer_enabled",
            listOf("apply_ramping_ringer")),

    ASSISTANT_VOLUME("prf_assistant_volume",
            listOf(new String[]{"assistant_volume", "prf_assistant_volume_level"})),

    AUTO_BRIGHTNESS_ENTRY_PREFERENCE("prf_adaptive_brightness_enabled",
            listOf("auto_brightness_entry_preference")),

    /**
     * The suffix on the second fallback varies from entry to entry: _value here, and _data,
     * _level, _selector or _list elsewhere. No suffix is parsed; each is just part of a distinct
     * map key.
     */
    BATTERY_INFO_CYCLE_COUNT("prf_battery_info_cycle_count",
            listOf(new String[]{"battery_info_cycle_count", "prf_battery_info_cycle_count_value"})),

    BATTERY_INFO_FIRST_USE_DATE("prf_battery_info_first_use_date",
            listOf(new String[]{"battery_info_first_use_date", "prf_battery_info_first_use_date_data"})),

    BATTERY_INFO_MANUFACTURE_DATE("prf_battery_info_manufacture_date",
            listOf(new String[]{"battery_info_manufacture_date", "prf_battery_info_manufacture_date_data"})),

    BATTERY_LEVEL("prf_battery_level",
            listOf(new String[]{"battery_level", "prf_battery_level_value"})),

    BATTERY_SAVER_TYPE("prf_battery_saver_mode",
            listOf(new String[]{"battery_saver_type", "prf_battery_saver_type_selector"})),

    BATTERY_STATUS("prf_battery_status",
            listOf(new String[]{"battery_status", "prf_battery_status_value"})),

    BLUETOOTH_AUTO_ON_SETTINGS_TOGGLE("prf_bluetooth_auto_on_enabled",
            listOf("bluetooth_auto_on_settings_toggle")),

    CAMERA_FLASH_NOTIFICATION("prf_camera_flash_notification_enabled",
            listOf("camera_flash_notification")),

    /**
     * The second fallback, prf_color_mode_data, is not built from this prefKey,
     * prf_selected_color_mode. It still resolves to that prefKey in the reverse map.
     */
    COLOR_MODE_PREFERENCE("prf_selected_color_mode",
            listOf(new String[]{"color_mode_preference", "prf_color_mode_data"})),

    CONTENT_CAPTURE("prf_content_capture_enabled",
            listOf("content_capture")),

    DALTONIZER_MODE_DEUTERANOMALY("prf_color_correction_deuteranomaly_enabled",
            listOf("daltonizer_mode_deuteranomaly")),

    DALTONIZER_MODE_GRAYSCALE("prf_color_correction_grayscale_enabled",
            listOf("daltonizer_mode_grayscale")),

    DALTONIZER_MODE_PROTANOMALY("prf_color_correction_protanomaly_enabled",
            listOf("daltonizer_mode_protanomaly")),

    DALTONIZER_MODE_SELECTOR("prf_color_correction_mode",
            listOf(new String[]{"daltonizer_mode_selector", "prf_color_correction_mode_selector"})),

    DALTONIZER_MODE_TRITANOMALY("prf_color_correction_tritanomaly_enabled",
            listOf("daltonizer_mode_tritanomaly")),

    DARK_THEME_END_TIME("prf_dark_theme_end_time",
            listOf(new String[]{"dark_theme_end_time", "prf_dark_theme_end_time_data"})),

    /**
     * The second fallback is the prefKey with _selector added, and it resolves back to
     * prf_dark_theme_mode.
     */
    DARK_THEME_MODE_SELECTOR("prf_dark_theme_mode",
            listOf(new String[]{"dark_theme_mode_selector", "prf_dark_theme_mode_selector"})),

    DARK_THEME_START_TIME("prf_dark_theme_start_time",
            listOf(new String[]{"dark_theme_start_time", "prf_dark_theme_start_time_data"})),

    DEFAULT_SYSTEM_LANGUAGE_REGION_PREFERENCE("prf_system_language_region",
            listOf(new String[]{"default_system_language_region_preference",
                    "prf_default_system_language_region_selector"})),

    DEVICE_NAME("prf_device_name",
            listOf(new String[]{"device_name", "prf_device_name_data"})),

    DISABLE_WINDOW_BLURS("prf_reduce_window_blurs_enabled",
            listOf("disable_window_blurs")),

    DOCK_SOUNDS_ENABLED("prf_dock_sounds_enabled",
            listOf("dock_sounds_enabled")),

    /**
     * The second fallback ends in _selector while the prefKey ends in _enabled. The code gives the
     * suffix no meaning, so both fallbacks simply point at prf_power_button_double_press_enabled.
     */
    DOUBLE_TAP_POWER_BUTTON_GESTURE_ENABLED("prf_power_button_double_press_enabled",
            listOf(new String[]{"double_tap_power_button_gesture_enabled",
                    "prf_power_button_double_press_selector"})),

    ENABLE_ETHERNET_TETHERING("prf_ethernet_tethering_enabled",
            listOf("enable_ethernet_tethering")),

    ENABLE_GUEST_CALLING("prf_guest_calling_enabled",
            listOf("enable_guest_calling")),

    EXPECTED_REMAINING_TIME("prf_battery_expected_remaining_time",
            listOf(new String[]{"expected_remaining_time", "prf_expected_remaining_time_value"})),

    FIRST_DAY_OF_WEEK_ITEM_PREFERENCE("prf_first_day_of_week",
            listOf(new String[]{"first_day_of_week_item_preference", "prf_first_day_of_week_selector"})),

    FREE_UP_SPACE("prf_free_up_space",
            listOf(new String[]{"free_up_space", "prf_free_up_space_data"})),

    GESTURE_DOUBLE_POWER_TAP_APP("prf_double_power_tap_app",
            listOf(new String[]{"gesture_double_power_tap_app", "prf_double_power_tap_app_selector"})),

    GESTURE_DOUBLE_TWIST("prf_gesture_double_twist_enabled",
            listOf("gesture_double_twist")),

    GESTURE_PICK_UP("prf_gesture_pick_up_enabled",
            listOf("gesture_pick_up")),

    GESTURE_POWER_MENU_LONG_PRESS_CATEGORY("prf_power_button_long_press",
            listOf(new String[]{"gesture_power_menu_long_press_category",
                    "prf_power_button_long_press_selector"})),

    GESTURE_POWER_MENU_LONG_PRESS_FOR_ASSIST_SENSITIVITY("prf_power_button_long_press_sensitivity",
            listOf(new String[]{"gesture_power_menu_long_press_for_assist_sensitivity",
                    "prf_power_button_long_press_sensitivity_level"})),

    GESTURE_TAP("prf_gesture_tap_screen_enabled",
            listOf("gesture_tap")),

    HAPTIC_FEEDBACK_INTENSITY("prf_haptic_feedback_intensity",
            listOf(new String[]{"haptic_feedback_intensity",
                    "prf_haptic_feedback_intensity_level"})),

    HEARING_DEVICE_NOTIFICATION_ROUTING("prf_hearing_aids_notification_routing_enabled",
            listOf(new String[]{"hearing_device_notification_routing",
                    "prf_hearing_device_notification_routing_enabled"})),

    HEARING_DEVICE_RINGTONE_ALARM_ROUTING("prf_hearing_aids_ringtone_routing_enabled",
            listOf(new String[]{"hearing_device_ringtone_alarm_routing",
                    "prf_hearing_device_ringtone_alarm_routing_enabled"})),

    KEYBOARD_VIBRATION_ENABLED("prf_keyboard_vibration_enabled",
            listOf("keyboard_vibration_enabled")),

    LOCATION_MAIN_SWITCH("prf_location_enabled",
            listOf("location_main_switch")),

    /**
     * The _list suffix on the second fallback is plain text like the others; no list is read from
     * it.
     */
    LONG_PRESS_TIMEOUT("prf_long_press_timeout",
            listOf(new String[]{"long_press_timeout", "prf_long_press_timeout_list"})),

    MANUFACTURED_YEAR("prf_manufactured_year",
            listOf(new String[]{"manufactured_year", "prf_manufactured_year_data"})),

    MASTER_BALANCE("prf_master_balance",
            listOf(new String[]{"master_balance", "prf_master_balance_level"})),

    MASTER_MONO("prf_mono_audio_enabled",
            listOf("master_mono")),

    MEASUREMENT_SYSTEM_ITEM_PREFERENCE("prf_measurement_system",
            listOf(new String[]{"measurement_system_item_preference", "prf_measurement_system_item_selector"})),

    MULTIPLE_USERS_MAIN_SWITCH("prf_allow_user_switch_enabled",
            listOf("multiple_users_main_switch")),

    NON_CARRIER_DATA_USAGE("prf_non_carrier_data_usage",
            listOf(new String[]{"non_carrier_data_usage", "prf_non_carrier_data_usage_data"})),

    NOTIFICATION_VIBRATION_INTENSITY("prf_notification_vibration_intensity",
            listOf(new String[]{"notification_vibration_intensity",
                    "prf_notification_vibration_intensity_level"})),

    PLUGGED_STATUS("prf_plugged_status",
            listOf(new String[]{"plugged_status", "prf_plugged_status_value"})),

    POLITE_NOTIFICATION_GLOBAL_PREF("prf_polite_notification_enabled",
            listOf("polite_notification_global_pref")),

    /**
     * The storage group from PREF_APPS to PREF_VIDEOS uses a pref_ first fallback and a
     * prf_..._storage_data second fallback. Each prefKey therefore gains two reverse entries.
     */
    PREF_APPS("prf_apps_storage",
            listOf(new String[]{"pref_apps", "prf_apps_storage_data"})),

    PREF_AUDIO("prf_audio_storage",
            listOf(new String[]{"pref_audio", "prf_audio_storage_data"})),

    PREF_DOCUMENTS("prf_documents_storage",
            listOf(new String[]{"pref_documents", "prf_documents_storage_data"})),

    PREF_GAMES("prf_games_storage",
            listOf(new String[]{"pref_games", "prf_games_storage_data"})),

    PREF_IMAGES("prf_images_storage",
            listOf(new String[]{"pref_images", "prf_images_storage_data"})),

    PREF_OTHER("prf_other_storage",
            listOf(new String[]{"pref_other", "prf_other_storage_data"})),

    PREF_SYSTEM("prf_system_storage",
            listOf(new String[]{"pref_system", "prf_system_storage_data"})),

    PREF_TRASH("prf_trash_storage",
            listOf(new String[]{"pref_trash", "prf_trash_storage_data"})),

    PREF_VIDEOS("prf_videos_storage",
            listOf(new String[]{"pref_videos", "prf_videos_storage_data"})),

    PRIVACY_CAMERA_EXTENSIONS_FALLBACK("prf_privacy_camera_extensions_fallback_enabled",
            listOf("privacy_camera_extensions_fallback")),

    PRIVACY_CAMERA_TOGGLE("prf_privacy_camera_enabled",
            listOf("privacy_camera_toggle")),

    PRIVACY_MEDIA_CONTROLS_LOCKSCREEN("prf_media_on_lockscreen_enabled",
            listOf(new String[]{"privacy_media_controls_lockscreen",
                    "prf_privacy_media_controls_lockscreen_enabled"})),

    PRIVACY_MIC_TOGGLE("prf_privacy_microphone_enabled",
            listOf("privacy_mic_toggle")),

    REDUCE_BRIGHT_COLORS_LEVEL("prf_extra_dim_level",
            listOf("reduce_bright_colors_level")),

    REDUCE_BRIGHT_COLORS_PERSIST_ACROSS_REBOOTS("prf_extra_dim_persist_across_reboots_enabled",
            listOf("reduce_bright_colors_persist_across_reboots")),

    REDUCE_BRIGHT_COLORS_SHORTCUT("prf_extra_dim_shortcut_enabled",
            listOf("reduce_bright_colors_shortcut")),

    REDUCE_BRIGHT_COLORS_SWITCH("prf_extra_dim_enabled",
            listOf("reduce_bright_colors_switch")),

    REQUIRE_DEVICE_UNLOCK_FOR_NFC("prf_secure_nfc_enabled",
            listOf("require_device_unlock_for_nfc")),

    RING_VIBRATION_INTENSITY("prf_ring_vibration_intensity",
            listOf(new String[]{"ring_vibration_intensity",
                    "prf_ring_vibration_intensity_level"})),

    SCREEN_FLASH_NOTIFICATION("prf_screen_flash_notification_enabled",
            listOf("screen_flash_notification")),

    SCREEN_ON_TIME_SINCE_LAST_FULL_CHARGE("prf_screen_time_since_full_charge",
            listOf(new String[]{"screen_on_time_since_last_full_charge",
                    "prf_screen_on_time_since_last_full_charge_value"})),

    SHOW_CLIP_ACCESS_NOTIFICATION("prf_show_clipboard_access_notification_enabled",
            listOf("show_clip_access_notification")),

    SHOW_PASSWORD("prf_show_password_enabled",
            listOf("show_password")),

    /**
     * The three SIM constants below each have a single fallback. Their prefKeys differ only in the
     * middle word, so each lookup needs the exact string.
     */
    SIM_CALLS_PREFERENCE_KEY("prf_primary_call_sim",
            listOf("sim_calls_preference_key")),

    SIM_MOBILE_DATAS_PREFERENCE_KEY("prf_primary_data_sim",
            listOf("sim_mobile_datas_preference_key")),

    SIM_SMS_PREFERENCE_KEY("prf_primary_texts_sim",
            listOf("sim_sms_preference_key")),

    SPATIAL_AUDIO("prf_spatial_audio_enabled",
            listOf("spatial_audio")),

    SPATIAL_AUDIO_WIRED_HEADPHONES("prf_spatial_audio_wired_headphones_enabled",
            listOf("spatial_audio_wired_headphones")),

    STORAGE_SUMMARY_TOTAL("prf_total_storage",
            listOf(new String[]{"storage_summary_total", "prf_total_storage_data"})),

    STORAGE_SUMMARY_USED("prf_used_storage",
            listOf(new String[]{"storage_summary_used", "prf_used_storage_data"})),

    TEMPERATURE_UNIT_PREFERENCE("prf_temperature_unit",
            listOf(new String[]{"temperature_unit_preference", "prf_temperature_unit_selector"})),

    TEMPORARY_FILES("prf_temporary_files_storage",
            listOf(new String[]{"temporary_files", "prf_temporary_files_storage_data"})),

    TIME_UNTIL_DONE_CHARGING("prf_time_until_done_charging",
            listOf(new String[]{"time_until_done_charging", "prf_time_until_done_charging_value"})),

    TOGGLE_ALARM_VIBRATION_INTENSITY("prf_alarm_vibration_intensity_enabled",
            listOf("toggle_alarm_vibration_intensity")),

    TOGGLE_APPLY_RAMPING_RINGER("prf_apply_ramping_ringer_enabled",
            listOf("toggle_apply_ramping_ringer")),

    TOGGLE_HAPTIC_FEEDBACK_INTENSITY("prf_haptic_feedback_intensity_enabled",
            listOf("toggle_haptic_feedback_intensity")),

    /**
     * Both fallbacks begin with toggle_, unlike most two-string lists, whose second member starts
     * with prf_. The second fallback is not the prefKey plus a suffix.
     */
    TOGGLE_KEYBOARD_VIBRATION_ENABLED("prf_keyboard_vibration_intensity_enabled",
            listOf(new String[]{"toggle_keyboard_vibration_enabled",
                    "toggle_keyboard_vibration_intensity_enabled"})),

    TOGGLE_MEDIA_VIBRATION_INTENSITY("prf_media_vibration_intensity_enabled",
            listOf("toggle_media_vibration_intensity")),

    TOGGLE_NOTIFICATION_VIBRATION_INTENSITY("prf_notification_vibration_intensity_enabled",
            listOf("toggle_notification_vibration_intensity")),

    TOGGLE_RING_VIBRATION_INTENSITY("prf_ring_vibration_intensity_enabled",
            listOf("toggle_ring_vibration_intensity")),

    UPTIME("prf_uptime",
            listOf(new String[]{"uptime", "prf_uptime_data"})),

    USB_DETAILS_POWER_ROLE("prf_usb_details_power_role_enabled",
            listOf("usb_details_power_role")),

    USB_TETHER_SETTINGS("prf_usb_tethering_enabled",
            listOf("usb_tether_settings")),

    USB_TRANSCODE_FILES("prf_usb_transcode_files_enabled",
            listOf("usb_transcode_files")),

    USE_NFC("prf_nfc_enabled",
            listOf("use_nfc")),

    USER_SETTINGS_ADD_USERS_WHEN_LOCKED("prf_add_users_when_locked_enabled",
            listOf("user_settings_add_users_when_locked")),

    VIBRATE_ICON("prf_vibrate_icon_enabled",
            listOf("vibrate_icon")),

    WIFI_TETHER_NETWORK_NAME("prf_wifi_hotspot_name",
            listOf("wifi_tether_network_name")),

    /**
     * From here to the end, every constant uses the one-argument constructor. None of them adds to
     * either index map; each is reachable only through keyLookup or the constant itself.
     */
    BDL_SYSTEM_UPDATE("bdl_system_update"),

    /**
     * This value and the next end with an underscore. Together with BDL_WFC_PRIORITIZED_SUB_ID,
     * they start with cm_ rather than bdl_. Nothing here appends to or strips these strings;
     * prefKey holds them exactly as written.
     */
    BDL_WFC_RECOVERY_EVENT_STATUS("cm_wfc_recovery_event_status_"),
    BDL_WFC_RECOMMENDED_STATUS("cm_wfc_recommended_status_"),
    /**
     * The string ends in subscription while the constant name ends in SUB_ID. Only the string is
     * stored in prefKey.
     */
    BDL_WFC_PRIORITIZED_SUB_ID("cm_wfc_prioritized_subscription"),

    BDL_TM_SIGNAL_STRENGTH("bdl_tm_signal_strength"),
    BDL_TM_SIM_STATE("bdl_tm_sim_state"),

    BDL_TM_PHONE_TYPE("bdl_tm_phone_type"),
    BDL_TM_DATA_STATE("bdl_tm_data_state"),
    BDL_TM_DATA_NETWORK_TYPE("bdl_tm_data_network_type"),
    BDL_TM_SIM_OPERATOR_NAME("bdl_tm_sim_operator_name"),
    BDL_TM_SIM_DISPLAY_NAME("bdl_tm_sim_display_name"),
    BDL_TM_NETWORK_OPERATOR_NAME("bdl_tm_network_operator_name"),
    BDL_TM_IS_NETWORK_ROAMING("bdl_tm_is_network_roaming"),
    BDL_TM_ACTIVE_SUBSCRIPTION_INFO_LIST("bdl_tm_active_subscription_info_list"),
    BDL_TM_ALL_SUBSCRIPTION_INFO_LIST("bdl_tm_all_subscription_info_list"),
    BDL_TM_UICC_SLOTS_INFO("bdl_tm_uicc_slots_info"),
    BDL_TM_CALL_STATE_FOR_SUBSCRIPTION("bdl_tm_call_state_for_subscription"),
    BDL_TM_VOICE_NETWORK_TYPE("bdl_tm_voice_network_type"),
    BDL_TM_IS_DEVICE_VOICE_CAPABLE("bdl_tm_is_device_voice_capable"),
    BDL_TM_VOICE_ACTIVATION_STATE("bdl_tm_voice_activation_state"),
    BDL_TM_DATA_ACTIVATION_STATE("bdl_tm_data_activation_state"),
    BDL_TM_IMEI("bdl_tm_imei"),
    BDL_TM_IMEI_LIST("bdl_tm_imei_list"),
    BDL_TM_NETWORK_COUNTRY_ISO("bdl_tm_network_country_iso"),
    BDL_TM_IS_SERVICE_STATE_IN_DATA_ROAMING("bdl_tm_is_service_state_in_data_roaming"),
    /**
     * The value keeps the mixed-case subId as written. String.equals comparisons on prefKey are
     * case-sensitive, so a lowercased form would not match.
     */
    BDL_TM_DEFAULT_DATA_SUBSCRIPTION_ID("bdl_tm_default_data_subId"),
    BDL_TM_DEFAULT_VOICE_SUBSCRIPTION_ID("bdl_tm_default_voice_subId"),
    BDL_TM_CALLING_FORWARDING("bdl_tm_calling_forwarding"),
    BDL_TM_5G_PREFERRED_BY_USER("bdl_tm_5g_preferred_by_user"),

    BDL_CARRIER_WFC_IMS_AVAILABLE("bdl_carrier_wfc_ims_available"),

    BDL_PM_FEATURE_TELEPHONY("bdl_pm_feature_telephony"),
    BDL_PM_FEATURE_TELEPHONY_CALLING("bdl_pm_feature_telephony_calling"),
    BDL_PM_FEATURE_TELEPHONY_RADIO_ACCESS("bdl_pm_feature_telephony_radio_access"),
    BDL_PM_FEATURE_TELEPHONY_DATA("bdl_pm_feature_telephony_data"),
    BDL_PM_FEATURE_TELEPHONY_SUBSCRIPTION("bdl_pm_feature_telephony_subscription"),

    BDL_CM_ACTIVE_NETWORK("bdl_cm_active_network"),
    BDL_CM_IS_ACTIVE_NETWORK_METERED("bdl_cm_is_active_network_metered"),
    BDL_CM_IS_NETWORK_REDIRECTED("bdl_cm_is_network_redirected"),
    BDL_CM_ACTIVE_NETWORK_IS_WIFI("bdl_cm_active_network_is_wifi"),
    BDL_CM_ACTIVE_NETWORK_IS_CELLULAR("bdl_cm_active_network_is_cellular"),
    BDL_NETWORK_CAPABILITIES_INTERNET("bdl_network_capabilities_internet"),
    BDL_NETWORK_TYPE_TRANSPORT_CELLULAR("bdl_network_type_transport_cellular"),
    BDL_NETWORK_TYPE_TRANSPORT_VPN("bdl_network_type_transport_vpn"),
    BDL_NETWORK_IS_CONNECTED("bdl_network_is_connected"),
    BDL_NETWORK_CAPABILITIES_CAPTIVE_PORTAL("bdl_network_capabilities_captive_portal"),

    BDL_NETWORK_BT_TETHERING_ON("bdl_network_bt_tethering_on"),
    BDL_WIFI_SIGNAL_STRENGTH_RSSI("bdl_wifi_signal_strength_rssi"),
    BDL_WIFI_SIGNAL_STRENGTH_LEVEL("bdl_wifi_signal_strength_level"),
    BDL_WIFI_HOTSPOT_ON("bdl_wifi_hotspot_on"),
    BDL_NETWORK_PRIVATE_DNS_MODE("bdl_network_private_dns_mode"),

    BDL_NETWORK_SET_WIFI_ENABLED("bdl_network_set_wifi_enabled"),
    BDL_NETWORK_RESET_WIFI("bdl_network_reset_wifi"),
    BDL_NETWORK_PING_GATEWAY("bdl_network_ping_gateway"),
    BDL_NETWORK_REMOVE_NETWORK_BY_SSID("bdl_network_remove_network_by_ssid"),
    BDL_NETWORK_REMOVE_NETWORK_BY_NETWORK_ID("bdl_network_remove_network_by_network_id"),

    BDL_PM_FEATURE_BLUETOOTH("bdl_pm_feature_bluetooth"),
    BDL_BT_ADAPTER_ENABLED("bdl_bt_adapter_enabled"),
    BDL_BT_LOCAL_NAME("bdl_bt_local_name"),
    BDL_BT_LOCAL_ADDRESS("bdl_bt_local_address"),
    BDL_BT_SCANMODE_ENABLED("bdl_bt_scanmode_enabled"),
    BDL_BT_HAS_PAIRED_DEVICES("bdl_bt_has_paired_devices"),
    BDL_BT_HAS_CONNECTED_HEADSET_PROFILE("bdl_bt_has_connected_headset_profile"),
    BDL_BT_HAS_CONNECTED_A2DP_PROFILE("bdl_bt_has_connected_a2dp_profile"),
    BDL_BT_SET_BUILD_A2DP_CONNECTION("bdl_bt_set_build_a2dp_connection"),
    BDL_BT_SET_BUILD_HFP_CONNECTION("bdl_bt_set_build_hfp_connection"),
    BDL_BT_SET_BUILD_LEA_CONNECTION("bdl_bt_set_build_lea_connection"),

    BDL_USB_PORT_AMOUNT("bdl_usb_port_amount"),
    BDL_USB_PORT_CONTAMINATION_DETECTED("bdl_usb_port_contamination_detected"),
    BDL_USB_PORT_CONTAMINATION_DETECTION_STATUS("bdl_usb_port_contamination_detection_status"),
    BDL_USB_PORT_POWER_ROLE("bdl_usb_port_power_role"),
    BDL_USB_PORT_POWER_ROLE_RECEIVER("bdl_usb_port_power_role_receiver"),

    BDL_CHARGER_TYPE("bdl_charger_type"),
    BDL_CHARGING_STATUS("bdl_charging_status"),
    BDL_CHARGING_VOLTAGE("bdl_charging_voltage"),
    BDL_CHARGING_CURRENT_MAX("bdl_charging_current_max"),
    BDL_CHARGING_CURRENT_NOW("bdl_charging_current_now"),
    BDL_CHARGING_WATT_MAX("bdl_charging_watt_max"),
    BDL_CHARGING_WATT_NOW("bdl_charging_watt_now"),
    BDL_BATTERY_VOLTAGE("bdl_battery_voltage"),
    BDL_ADAPTIVE_CHARGING_ENABLED("bdl_adaptive_charging_enabled"),
    BDL_EXTREME_CHARGING_ELIGIBLE("bdl_extreme_charging_eligible"),
    BDL_EXTREME_CHARGING_ENABLED("bdl_extreme_charging_enabled"),
    BDL_CHARGING_POLICY("bdl_charging_policy"),
    BDL_CHARGE_OPTIMIZATION_MODE("bdl_charge_optimization_mode"),
    BDL_CHARGING_TIME_TO_FULL("bdl_charging_time_to_full"),
    BDL_BATTERY_CAPACITY("bdl_battery_capacity"),
    BDL_USB_PORT_STATUS("bdl_usb_port_status"),
    BDL_USB_SINK_POWER_PROFILE_INFO("bdl_usb_sink_power_profile_info"),
    BDL_USB_CHARGING_INFO("bdl_usb_charging_info"),

    BDL_AUDIO_VOICE_CALL_VOLUME("bdl_audio_voice_call_volume"),
    BDL_AUDIO_MEDIA_VOLUME("bdl_audio_media_volume"),
    BDL_AUDIO_RING_VOLUME("bdl_audio_ring_volume"),
    BDL_AUDIO_ALARM_VOLUME("bdl_audio_alarm_volume"),
    BDL_AUDIO_NOTIFICATION_VOLUME("bdl_audio_notification_volume"),
    BDL_AUDIO_SET_MODE("bdl_audio_set_mode"),
    BDL_AUDIO_SET_START_RECORD("bdl_audio_set_start_record"),
    BDL_AUDIO_SET_STOP_RECORD("bdl_audio_set_stop_record"),
    BDL_AUDIO_SET_PLAY_AUDIO("bdl_audio_set_play_audio"),
    BDL_AUDIO_SET_STOP_AUDIO("bdl_audio_set_stop_audio"),
    BDL_AUDIO_SET_PLAY_AUDIO_SCO("bdl_audio_set_play_audio_sco"),
    BDL_AUDIO_SET_ADJUST_VOLUME("bdl_audio_set_adjust_volume"),

    BDL_NOW_PLAYING_ON("bdl_now_playing_on"),

    BDL_PM_FEATURE_LOCATION("bdl_pm_feature_location"),
    BDL_PM_FEATURE_LOCATION_GPS("bdl_pm_feature_location_gps"),
    BDL_PM_FEATURE_LOCATION_NETWORK("bdl_pm_feature_location_network"),
    BDL_LOCATION_ENABLED("bdl_location_enabled"),

    BDL_STORAGE_TOTAL_CAPACITY_BYTES("bdl_storage_total_capacity_bytes"),
    BDL_BIOMETRIC_CAN_AUTHENTICATE("bdl_biometric_can_authenticate"),
    BDL_BIOMETRIC_AVAILABLE("bdl_biometric_available"),
    BDL_BIOMETRIC_ADDED("bdl_biometric_added"),
    BDL_BIOMETRIC_DEVICE_CREDENTIAL_ADDED("bdl_biometric_device_credential_added"),
    BDL_BIOMETRIC_FINGERPRINT_FEATURE_SUPPORTED("bdl_biometric_fingerprint_feature_supported"),
    BDL_BIOMETRIC_FINGERPRINT_ENROLLMENT_COUNT("bdl_biometric_fingerprint_enrollment_count"),
    BDL_BIOMETRIC_FACE_ENROLLMENT_COUNT("bdl_biometric_face_enrollment_count"),
    BDL_BIOMETRIC_LAST_BIO_AUTHENTICATION_TIME("bdl_biometric_last_bio_authentication_time"),
    /**
     * The value spells out device_credential where the constant name says DC. A lookup that
     * derives strings from constant names would not reproduce this one.
     */
    BDL_BIOMETRIC_LAST_DC_AUTHENTICATION_TIME("bdl_biometric_last_device_credential_authentication_time"),

    BDL_DISPLAY_DEFAULT_DISPLAY_PEAK_REFRESH_RATE("bdl_display_default_display_peak_refresh_rate"),
    BDL_DISPLAY_PEAK_REFRESH_RATE("bdl_display_peak_refresh_rate"),
    BDL_DISPLAY_HIGH_TEXT_CONTRAST_ENABLED("bdl_display_high_text_contrast_enabled"),
    BDL_DISPLAY_SCREEN_TIMEOUT("bdl_display_screen_timeout"),
    BDL_DISPLAY_ADAPTIVE_BRIGHTNESS_ON("bdl_display_adaptive_brightness_on"),
    BDL_DISPLAY_SCREEN_BRIGHTNESS("bdl_display_screen_brightness"),
    BDL_LIVE_WALLPAPER_IS_SET("bdl_live_wallpaper_is_set"),
    BDL_DWELL_DEFEND("bdl_dwell_defend"),
    BDL_TEMP_DEFEND("bdl_temp_defend"),
    BDL_DISPLAY_SET_ACTIVITY_BRIGHTNESS("bdl_display_set_activity_brightness"),
    BDL_DISPLAY_SET_SCREEN_BRIGHTNESS("bdl_display_set_screen_brightness"),

    BDL_WIRELESS_CHARGER_FIRMWARE_OTA_INFO("bdl_wireless_charger_firmware_ota_info"),

    /**
     * This constant and the next differ only by the _set suffix in name and value. Both are
     * regular members of keyLookup with empty fallback lists.
     */
    BDL_EXAMPLE("bdl_example"),
    /**
     * The semicolon ends the constant list. The static fields below are initialized only after
     * every constant above exists, which is why keyLookup holds all of them.
     */
    BDL_EXAMPLE_SET("bdl_example_set");

    /**
     * 保存所有 {@code PreferenceKey}
     */
    public static final EnumEntries keyLookup = EnumEntriesKt.enumEntries(values());
    /**
     * Both lazy values are built from keyLookup, by fallbacksByPrefKey and prefKeysByFallback
     * below. Enum constants are constructed before any static field below them is
     * assigned, so these, like keyLookup, are set only after every constant exists.
     */
    public static final Lazy lazyPrimarySet = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PreferenceKey::fallbacksByPrefKey);
    /**
     * PUBLICATION mode lets concurrent first readers each run the initializer, and only the first
     * result becomes the stored value. Both builder methods only read final fields and keyLookup,
     * so an extra run costs time but changes nothing. The field is a raw Lazy, so getValue returns
     * Object and callers must cast it to a Map.
     */
    public static final Lazy lazySecondarySet = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PreferenceKey::prefKeysByFallback);
    /**
     * The primary key string. It is the key in the forward map and the value in the reverse map.
     * Two constants may share one, as TOGGLE_VIBRATE_ON and VIBRATE_ON do.
     */
    public final String prefKey;
    /**
     * Alternate key strings, held as a raw List in declaration order. No constant above has null
     * here, because the one-argument constructor supplies an empty list. Both builder methods
     * iterate this list without a null check, so a null would throw when either Lazy is first
     * read.
     */
    public final List fallbackKeys;

    /**
     * Passes an empty list rather than null. This lets fallbacksByPrefKey call isEmpty, and lets
     * prefKeysByFallback loop over every constant, without special cases.
     */
    PreferenceKey(String prefKey) {
        this(prefKey, CollectionsKt.emptyList());
    }

    /**
     * Stores both arguments as given, with no copying or validation. The list reference is
     * whatever listOf returned in the constant's declaration.
     */
    PreferenceKey(String prefKey, List fallbackKeys) {
        this.prefKey = prefKey;
        this.fallbackKeys = fallbackKeys;
    }

    /**
     * lazyPrimarySet's value: each prefKey that has fallback keys, mapped to them, in keyLookup order. A
     * prefKey held by two constants keeps the later constant's list.
     */
    private static Map<String, List> fallbacksByPrefKey() {
        // LinkedHashMap keeps entries in first-insertion order, so iteration follows keyLookup's
        // declaration order rather than hash order.
        Map<String, List> fallbacksByKey = new LinkedHashMap<>();
        // keyLookup is a raw EnumEntries, so elements come out as Object and need the cast below.
        // It is already assigned when this runs, because the Lazy that calls this method is
        // initialized after keyLookup.
        for (Object entry : keyLookup) {
            PreferenceKey key = (PreferenceKey) entry;
            // Skips constants built with the one-argument constructor. For example, UNIT_TEST_ONLY
            // and all the BDL_ constants add nothing, while ADAPTIVE_SLEEP adds
            // prf_screen_attention_enabled with its two fallbacks.
            if (!key.fallbackKeys.isEmpty()) {
                // A put on a prefKey that is already present replaces the value but keeps the
                // key's original position. The stored list is the constant's own fallbackKeys
                // reference.
                fallbacksByKey.put(key.prefKey, key.fallbackKeys);
            }
        }
        // Returns the LinkedHashMap itself. Once the Lazy has stored it, every reader receives
        // this same instance.
        return fallbacksByKey;
    }

    /**
     * lazySecondarySet's value, the reverse direction: each fallback key mapped to the prefKey it stands
     * in for. A fallback key shared by two constants keeps the later constant's prefKey.
     */
    private static Map<String, String> prefKeysByFallback() {
        // Each call builds a fresh map; under PUBLICATION, only the first completed result becomes
        // lazySecondarySet's value.
        Map<String, String> prefKeys = new LinkedHashMap<>();
        for (Object entry : keyLookup) {
            PreferenceKey key = (PreferenceKey) entry;
            // The inner loop runs zero times for empty lists. For ALARM_VOLUME it adds
            // alarm_volume and prf_alarm_volume_level, both pointing at prf_alarm_volume.
            for (Object fallbackKey : key.fallbackKeys) {
                // A repeated fallback string replaces the earlier prefKey in place. The cast
                // assumes every list element is a String; any other element would throw
                // ClassCastException.
                prefKeys.put((String) fallbackKey, key.prefKey);
            }
        }
        // The entry count equals the number of distinct fallback strings across all constants.
        // That can be fewer than the combined length of all fallback lists when strings repeat.
        return prefKeys;
    }
}
