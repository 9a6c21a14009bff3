package unnamed

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The standard preference calls go to telephonyHelper and run on coroutineContext.
 */
class PhoneCallUtil(
    val contextHolder: BatteryManagerWrapper,
    val telephonyHelper: CarrierConfigHolder,
    private val coroutineContext: CoroutineContext,
) : BluetoothUtil {
    override val utilType: UtilType = UtilType.UTIL_TYPE_PHONE_CALL

    override suspend fun getAllPreferencesMetadata(): List<KeyMetadata> =
        withContext(coroutineContext) { telephonyHelper.allPreferencesMetadata() }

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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return buildResult(
                ApiStatusCode.API_UNSUPPORTED,
                "Call forwarding requires Android S+",
            )
        }

        // key.data is used only when it is a CallForwardingReason. Otherwise, or when its value
        // does not map, the reason is unconditional.
        val callForwardingReason =
            (key.data as? CallForwardingReason)?.let { reason ->
                callForwardingReasonFromValue(reason.value)
            } ?: CallForwardingReason2.REASON_UNCONDITIONAL

        // Suspends until CallForwardingCallback resumes the continuation. A null result is
        // reported as API_UNSUPPORTED, not as a failure.
        val callForwardingInfo =
            suspendCancellableCoroutine<CallForwardingResult?> { continuation ->
                try {
                    (contextHolder.service as TelephonyManager).getCallForwarding(
                        callForwardingReason.code,
                        DirectOrThreadExecutor,
                        CallForwardingCallback(continuation),
                    )
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine can cancel. Any other exception
                    // from the request goes to abortCall with the same continuation.
                    if (e is CancellationException) throw e
                    abortCall(continuation)
                }
            }
        // An empty message keeps buildResult from logging and from setting a name.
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
                    // A reason code with no matching CallForwardingReason entry is reported as
                    // REASON_UNCONDITIONAL.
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

    companion object {
        const val PHONE_CALL = 0
        private val networkOperatorIntent = Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS)

        fun buildResult(
            status: ApiStatusCode,
            message: String,
            data: Any? = null,
        ): SettingsResponse {
            // Success is never logged, and a non-success with an empty message is not logged
            // either.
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
            if (message.isNotEmpty()) {
                // The name is set only when there is a message, so empty messages leave it unset.
                setName(message, logMessageBuilder)
            }
            // Data is dropped for any status other than API_COMPLETE_SUCCESS, even when the caller
            // passed it in.
            return SettingsResponse(
                status = buildLoggingProto(logMessageBuilder),
                data = data?.takeIf { status == ApiStatusCode.API_COMPLETE_SUCCESS }?.let { value ->
                    SettingsData(value, networkOperatorIntent)
                },
            )
        }
    }
}
