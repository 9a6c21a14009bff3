/*
 * Lists settings screens, each paired with the text name stored in screenName. Declaration order
 * fixes ordinal and values() order, so inserting a constant shifts every later ordinal. screenName
 * cannot be derived from the constant name: FIRMWARE_VERSION_SCREEN_SCR maps to "firmware_version"
 * and LEGAL_INFORMATION_SCREEN_SCR to "legal_information", both without "_screen". The nine BDL_
 * constants all use names of the form "bdl_..._screen".
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum SettingsScreen {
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
    BDL_SIM_SCR("bdl_sim_screen"),
    BDL_MOBILE_DATALINK_SCR("bdl_mobile_datalink_screen"),
    BDL_PHONE_CALL_SCR("bdl_phone_call_screen"),
    BDL_NETWORK_SCR("bdl_network_screen"),
    BDL_BLUETOOTH_SCR("bdl_bluetooth_screen"),
    BDL_CHARGER_SCR("bdl_charger_screen"),
    BDL_EXAMPLE_SCR("bdl_example_screen");

    /**
     * Each constant has a distinct value, so a screenName identifies one constant.
     */
    public final String screenName;

    static {
        EnumEntriesKt.enumEntries(values());
    }

    SettingsScreen(String str) {
        this.screenName = str;
    }
}
