/*
 * Exposes two battery-event settings as preferences by pairing each key in the preferences map
 * with a suspend handler that reads an integer through the battery event service.
 * getAllPreferencesMetadata lists those keys under one screen and host. getPreference looks up the
 * requested key, runs its handler and wraps the value, or an unsupported status, in a
 * SettingsResponse.
 */
package unnamed

import android.content.Intent
import unnamed.BdlLogKt.logInfo
import unnamed.BdlScreen as PpmScreen
import unnamed.ktx.KeyMetadata
import unnamed.ktx.SettingsData
import unnamed.ktx.SettingsResponse
import unnamed.ktx.prefKey

class BatteryEventFeature(val service: BatteryEventService) :
    BluetoothUtil {
    override val utilType: UtilType = UtilType.UTIL_TYPE_BATTERY_EVENT

    // The key to preference handler.
    private val preferences =
        mapOf<String, suspend () -> Any?>(
            Pair(
                PreferenceKey.BDL_DWELL_DEFEND.prefKey,
                suspend { getPreferenceInt(SettingsFacade.ReqKey.BDL_DWELL_DEFEND_KEY) },
            ),
            Pair(
                PreferenceKey.BDL_TEMP_DEFEND.prefKey,
                suspend { getPreferenceInt(SettingsFacade.ReqKey.BDL_TEMP_DEFEND_KEY) },
            ),
        )

    override suspend fun getAllPreferencesMetadata(): List<KeyMetadata> {
        return preferences.keys.map { prefKey ->
            KeyMetadata(
                prefKey = prefKey,
                ppmScreen = PpmScreen.BDL_BATTERY_EVENT_SCR.key,
                prefHost = "com.android.settings",
            )
        }
    }

    override suspend fun getPreference(key: KeyMetadata): SettingsResponse {
        logInfo(TAG, "getPreference for [$key]")
        // Lookup the handler and use it to read the preference.
        val pref = preferences[key.prefKey]
        // A key missing from the map yields API_UNSUPPORTED with no data, rather than an
        // exception.
        return if (pref == null) {
            val status =
                apiStatusMessage {
                    this.status = ApiStatusCode.API_UNSUPPORTED
                }
            SettingsResponse(status = status)
        } else {
            // Invoke the handler to read the preference.
            val prefValue = pref.invoke()
            prefValue.toString()
            logInfo(TAG, "prefValue: $prefValue")
            val status =
                apiStatusMessage {
                    // Success is reported even when the handler returns null, for example when the
                    // service has no value to read, so callers must check the value itself.
                    this.status = ApiStatusCode.API_COMPLETE_SUCCESS
                }
            SettingsResponse(
                status = status,
                data = SettingsData(value = prefValue, intent = BATTERY_SETTINGS_INTENT),
            )
        }
    }

    /** Reads the battery-event setting [key] through the battery event service. */
    private suspend fun getPreferenceInt(key: SettingsFacade.ReqKey): Int? = service.getPreferenceInt(key)

    companion object {
        private const val TAG = "BatteryEventUtil"

        private val BATTERY_SETTINGS_INTENT =
            Intent("android.settings.BATTERYEVENTUTIL_SETTINGS")
    }
}
