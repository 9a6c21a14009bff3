/*
 * Reads charger, battery and USB port values and hands each one back as a preference response
 * chosen by a string key. getAllPreferencesMetadata advertises the keys under one shared screen.
 * getPreference matches a key's localKey against those prefKey values and pulls the value from
 * batteryManager, from the port list of usbManager or from settingsManager. It then wraps the
 * value with a success status and one shared power-usage intent. A key with no branch gets an
 * unsupported status and no data. No state is kept between calls: each call reads fresh values
 * through the injected dependencies, so calls may come in any order.
 */
package unnamed

import android.content.Intent
import android.hardware.usb.PowerProfileInfo
import android.hardware.usb.UsbPortStatus
import android.os.BatteryManager
import android.os.Build

/**
 * Answers preference lookups through three injected dependencies. The two ResultCallback3 fields
 * share a type but serve different roles: usbManager is only asked for getUsbPorts and
 * settingsManager only for getSettingValue.
 */
class ChargerUtil(
    private val batteryManager: BatteryManagerWrapper,
    private val usbManager: ResultCallback3,
    private val settingsManager: ResultCallback3,
) : BluetoothUtil {

    override val utilType = UtilType.UTIL_TYPE_CHARGER

    /**
     * Returns a fixed list of 23 entries, each built from a prefKey and the shared SCREEN with the
     * same package and two null trailing arguments; getPreference has one branch for each of these
     * prefKey values, so a key added here also needs a branch there or it falls into the
     * unsupported case.
     */
    override suspend fun getAllPreferencesMetadata(): List<KeyMetadata> {
        logInfo(TAG, "getAllPreferencesMetadata")
        return listOf(
            KeyMetadata(PreferenceKey.BDL_CHARGER_TYPE.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_CHARGING_STATUS.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_CHARGING_VOLTAGE.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_BATTERY_VOLTAGE.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_CHARGING_CURRENT_MAX.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_CHARGING_CURRENT_NOW.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_CHARGING_WATT_MAX.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_CHARGING_WATT_NOW.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_USB_PORT_CONTAMINATION_DETECTED.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_USB_PORT_CONTAMINATION_DETECTION_STATUS.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_USB_PORT_AMOUNT.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_USB_PORT_POWER_ROLE.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_USB_PORT_POWER_ROLE_RECEIVER.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_ADAPTIVE_CHARGING_ENABLED.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_EXTREME_CHARGING_ELIGIBLE.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_EXTREME_CHARGING_ENABLED.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_CHARGING_POLICY.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_CHARGING_TIME_TO_FULL.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_CHARGE_OPTIMIZATION_MODE.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_BATTERY_CAPACITY.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_USB_PORT_STATUS.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_USB_SINK_POWER_PROFILE_INFO.prefKey, SCREEN, "com.android.settings", null, null),
            KeyMetadata(PreferenceKey.BDL_USB_CHARGING_INFO.prefKey, SCREEN, "com.android.settings", null, null),
        )
    }

    /**
     * Dispatches on key.localKey. Each branch yields a value of its own type (number, boolean,
     * list, enum, setting value or proto), which is boxed as Any into SettingsData; only the else
     * branch leaves early.
     */
    override suspend fun getPreference(key: KeyMetadata): SettingsResponse {
        logInfo(TAG, "getPreference for [$key]")

        val response =
            when (key.localKey) {
                PreferenceKey.BDL_CHARGER_TYPE.prefKey ->
                    batteryManager.getChargerType()

                // The battery status comes from a lambda run by queryBattery on the platform
                // BatteryManager rather than from a dedicated wrapper method.
                PreferenceKey.BDL_CHARGING_STATUS.prefKey ->
                    batteryManager.queryBattery {
                        it.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
                    }

                PreferenceKey.BDL_CHARGING_VOLTAGE.prefKey ->
                    batteryManager.getChargingVoltage()

                PreferenceKey.BDL_BATTERY_VOLTAGE.prefKey ->
                    batteryManager.getBatteryVoltage()

                PreferenceKey.BDL_CHARGING_CURRENT_MAX.prefKey ->
                    batteryManager.getChargingCurrentMax()

                PreferenceKey.BDL_CHARGING_CURRENT_NOW.prefKey ->
                    batteryManager.getChargingCurrentNow()

                // Worked example: a voltage of 5,000,000 and a max current of 3,000,000 give
                // 5,000,000 × 0.001 × 3,000,000 × 0.001 / 1,000,000 = 15.0.
                PreferenceKey.BDL_CHARGING_WATT_MAX.prefKey ->
                    batteryManager.getChargingVoltage() * 0.001 * batteryManager.getChargingCurrentMax() * 0.001 / 1_000_000

                // Unlike the max case, this uses the battery voltage, not the charging voltage,
                // and scales only the current by 0.001 before dividing by 1,000,000.
                PreferenceKey.BDL_CHARGING_WATT_NOW.prefKey ->
                    (batteryManager.getBatteryVoltage() * (batteryManager.getChargingCurrentNow() * 0.001)) / 1_000_000

                PreferenceKey.BDL_CHARGING_TIME_TO_FULL.prefKey -> {
                    // The cast of batteryManager.manager sits inside the try, so a failed cast is
                    // also caught. Any exception is logged and the branch yields 0L instead of
                    // failing the whole response.
                    try {
                        (batteryManager.manager as BatteryManager).computeChargeTimeRemaining()
                    } catch (e: Exception) {
                        HealthStatsUtils.logError(
                            "BatteryManagerWrapperImpl",
                            "Failed to compute charge time remaining: $e",
                        )
                        0L
                    }
                }

                PreferenceKey.BDL_USB_PORT_AMOUNT.prefKey ->
                    usbManager.getUsbPorts().size

                PreferenceKey.BDL_USB_PORT_CONTAMINATION_DETECTED.prefKey -> {
                    // True if at least one port reports a detected contaminant. A port with a null
                    // status counts as false, and an empty port list gives false.
                    usbManager.getUsbPorts().any { usbPort ->
                        usbPort.status?.let {
                            HealthStatsUtils.formatLogMessage(
                                "UsbManagerWrapperImpl",
                                "contaminantDetected - usbPort.status: ${it}",
                            )
                            val contaminantStatus =
                                ResultCallback3.parseContaminantDetectionStatus(it.toString())
                            contaminantStatus ==
                            UsbPortStatus.CONTAMINANT_DETECTION_DETECTED
                        }
                            ?: false
                    }
                }

                PreferenceKey.BDL_USB_PORT_POWER_ROLE_RECEIVER.prefKey -> {
                    // True when any port currently acts as a power sink. A null status counts as
                    // false, and no ports gives false.
                    usbManager.getUsbPorts().any { usbPort ->
                        usbPort.status?.let {
                            HealthStatsUtils.formatLogMessage(
                                "UsbManagerWrapperImpl",
                                "powerReceiverRole - usbPort.status: ${it}",
                            )
                            it.currentPowerRole == UsbPortStatus.POWER_ROLE_SINK
                        }
                            ?: false
                    }
                }

                PreferenceKey.BDL_USB_PORT_CONTAMINATION_DETECTION_STATUS.prefKey -> {
                    // Looks only at the first port. Any further ports are ignored, and a missing
                    // port or a null status both end in the 0 fallback below.
                    val usbPort = usbManager.getUsbPorts().firstOrNull()
                    val status =
                        usbPort?.status?.let {
                            HealthStatsUtils.formatLogMessage(
                                "UsbManagerWrapperImpl",
                                "getContaminantDetectedStatus - usbPort.status: ${it}",
                            )
                            ResultCallback3.parseContaminantDetectionStatus(it.toString())
                        }
                    // Null covers two cases that are not told apart: there is no port, or the
                    // first port has no status.
                    if (status == null) {
                        HealthStatsUtils.formatLogMessage(
                            "UsbManagerWrapperImpl",
                            "Fail due to no usb port or usbPort.status",
                        )
                    }
                    status ?: 0
                }

                PreferenceKey.BDL_USB_PORT_POWER_ROLE.prefKey -> {
                    // As with the contamination status, only the first port's current power role
                    // is read.
                    val usbPort = usbManager.getUsbPorts().firstOrNull()
                    val role =
                        usbPort?.status?.let {
                            HealthStatsUtils.formatLogMessage(
                                "UsbManagerWrapperImpl",
                                "getPowerRole - usbPort.status: ${it}",
                            )
                            it.currentPowerRole
                        }
                    if (role == null) {
                        HealthStatsUtils.formatLogMessage(
                            "UsbManagerWrapperImpl",
                            "Fail due to no usb port or usbPort.status",
                        )
                    }
                    role ?: 0 // Default to NONE
                }

                PreferenceKey.BDL_ADAPTIVE_CHARGING_ENABLED.prefKey ->
                    settingsManager.getSettingValue(
                        SettingsKey.ADAPTIVE_CHARGING_ENABLED,
                    )

                PreferenceKey.BDL_EXTREME_CHARGING_ELIGIBLE.prefKey ->
                    settingsManager.getSettingValue(
                        SettingsKey.EXTREME_CHARGING_ELIGIBLE,
                    )

                PreferenceKey.BDL_EXTREME_CHARGING_ENABLED.prefKey ->
                    settingsManager.getSettingValue(
                        SettingsKey.EXTREME_CHARGING_ENABLED,
                    )

                // On API levels from UPSIDE_DOWN_CAKE, the raw property is mapped through a fixed
                // table; below that level the result is always DEFAULT without reading the
                // property.
                PreferenceKey.BDL_CHARGING_POLICY.prefKey -> {
                    val chargingPolicyValue =
                        if (
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        ) {
                            // Property 9 holds the charging policy.
                            val prop =
                                (batteryManager.manager as BatteryManager).getIntProperty(9)
                            HealthStatsUtils.formatLogMessage(
                                "BatteryManagerWrapperImpl",
                                "getChargingPolicy: $prop",
                            )
                            // Values 0 to 5 map one to one onto the enum. Any other value, for
                            // example 7, becomes null and is turned into UNSPECIFIED by the elvis
                            // below.
                            when (prop) {
                                0 -> ChargingPolicy.CHARGING_POLICY_UNSPECIFIED
                                1 -> ChargingPolicy.CHARGING_POLICY_DEFAULT
                                2 -> ChargingPolicy.CHARGING_POLICY_ADAPTIVE_AON
                                3 -> ChargingPolicy.CHARGING_POLICY_ADAPTIVE_AC
                                4 -> ChargingPolicy.CHARGING_POLICY_ADAPTIVE_LONGLIFE
                                5 -> ChargingPolicy.CHARGING_POLICY_FORCE_FULL_CHARGE
                                else -> null
                            }
                        } else {
                            ChargingPolicy.CHARGING_POLICY_DEFAULT
                        }
                    chargingPolicyValue ?: ChargingPolicy.CHARGING_POLICY_UNSPECIFIED
                }

                PreferenceKey.BDL_CHARGE_OPTIMIZATION_MODE.prefKey ->
                    settingsManager.getSettingValue(
                        SettingsKey.CHARGE_OPTIMIZATION_MODE,
                    )

                // The cast here sits outside any try, so a failure surfaces from getPreference
                // itself.
                PreferenceKey.BDL_BATTERY_CAPACITY.prefKey ->
                    (batteryManager.manager as BatteryManager).getIntProperty(
                        BatteryManager.BATTERY_PROPERTY_CAPACITY,
                    )

                // An empty port list gives an empty list. Otherwise there is one entry per port,
                // in port order, and an entry is null when that port has no status. The port list
                // is fetched twice on the non-empty path.
                PreferenceKey.BDL_USB_PORT_STATUS.prefKey ->
                    if (usbManager.getUsbPorts().isEmpty()) {
                        emptyList()
                    } else {
                        usbManager.getUsbPorts().map { usbPort -> usbPort.status }
                    }.also {
                        logInfo(TAG, "getUsbPortStatus: ${it.toString()}")
                    }

                PreferenceKey.BDL_USB_SINK_POWER_PROFILE_INFO.prefKey -> {
                    // When ResultCallback3 reports the power profile API as unsupported, an empty
                    // list is returned without touching the ports.
                    val powerProfileInfos: List<PowerProfileInfo> =
                        if (!ResultCallback3.isPowerProfileApiSupported()) {
                            HealthStatsUtils.logWarning(
                                "UsbManagerWrapperImpl",
                                "SDK version ${Build.VERSION.SDK_INT} is not supported for getUsbSinkPowerProfileInfos",
                            )
                            emptyList()
                        } else {
                            val firstPortStatus = usbManager.getUsbPorts().firstOrNull()?.status
                            HealthStatsUtils.formatLogMessage(
                                "UsbManagerWrapperImpl",
                                "getUsbSinkPowerProfileInfos - firstPortStatus: $firstPortStatus",
                            )
                            // Only the first port's sink profiles are returned. No port or no
                            // status gives an empty list, and the loop below only formats messages
                            // and does not filter anything.
                            val infos = firstPortStatus?.portSinkPowerProfiles ?: emptyList()
                            for (info in infos) {
                                HealthStatsUtils.formatLogMessage(
                                    "UsbManagerWrapperImpl",
                                    "getUsbSinkPowerProfileInfos - powerProfileInfo: $info",
                                )
                            }
                            infos
                        }
                    logInfo(TAG, "getUsbSinkPowerProfileInfo: profile count: ${powerProfileInfos.size}")
                    powerProfileInfos
                }

                PreferenceKey.BDL_USB_CHARGING_INFO.prefKey -> {
                    // Computes the best power the first port can draw and which partner profile
                    // gives it. This is an unsupported fallback of (0, 0.0f) before the proto is
                    // built.
                    val chargingInfo =
                        if (!ResultCallback3.isPowerProfileApiSupported()) {
                            HealthStatsUtils.logWarning(
                                "UsbManagerWrapperImpl",
                                "SDK version ${Build.VERSION.SDK_INT} is not supported for getCurrentChargingInfo",
                            )
                            ChargingInfo(0, 0.0f)
                        } else {
                            val firstPortStatus = usbManager.getUsbPorts().firstOrNull()?.status
                            HealthStatsUtils.formatLogMessage(
                                "UsbManagerWrapperImpl",
                                "getCurrentChargingInfo - firstPortStatus: $firstPortStatus",
                            )
                            // Highest power offered by the partner's type-6 source profiles.
                            val partnerSourcePowerProfiles =
                                firstPortStatus?.partnerSourcePowerProfiles ?: emptyList()
                            // Stays 0 when there is no type-6 profile, and 0 turns the cap below
                            // off. The product is done in Long, so large current and voltage
                            // values do not overflow Int before the division by 1000. Example:
                            // 3000 mA at 20000 mV gives 60,000,000 / 1000 = 60000 mW.
                            var maxSourcePdpMw = 0
                            for (info in partnerSourcePowerProfiles) {
                                if (info.powerProfileType == 6) {
                                    maxSourcePdpMw = maxOf(
                                        maxSourcePdpMw,
                                        (info.maxCurrentMa.toLong() * info.maxVoltageMv / 1000L).toInt(),
                                    )
                                }
                            }
                            val portSinkPowerProfiles =
                                firstPortStatus?.portSinkPowerProfiles ?: emptyList()
                            var maxPowerMw = 0
                            var profileType = 0
                            // Every sink profile is paired with each of its matching partner
                            // profiles, and the pair with the highest capped power wins.
                            for (info in portSinkPowerProfiles) {
                                for (partnerInfo in info.matchingPartnerProfiles) {
                                    val matchingMaxCurrentMa = info.getMatchingMaxCurrentMa(partnerInfo)
                                    // A sink profile of type 3 is computed at a fixed 5000 mV
                                    // instead of the matched voltage. That voltage only matters
                                    // when the reported matched power is negative.
                                    val voltageMv =
                                        if (info.powerProfileType == 3) 5000
                                        else info.getMatchingMaxVoltageMv(partnerInfo)
                                    var matchingMaxPowerMw = info.getMatchingMaxPowerMw(partnerInfo)
                                    // A negative matched power means no usable value was reported,
                                    // so power is derived from current and voltage. Example: 3000
                                    // mA at 9000 mV gives 27,000,000 / 1000 = 27000 mW.
                                    if (matchingMaxPowerMw < 0) {
                                        matchingMaxPowerMw = (matchingMaxCurrentMa.toLong() * voltageMv / 1000L).toInt()
                                    }
                                    // The sink's matched power is capped by what the source can deliver.
                                    if (maxSourcePdpMw > 0) {
                                        matchingMaxPowerMw = minOf(matchingMaxPowerMw, maxSourcePdpMw)
                                    }
                                    // The comparison is strict, so on a tie the first pair found
                                    // is kept. If nothing beats 0, profileType stays 0 and
                                    // maxPowerMw stays 0.
                                    if (matchingMaxPowerMw > maxPowerMw) {
                                        profileType = partnerInfo.powerProfileType
                                        maxPowerMw = matchingMaxPowerMw
                                    }
                                }
                            }
                            // Milliwatts become watts as a float. Continuing the examples: 27000
                            // mW, under the 60000 mW cap, becomes 27.0f together with that
                            // partner's profile type.
                            val info = ChargingInfo(profileType, maxPowerMw / 1000.0f)
                            HealthStatsUtils.formatLogMessage(
                                "UsbManagerWrapperImpl",
                                "getCurrentChargingInfo - profile: ${info.profileType}, maxPower: ${info.maxPowerW}W, maxSourcePdpMw: $maxSourcePdpMw",
                            )
                            info
                        }
                    logInfo(TAG, "getCurrentChargingInfo: ${chargingInfo.toString()}")
                    val chargingInfoBuilder = ChargingInfoProto.newBuilder()
                    val profileType = ChargingInfoMapper.toProfileType(chargingInfo.profileType)
                    // A mapped profile type of 0 is replaced by 2 before it is written, so the
                    // proto never carries 0 from this path.
                    ChargingInfoMapper.setProfileType(if (profileType == 0) 2 else profileType, chargingInfoBuilder)
                    ChargingInfoMapper.setMaxPower(chargingInfo.maxPowerW, chargingInfoBuilder)
                    ChargingInfoMapper.build(chargingInfoBuilder)
                }

                else -> {
                    // Unknown keys return directly with API_UNSUPPORTED and null data, skipping
                    // the success wrapping below.
                    val statusBuilder = ApiStatus.newBuilder()
                    HealthStatsUtils.setStatusCode(ApiStatusCode.API_UNSUPPORTED, statusBuilder)
                    val apiStatus = HealthStatsUtils.buildApiStatus(statusBuilder)
                    return SettingsResponse(apiStatus, null)
                }
            }
        // Reached by every matched branch. The status is always COMPLETE_SUCCESS, even when a
        // branch fell back to a default such as 0, an empty list or UNSPECIFIED. If a branch
        // yields null, the !! throws NullPointerException.
        val statusBuilder = ApiStatus.newBuilder()
        HealthStatsUtils.setStatusCode(ApiStatusCode.API_COMPLETE_SUCCESS, statusBuilder)
        val apiStatus = HealthStatsUtils.buildApiStatus(statusBuilder)
        return SettingsResponse(
            apiStatus,
            SettingsData(response!!, INTENT),
        )
    }

    companion object {
        /**
         * One screen key is shared by all metadata entries, and one Intent instance is reused in
         * every successful response instead of being built per call.
         */
        private val SCREEN = ScreenKey.BDL_CHARGER_SCR.screenKey
        private val INTENT = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
        private const val TAG = "ChargerUtil"
    }
}
