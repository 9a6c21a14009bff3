package unnamed.ktx

import android.content.Intent
import java.time.Duration
import unnamed.CallForwardingReason
import unnamed.CallForwardingSettings
import unnamed.ApiStatusMessage
import unnamed.KeyMetadata
import unnamed.SettingsData
import unnamed.SettingsResponse

// The settings data classes with the Kotlin constructors (named and default arguments) that the
// settings utils call; a util imports the ones it uses.

/** A util's answer: its status and, on success, the value with the intent that opens its screen. */
fun SettingsResponse(status: ApiStatusMessage, data: SettingsData? = null): SettingsResponse =
    SettingsResponse(status, data)

/** A setting's value and the intent that opens it. */
fun SettingsData(value: Any?, intent: Intent?): SettingsData = SettingsData(value, intent)

/** A preference key of a util, on screen [ppmScreen] of package [prefHost]. */
fun KeyMetadata(
    prefKey: String,
    ppmScreen: String,
    prefHost: String,
    extra: Any? = null,
    wifiCallingSubId: Int? = null,
): KeyMetadata = KeyMetadata(prefKey, ppmScreen, prefHost, extra, wifiCallingSubId)

/** The extra object of a key (a call-forwarding key's CallForwardingReason, for one), by its Kotlin name. */
val KeyMetadata.data: Any?
    get() = extra

/** A key's own preference key, by its Kotlin name. */
val KeyMetadata.prefKey: String
    get() = localKey

/** A call-forwarding setting as the phone-call util reports it. */
fun CallForwardingSettings(
    isEnabled: Boolean,
    reason: CallForwardingReason,
    number: String?,
    timeout: Duration,
): CallForwardingSettings = CallForwardingSettings(isEnabled, reason, number, timeout)
