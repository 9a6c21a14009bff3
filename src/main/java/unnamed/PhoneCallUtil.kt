/*
 * Answers phone-call and telephony preference queries. The overriding methods switch to the
 * injected coroutineContext and hand the work to extension functions on telephonyHelper. Those
 * functions list a fixed key set and read each value from the telephony, subscription, package and
 * carrier-config services. Call forwarding is the one asynchronous read: getCallForwarding2
 * suspends on a cancellable continuation that is handed to CallForwardingCallback and, when the
 * request throws, is resumed with null by abortCall. Every response is built by buildResult, which
 * decides logging, the status name and whether data with the network-operator Intent is attached.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import android.content.pm.PackageManager
import android.os.PersistableBundle
import android.telephony.CarrierConfigManager
import android.telephony.SubscriptionManager
import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.ApiStatusMessages.buildLoggingProto
import unnamed.ApiStatusMessages.setName
import unnamed.ApiStatusMessages.setStatus
import unnamed.BdlLogKt.logError
import unnamed.BdlLogKt.logInfo
import unnamed.BdlLogKt.logWarning
import unnamed.CallForwardingInfo2 as CallForwardingResult
import unnamed.ktx.CallForwardingSettings
import unnamed.ktx.SettingsResponse
import unnamed.ktx.data

/**
 * contextHolder's service is the TelephonyManager used for call forwarding. telephonyHelper is the
 * receiver the private extension functions run on.
 */
class PhoneCallUtil(
    val contextHolder: BatteryManagerWrapper,
    val telephonyHelper: CarrierConfigHolder,
    private val coroutineContext: CoroutineContext,
) : BluetoothUtil {
    override val utilType: UtilType = UtilType.UTIL_TYPE_PHONE_CALL

    /**
     * Both overrides run in the injected coroutineContext, not the caller's own, so the service
     * reads happen there.
     */
    override suspend fun getAllPreferencesMetadata(): List<KeyMetadata> =
        withContext(coroutineContext) { telephonyHelper.allPreferencesMetadata() }

    /**
     * getCallForwarding2 reached through here runs inside that context; called directly, it runs
     * in the caller's context.
     */
    override suspend fun getPreference(key: KeyMetadata): SettingsResponse =
        withContext(coroutineContext) { telephonyHelper.telephonyPreferenceFetcher(key) }

    /**
     * Retrieves call forwarding information for the specified [KeyMetadata].
     * The reason for call forwarding is determined by the `data` of the key,
     * defaulting to [CallForwardingReason2.REASON_UNCONDITIONAL] if not specified.
     * This function suspends until the call forwarding information is fetched.
     *
     * This is supported from Android S.
     */
    suspend fun getCallForwarding2(key: KeyMetadata): SettingsResponse {
        // The non-empty message makes buildResult log this outcome and record it as the status
        // name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return buildResult(
                ApiStatusCode.API_UNSUPPORTED,
                "Call forwarding requires Android S+",
            )
        }

        // The two enums are bridged by number: the CallForwardingReason in key.data is matched by
        // its value to a CallForwardingReason2 code. Example: data that is not a
        // CallForwardingReason, or whose value equals no code, requests REASON_UNCONDITIONAL.
        val callForwardingReason =
            (key.data as? CallForwardingReason)?.let { reason ->
                callForwardingReasonFromValue(reason.value)
            } ?: CallForwardingReason2.REASON_UNCONDITIONAL

        // The continuation goes to CallForwardingCallback, and the coroutine stays suspended until
        // it is resumed or cancelled. A null result stands for any failure.
        val callForwardingInfo =
            suspendCancellableCoroutine<CallForwardingResult?> { continuation ->
                try {
                    (contextHolder.service as TelephonyManager).getCallForwarding(
                        callForwardingReason.code,
                        DirectOrThreadExecutor.DIRECT,
                        CallForwardingCallback(continuation),
                    )
                } catch (e: Exception) {
                    // Cancellation passes through unchanged. Any other exception from the request
                    // resumes with null through abortCall, so the caller gets API_UNSUPPORTED
                    // instead of an exception.
                    if (e is CancellationException) throw e
                    abortCall(continuation)
                }
            }
        // The empty message means a failure here is neither logged nor named. On success the
        // result is mapped back the other way: reason.code is matched to a CallForwardingReason
        // value, falling back to REASON_UNCONDITIONAL when none matches. enabled, number and
        // timeout are passed across unchanged.
        return buildResult(
            status =
                if (callForwardingInfo != null) {
                    ApiStatusCode.API_COMPLETE_SUCCESS
                } else {
                    ApiStatusCode.API_UNSUPPORTED
                },
            message = "",
            data = callForwardingInfo?.let { info ->
                with((info)) {
                    CallForwardingSettings(
                        isEnabled = enabled,
                        reason =
                            CallForwardingReason.entries.firstOrNull { it.value == reason.code }
                                ?: CallForwardingReason.REASON_UNCONDITIONAL,
                        number = number,
                        timeout = timeout,
                    )
                }
            },
        )
    }

    /** The keys this util serves, all on the phone-call screen of the settings app. */
    private fun CarrierConfigHolder.allPreferencesMetadata(): List<KeyMetadata> {
        logInfo("PhoneCallUtil", "getAllPreferencesMetadata")
        return SERVED_KEYS.map { key ->
            KeyMetadata(key.prefKey, BdlScreen.BDL_PHONE_CALL_SCR.key, "com.android.settings", null, null)
        }
    }

    /**
     * The value of [key] under a status: call forwarding as [getCallForwarding2] reports it; any
     * other key read from the telephony, subscription and package services (the carrier config of
     * this holder for Wi-Fi calling), API_UNSUPPORTED when the value is null.
     */
    private suspend fun CarrierConfigHolder.telephonyPreferenceFetcher(key: KeyMetadata): SettingsResponse {
        logInfo("PhoneCallUtil", "getPreference for [$key]")
        // Call forwarding is routed here before readTelephonyValue, which has no branch for it and
        // would otherwise return null.
        if (key.localKey == PreferenceKey.BDL_TM_CALLING_FORWARDING.prefKey) {
            return getCallForwarding2(key)
        }
        val value = readTelephonyValue(key.localKey)
        // Any non-null value succeeds, including false, 0 and empty lists, and with the empty
        // message nothing is logged. Example: BDL_TM_IS_DEVICE_VOICE_CAPABLE on SDK 34 reads false
        // and is still a success.
        return buildResult(
            if (value != null) ApiStatusCode.API_COMPLETE_SUCCESS else ApiStatusCode.API_UNSUPPORTED,
            "",
            value,
        )
    }

    /** One telephony, subscription or package-manager reading; null when the key has none. */
    private fun CarrierConfigHolder.readTelephonyValue(localKey: String?): Any? {
        // All three managers are fetched before the key is matched, so every read, even for an
        // unknown key, accesses them.
        val telephony = contextHolder.telephonyManager
        val subscriptions = contextHolder.subscriptionManager
        val packages: PackageManager = contextHolder.packageManager
        return when (localKey) {
            // No signal strength gives null, which the fetcher reports as API_UNSUPPORTED.
            PreferenceKey.BDL_TM_SIGNAL_STRENGTH.prefKey -> telephony.signalStrength?.level
            PreferenceKey.BDL_TM_SIM_STATE.prefKey -> telephony.simState
            PreferenceKey.BDL_TM_PHONE_TYPE.prefKey -> telephony.phoneType
            PreferenceKey.BDL_TM_DATA_STATE.prefKey -> telephony.dataState
            PreferenceKey.BDL_TM_DATA_NETWORK_TYPE.prefKey -> telephony.dataNetworkType
            PreferenceKey.BDL_TM_SIM_OPERATOR_NAME.prefKey -> telephony.simOperatorName
            // This reads the default subscription only; if there is no active info for that id,
            // the value is null and so API_UNSUPPORTED.
            PreferenceKey.BDL_TM_SIM_DISPLAY_NAME.prefKey ->
                subscriptions.getActiveSubscriptionInfo(SubscriptionManager.getDefaultSubscriptionId())?.displayName?.toString()
            PreferenceKey.BDL_TM_NETWORK_OPERATOR_NAME.prefKey -> telephony.networkOperatorName
            PreferenceKey.BDL_TM_IS_NETWORK_ROAMING.prefKey -> telephony.isNetworkRoaming
            // A missing list is an empty one (success with no entries), not unsupported.
            PreferenceKey.BDL_TM_ACTIVE_SUBSCRIPTION_INFO_LIST.prefKey ->
                subscriptions.activeSubscriptionInfoList ?: emptyList<Any>()
            // Below SDK 34 this reports an empty list, which is a success rather than unsupported.
            PreferenceKey.BDL_TM_ALL_SUBSCRIPTION_INFO_LIST.prefKey ->
                if (Build.VERSION.SDK_INT >= 34) subscriptions.allSubscriptionInfoList ?: emptyList<Any>() else emptyList<Any>()
            // Values such as uiccSlotsInfo are returned as the platform objects, without
            // conversion; a null one is reported as unsupported.
            PreferenceKey.BDL_TM_UICC_SLOTS_INFO.prefKey -> telephony.uiccSlotsInfo
            PreferenceKey.BDL_TM_CALL_STATE_FOR_SUBSCRIPTION.prefKey -> telephony.callStateForSubscription
            PreferenceKey.BDL_TM_VOICE_NETWORK_TYPE.prefKey -> telephony.voiceNetworkType
            PreferenceKey.BDL_TM_IS_DEVICE_VOICE_CAPABLE.prefKey ->
                Build.VERSION.SDK_INT >= 35 && telephony.isDeviceVoiceCapable
            PreferenceKey.BDL_TM_VOICE_ACTIVATION_STATE.prefKey -> telephony.voiceActivationState
            PreferenceKey.BDL_TM_DATA_ACTIVATION_STATE.prefKey -> telephony.dataActivationState
            PreferenceKey.BDL_PM_FEATURE_TELEPHONY.prefKey -> packages.hasSystemFeature("android.hardware.telephony")
            // The four finer telephony features exist from SDK 33 on; before, false (a success).
            PreferenceKey.BDL_PM_FEATURE_TELEPHONY_CALLING.prefKey ->
                Build.VERSION.SDK_INT >= 33 && packages.hasSystemFeature("android.hardware.telephony.calling")
            PreferenceKey.BDL_PM_FEATURE_TELEPHONY_RADIO_ACCESS.prefKey ->
                Build.VERSION.SDK_INT >= 33 && packages.hasSystemFeature("android.hardware.telephony.radio.access")
            PreferenceKey.BDL_PM_FEATURE_TELEPHONY_DATA.prefKey ->
                Build.VERSION.SDK_INT >= 33 && packages.hasSystemFeature("android.hardware.telephony.data")
            PreferenceKey.BDL_PM_FEATURE_TELEPHONY_SUBSCRIPTION.prefKey ->
                Build.VERSION.SDK_INT >= 33 && packages.hasSystemFeature("android.hardware.telephony.subscription")
            PreferenceKey.BDL_TM_IMEI.prefKey -> telephony.imei
            // One IMEI per active modem slot; slots without one are left out.
            PreferenceKey.BDL_TM_IMEI_LIST.prefKey ->
                if (Build.VERSION.SDK_INT >= 30) {
                    (0 until telephony.activeModemCount).mapNotNull { slot -> telephony.getImei(slot) }
                } else {
                    // Below SDK 30 the list is empty and still a success. Example at 30 and later:
                    // activeModemCount 2 with no IMEI for slot 1 gives a list holding only slot
                    // 0's IMEI.
                    emptyList<String>()
                }
            PreferenceKey.BDL_TM_NETWORK_COUNTRY_ISO.prefKey -> telephony.networkCountryIso!!
            // Data roaming on the cellular (WWAN) transport of the packet-switched domain.
            PreferenceKey.BDL_TM_IS_SERVICE_STATE_IN_DATA_ROAMING.prefKey -> {
                // Only roamingType 2 or 3 counts as roaming. With no service state or no
                // registration record the key reads false, which is a success.
                val registration = telephony.serviceState?.getNetworkRegistrationInfo(2, 1)
                registration != null && (registration.roamingType == 3 || registration.roamingType == 2)
            }
            // These static reads always yield an Int, so they always succeed, even when no default
            // subscription is set.
            PreferenceKey.BDL_TM_DEFAULT_DATA_SUBSCRIPTION_ID.prefKey -> SubscriptionManager.getDefaultDataSubscriptionId()
            PreferenceKey.BDL_TM_DEFAULT_VOICE_SUBSCRIPTION_ID.prefKey -> SubscriptionManager.getDefaultVoiceSubscriptionId()
            // The value is a list, possibly empty, so this key succeeds even with no active
            // subscription.
            PreferenceKey.BDL_CARRIER_WFC_IMS_AVAILABLE.prefKey -> wfcImsAvailability()
            // Below SDK 31 the key is null and so unsupported. At 33 and later the allowed network
            // types are read; at 31 and 32 the preferred-type bitmask is read.
            PreferenceKey.BDL_TM_5G_PREFERRED_BY_USER.prefKey -> {
                if (Build.VERSION.SDK_INT < 31) {
                    null
                } else {
                    // Example: a mask with only bit 19 set, 524288, gives true; a mask of 0 gives
                    // false.
                    val networkTypes: Long? =
                        try {
                            if (Build.VERSION.SDK_INT >= 33) {
                                telephony.getAllowedNetworkTypesForReason(0)
                            } else {
                                telephony.preferredNetworkTypeBitmask
                            }
                        } catch (e: Exception) {
                            // A read that throws is logged and becomes null, so the key reports
                            // API_UNSUPPORTED instead of throwing.
                            Log.e("TelephonyManagerWrapper", "getPreferredNetworkTypeBitmask failed: ", e)
                            null
                        }
                    // Bit 19 is NR (5G) in the network type bitmask.
                    networkTypes?.let { (it and 524288L) != 0L }
                }
            }
            else -> null
        }
    }

    /**
     * Whether Wi-Fi calling is available, per active subscription: (subscription id, the carrier
     * config's carrier_wfc_ims_available_bool) for each subscription whose carrier config is an
     * identified carrier's; an empty list when no subscription is active.
     */
    private fun CarrierConfigHolder.wfcImsAvailability(): List<Pair<Int, Boolean>> {
        val active = subscriptionManager.activeSubscriptionInfoList
        if (active.isNullOrEmpty()) {
            logInfo("CarrierConfigManagerWrapperImpl", "No active subscriptions found.")
            return emptyList()
        }
        return active.mapNotNull { info ->
            val subId = info.subscriptionId
            // From SDK 34 only the one needed key is requested for the subscription; below that,
            // an empty bundle is checked in its place.
            val bundle =
                if (Build.VERSION.SDK_INT >= 34) {
                    carrierConfigManager.getConfigForSubId(subId, "carrier_wfc_ims_available_bool")
                } else {
                    PersistableBundle()
                }
            // Subscriptions that fail the identified-carrier check are dropped by mapNotNull, so
            // the result can be shorter than the active list. The rest keep the active list's
            // order.
            if (!CarrierConfigManager.isConfigForIdentifiedCarrier(bundle)) {
                logInfo(
                    "CarrierConfigManagerWrapperImpl",
                    "Carrier config bundle is null or empty or system default value for subId: $subId",
                )
                null
            } else {
                // A bundle without the key reads as false.
                Pair(subId, bundle.getBoolean("carrier_wfc_ims_available_bool", false))
            }
        }
    }

    companion object {
        const val PHONE_CALL = 0
        /**
         * One instance, attached to every response that carries data.
         */
        private val networkOperatorIntent = Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS)

        /**
         * Every response in this file is built here. Only a non-success with a message is logged,
         * the message becomes the status name, and data is kept only on success. Example:
         * (API_UNSUPPORTED, "Call forwarding requires Android S+") logs, names the status and
         * returns null data. (API_COMPLETE_SUCCESS, "", 3) logs nothing and returns 3 with the
         * network-operator Intent.
         */
        fun buildResult(
            status: ApiStatusCode,
            message: String,
            data: Any? = null,
        ): SettingsResponse {
            if (status != ApiStatusCode.API_COMPLETE_SUCCESS && message.isNotEmpty()) {
                // Statuses at ordinals 2 and 5 are logged as warnings, all others as errors
                when (status.ordinal) {
                    2, 5 ->
                        logWarning("PhoneCallUtil", message)

                    else -> logError("PhoneCallUtil", message)
                }
            }
            val logMessageBuilder = ApiStatusMessage.newBuilder()
            setStatus(status, logMessageBuilder)
            // A success with a message is not logged but still gets the name.
            if (message.isNotEmpty()) {
                setName(message, logMessageBuilder)
            }
            // Data with a non-success status is dropped, so a caller passing a value with a
            // failure status still gets null data.
            return SettingsResponse(
                status = buildLoggingProto(logMessageBuilder),
                data = data?.takeIf { status == ApiStatusCode.API_COMPLETE_SUCCESS }?.let { value ->
                    SettingsData(value, networkOperatorIntent)
                },
            )
        }

        /** The keys the phone-call util serves, in the order it lists them. */
        private val SERVED_KEYS =
            listOf(
                PreferenceKey.BDL_TM_SIGNAL_STRENGTH,
                PreferenceKey.BDL_TM_SIM_STATE,
                PreferenceKey.BDL_TM_PHONE_TYPE,
                PreferenceKey.BDL_TM_DATA_STATE,
                PreferenceKey.BDL_TM_DATA_NETWORK_TYPE,
                PreferenceKey.BDL_TM_SIM_OPERATOR_NAME,
                PreferenceKey.BDL_TM_SIM_DISPLAY_NAME,
                PreferenceKey.BDL_TM_NETWORK_OPERATOR_NAME,
                PreferenceKey.BDL_TM_IS_NETWORK_ROAMING,
                PreferenceKey.BDL_TM_ACTIVE_SUBSCRIPTION_INFO_LIST,
                PreferenceKey.BDL_TM_ALL_SUBSCRIPTION_INFO_LIST,
                PreferenceKey.BDL_TM_UICC_SLOTS_INFO,
                PreferenceKey.BDL_TM_CALL_STATE_FOR_SUBSCRIPTION,
                PreferenceKey.BDL_TM_VOICE_NETWORK_TYPE,
                PreferenceKey.BDL_TM_IS_DEVICE_VOICE_CAPABLE,
                PreferenceKey.BDL_TM_VOICE_ACTIVATION_STATE,
                PreferenceKey.BDL_TM_DATA_ACTIVATION_STATE,
                PreferenceKey.BDL_PM_FEATURE_TELEPHONY,
                PreferenceKey.BDL_PM_FEATURE_TELEPHONY_CALLING,
                PreferenceKey.BDL_PM_FEATURE_TELEPHONY_RADIO_ACCESS,
                PreferenceKey.BDL_PM_FEATURE_TELEPHONY_DATA,
                PreferenceKey.BDL_PM_FEATURE_TELEPHONY_SUBSCRIPTION,
                PreferenceKey.BDL_TM_IMEI,
                PreferenceKey.BDL_TM_IMEI_LIST,
                PreferenceKey.BDL_TM_NETWORK_COUNTRY_ISO,
                PreferenceKey.BDL_TM_IS_SERVICE_STATE_IN_DATA_ROAMING,
                PreferenceKey.BDL_TM_DEFAULT_DATA_SUBSCRIPTION_ID,
                PreferenceKey.BDL_TM_DEFAULT_VOICE_SUBSCRIPTION_ID,
                PreferenceKey.BDL_CARRIER_WFC_IMS_AVAILABLE,
                PreferenceKey.BDL_TM_CALLING_FORWARDING,
                PreferenceKey.BDL_TM_5G_PREFERRED_BY_USER,
            )

        /** The call-forwarding reason of a reason code; null for a code that no reason has. */
        @JvmStatic
        fun callForwardingReasonFromValue(value: Int): CallForwardingReason2? =
            CallForwardingReason2.entries.firstOrNull { it.code == value }

        /**
         * Ends a call-forwarding request that failed (the request threw, or the telephony service
         * reported an error): [continuation] resumes with null, which is reported as unsupported.
         */
        @JvmStatic
        fun abortCall(continuation: CancellableContinuation<CallForwardingResult?>) {
            // Resuming a continuation that is already resumed throws IllegalStateException, so
            // only an active one is resumed. An abort after cancellation or after a result does
            // nothing.
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }
}
