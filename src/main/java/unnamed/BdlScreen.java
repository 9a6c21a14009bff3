package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * Screens known to the library, each with its string key. ordinal() and values() follow
 * declaration order, so reordering entries changes both.
 */
public enum BdlScreen {
    ACCESSIBILITY_COLOR_AND_MOTION_SCR("accessibility_color_and_motion"),
    ADAPTIVE_CONNECTIVITY_SCR("adaptive_connectivity"),
    BATTERY_SAVER_SCREEN_SCR("battery_saver_screen"),
    BLUETOOTH_SWITCHBAR_SCREEN_SCR("bluetooth_switchbar_screen"),
    DISPLAY_SETTINGS_SCREEN_SCR("display_settings_screen"),
    FIRMWARE_VERSION_SCREEN_SCR("firmware_version"),
    INTERNET_SETTINGS_SCR("internet_settings"),
    LEGAL_INFORMATION_SCREEN_SCR("legal_information"),
    LOCKSCREEN_FROM_DISPLAY_SETTINGS_SCR("lockscreen_from_display_settings"),
    MOBILE_NETWORK_LIST_SCR("mobile_network_list"),
    NETWORK_PROVIDER_AND_INTERNET_SCREEN_SCR("network_provider_and_internet_screen"),
    NOW_PLAYING_SCR("now_playing_screen"),
    POWER_USAGE_SUMMARY_SCREEN_SCR("power_usage_summary_screen"),
    RESTRICT_BACKGROUND_PARENT_ENTRY_SCR("restrict_background_parent_entry"),
    REVERSE_CHARGING_SCR("reverse_charging"),
    SCREEN_TIMEOUT_SCR("screen_timeout"),
    SOUND_SCREEN_SCR("sound_screen"),
    SUPERVISION_PIN_MANAGEMENT_SCR("supervision_pin_management"),
    TETHER_SETTINGS_SCR("tether_settings"),
    TOP_LEVEL_SUPERVISION_SCR("top_level_supervision"),
    TOUCH_SENSITIVITY_SETTINGS_PAGE_SCR("touch_sensitivity_settings_page"),
    VIBRATION_INTENSITY_SCREEN_SCR("vibration_intensity_screen"),
    VIBRATION_SCREEN_SCR("vibration_screen"),
    WIFI_CALLING_SCR("wifi_calling"),
    BDL_SYSTEM_UPDATE_SCR("bdl_system_update_screen"),
    BDL_WIFI_CALLING_SCR("bdl_wifi_calling_screen"),
    BDL_PHONE_CALL_SCR("bdl_phone_call_screen"),
    BDL_NETWORK_SCR("bdl_network_screen"),
    BDL_BLUETOOTH_SCR("bdl_bluetooth_screen"),
    BDL_CHARGER_SCR("bdl_charger_screen"),
    BDL_AUDIO_SCR("bdl_audio_screen"),
    BDL_LOCATION_SCR("bdl_location_screen"),
    BDL_STORAGE_SCR("bdl_storage_screen"),
    BDL_BIOMETRIC_SCR("bdl_biometric_screen"),
    BDL_DISPLAY_SETTINGS_SCR("bdl_display_settings_screen"),
    BDL_LIVE_WALLPAPER_SCREEN("bdl_live_wallpaper_screen"),
    BDL_BATTERY_EVENT_SCR("bdl_battery_event_screen"),
    BDL_DREAMLINER_SCR("bdl_dreamliner_screen"),
    BDL_EXAMPLE_SCR("bdl_example_screen");

    /**
     * Keys cannot be derived from constant names: FIRMWARE_VERSION_SCREEN_SCR has key
     * "firmware_version". Keys must stay unique, or a lookup by string becomes ambiguous.
     */
    public final String key;

    static {
        EnumEntriesKt.enumEntries(values());
    }

    BdlScreen(String str) {
        this.key = str;
    }
}
