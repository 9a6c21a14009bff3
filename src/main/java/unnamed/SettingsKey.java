/*
 * Maps each constant to the string stored in its key field; ExampleUtil, PhoneCallUtil and
 * SystemUpdateUtil read that field for their summary keys. Most keys are the constant's name in
 * lower case. The exceptions are AIRPLANE_MODE, WIFI_CALLING and the three BDL_WFC constants.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * A list of all settings keys.
 */
public enum SettingsKey {

    /**
     * The constants down to WEBVIEW_LICENSE are in alphabetical order. Declaration order sets
     * ordinal() and the order of values(), so inserting a constant shifts every later ordinal.
     */
    ADAPTIVE_BATTERY_MANAGEMENT_ENABLED("adaptive_battery_management_enabled"),
    ADAPTIVE_BATTERY_TOP_INTRO("adaptive_battery_top_intro"),
    ADAPTIVE_CONNECTIVITY_ENABLED("adaptive_connectivity_enabled"),
    ADAPTIVE_SLEEP("adaptive_sleep"),
    ADAPTIVE_TOUCH_SENSITIVITY_ENABLED("adaptive_touch_sensitivity_enabled"),
    /**
     * The stored key is airplane_mode_on, so it cannot be derived from the constant name alone.
     */
    AIRPLANE_MODE("airplane_mode_on"),
    AMBIENT_DISPLAY_ALWAYS_ON("ambient_display_always_on"),
    ANIMATOR_DURATION_SCALE("animator_duration_scale"),
    AUTO_BRIGHTNESS_ENTRY("auto_brightness_entry"),
    BASE_BAND("base_band"),
    BASIC_BATTERY_SAVER("basic_battery_saver"),
    BATTERY_HEADER("battery_header"),
    BATTERY_SAVER("battery_saver"),
    BLUETOOTH_SCREEN_FOOTER("bluetooth_screen_footer"),
    BRIGHTNESS("brightness"),
    CALL_VOLUME("call_volume"),
    COPYRIGHT("copyright"),
    DARK_UI_MODE("dark_ui_mode"),
    DEVICE_SUPERVISION_SWITCH("device_supervision_switch"),
    DTMF_TONE("dtmf_tone"),
    EXTREME_BATTERY_SAVER("extreme_battery_saver"),
    KERNEL_VERSION("kernel_version"),
    LEGAL_SOURCE_CODE("legal_source_code"),
    LICENSE("license"),
    LOCKSCREEN_FROM_DISPLAY_SETTINGS("lockscreen_from_display_settings"),
    MAIN_TOGGLE_WIFI("main_toggle_wifi"),
    MEDIA_VOLUME("media_volume"),
    MOBILE_DATA("mobile_data"),
    MOBILE_NETWORK_LIST("mobile_network_list"),
    MODULE_LICENSE("module_license"),
    MODULE_VERSION("module_version"),
    OS_BUILD_NUMBER("os_build_number"),
    OS_FIRMWARE_VERSION("os_firmware_version"),
    PEAK_REFRESH_RATE("peak_refresh_rate"),
    PRIVATE_DNS_MODE("private_dns_mode"),
    RESTRICT_BACKGROUND_PARENT_ENTRY("restrict_background_parent_entry"),
    REVERSE_CHARGING_DETAIL_FOOTER("reverse_charging_detail_footer"),
    REVERSE_CHARGING_ILLUSTRATION("reverse_charging_illustration"),
    REVERSE_CHARGING_SUMMARY("reverse_charging_summary"),
    SCREEN_BRIGHTNESS_MODE("screen_brightness_mode"),
    SECURITY_KEY("security_key"),
    SEPARATE_RING_VOLUME("separate_ring_volume"),
    STATUS_BAR_SHOW_BATTERY_PERCENT("status_bar_show_battery_percent"),
    SUPERVISION_CHANGE_PIN("supervision_change_pin"),
    SUPERVISION_PIN_MANAGEMENT("supervision_pin_management"),
    SUPERVISION_PIN_RECOVERY("supervision_pin_recovery"),
    TERMS("terms"),
    TOUCH_SENSITIVITY_ENABLED("touch_sensitivity_enabled"),
    TOUCH_SENSITIVITY_ILLUSTRATION("touch_sensitivity_illustration"),
    TOUCH_SENSITIVITY_SETTINGS_PAGE("touch_sensitivity_settings_page"),
    TOUCH_SENSITIVITY_SETTINGS_TOP_INTRO("touch_sensitivity_settings_top_intro"),
    USE_BLUETOOTH("use_bluetooth"),
    USE_DATA_SAVER("use_data_saver"),
    VIBRATE_ON("vibrate_on"),
    WALLPAPER_ATTRIBUTIONS("wallpaper_attributions"),
    WEBVIEW_LICENSE("webview_license"),

    /**
     * The stored key carries a _switch suffix that the constant name lacks.
     */
    WIFI_CALLING("wifi_calling_switch"),
    WIFI_TETHER("wifi_tether"),

    /**
     * From here on the constants carry a BDL_ prefix, and most keys are the lower-cased name;
     * SystemUpdateUtil reads this one as its summary key.
     */
    BDL_SYSTEM_UPDATE("bdl_system_update"),
    BDL_SIM("bdl_sim"),
    BDL_MOBILE_DATALINK("bdl_mobile_datalink"),
    /**
     * This key and the next start with cm_ instead of bdl_ and end in an underscore, so they do
     * not follow the name-based pattern.
     */
    BDL_WFC_RECOVERY_EVENT_STATUS("cm_wfc_recovery_event_status_"),
    BDL_WFC_RECOMMENDED_STATUS("cm_wfc_recommended_status_"),
    /**
     * The key spells out subscription where the constant says SUB_ID, and it has no trailing
     * underscore.
     */
    BDL_WFC_PRIORITIZED_SUB_ID("cm_wfc_prioritized_subscription"),
    /**
     * PhoneCallUtil reads this key as its summary.
     */
    BDL_TM_SIGNAL_STRENGTH("bdl_tm_signal_strength"),
    BDL_TM_SIM_STATE("bdl_tm_sim_state"),
    BDL_TM_PHONE_TYPE("bdl_tm_phone_type"),
    BDL_TM_DATA_STATE("bdl_tm_data_state"),
    BDL_TM_DATA_NETWORK_TYPE("bdl_tm_data_network_type"),
    BDL_TM_SIM_OPERATOR_NAME("bdl_tm_sim_operator_name"),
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
    BDL_PM_FEATURE_TELEPHONY("bdl_pm_feature_telephony"),
    BDL_PM_FEATURE_TELEPHONY_CALLING("bdl_pm_feature_telephony_calling"),
    BDL_PM_FEATURE_TELEPHONY_RADIO_ACCESS("bdl_pm_feature_telephony_radio_access"),
    BDL_PM_FEATURE_TELEPHONY_DATA("bdl_pm_feature_telephony_data"),
    BDL_PM_FEATURE_TELEPHONY_SUBSCRIPTION("bdl_pm_feature_telephony_subscription"),
    BDL_CM_ACTIVE_NETWORK("bdl_cm_active_network"),
    BDL_CM_IS_ACTIVE_NETWORK_METERED("bdl_cm_is_active_network_metered"),
    BDL_NETWORK_CAPABILITIES_INTERNET("bdl_network_capabilities_internet"),
    BDL_NETWORK_TYPE_TRANSPORT_CELLULAR("bdl_network_type_transport_cellular"),
    BDL_NETWORK_IS_CONNECTED("bdl_network_is_connected"),
    BDL_NETWORK_CAPABILITIES_CAPTIVE_PORTAL("bdl_network_capabilities_captive_portal"),
    BDL_WIFI_SIGNAL_STRENGTH("bdl_wifi_signal_strength"),
    BDL_PM_FEATURE_BLUETOOTH("bdl_pm_feature_bluetooth"),
    BDL_BT_ADAPTER_ENABLED("bdl_bt_adapter_enabled"),
    BDL_BT_LOCAL_NAME("bdl_bt_local_name"),
    BDL_BT_LOCAL_ADDRESS("bdl_bt_local_address"),
    BDL_BT_SCANMODE_ENABLED("bdl_bt_scanmode_enabled"),
    BDL_BT_HAS_PAIRED_DEVICES("bdl_bt_has_paired_devices"),
    BDL_BT_HAS_CONNECTED_HEADSET_PROFILE("bdl_bt_has_connected_headset_profile"),
    BDL_BT_HAS_CONNECTED_A2DP_PROFILE("bdl_bt_has_connected_a2dp_profile"),
    BDL_USB_PORT_CONTAMINATION("bdl_usb_port_contamination"),
    BDL_CHARGER_TYPE("bdl_charger_type"),
    BDL_CHARGING_STATUS("bdl_charging_status"),
    BDL_CHARGING_VOLTAGE("bdl_charging_voltage"),
    BDL_CHARGING_CURRENT_MAX("bdl_charging_current_max"),
    BDL_CHARGING_CURRENT_NOW("bdl_charging_current_now"),
    BDL_CHARGING_WATT_MAX("bdl_charging_watt_max"),
    BDL_CHARGING_WATT_NOW("bdl_charging_watt_now"),
    /**
     * ExampleUtil reads this key as its summary; the trailing comma before the semicolon is
     * allowed and adds no constant.
     */
    BDL_EXAMPLE("bdl_example"),;

    /**
     * Assigned once in the constructor and public, so callers read it directly rather than through
     * a getter.
     */
    public final String key;

    static {
        // Builds Kotlin's EnumEntries list from values(). It runs after all constants exist,
        // because enum constants are initialised before later static code.
        EnumEntriesKt.enumEntries(values());
    }

    /**
     * Implicitly private, like every enum constructor, so only the constants above call it.
     */
    SettingsKey(final String key) {
        this.key = key;
    }
}
