/*
 * Answers display preference queries. getAllPreferencesMetadata lists each served key with the
 * settings screen it belongs to. getPreference looks the key up in preferenceHandlers, awaits the
 * helper read and wraps the value with a status and an Intent. Refresh rate and text contrast are
 * read through primaryHelper and the other values through tertiaryHelper; secondaryHelper is not
 * read here. The live-wallpaper key is the one key with its own screen and Intent; every other key
 * takes the display-settings defaults.
 */
package unnamed

import android.app.WallpaperManager
import android.content.Intent
import android.provider.Settings
import unnamed.ApiStatusMessages.buildLoggingProto
import unnamed.ApiStatusMessages.setStatus
import unnamed.BdlLogKt.logInfo
import unnamed.ktx.SettingsResponse

class DisplayUtil(
    val primaryHelper: DisplaySettingsHelper,
    val secondaryHelper: DisplaySettingsHelper,
    val tertiaryHelper: DisplaySettingsHelper,
) : BluetoothUtil {
    override val utilType: UtilType = UtilType.UTIL_TYPE_DISPLAY

    /**
     * Two keys share the same refresh-rate read, so both report one value. The map's insertion
     * order is the order its keys are listed in the metadata.
     */
    private val preferenceHandlers: Map<String, suspend () -> Any?> =
        mapOf(
            PreferenceKey.BDL_DISPLAY_DEFAULT_DISPLAY_PEAK_REFRESH_RATE.prefKey to
                    primaryHelper::getRefreshRateSetting,
            PreferenceKey.BDL_DISPLAY_PEAK_REFRESH_RATE.prefKey to
                    primaryHelper::getRefreshRateSetting,
            PreferenceKey.BDL_DISPLAY_HIGH_TEXT_CONTRAST_ENABLED.prefKey to
                    primaryHelper::getHighTextContrastSetting,
            PreferenceKey.BDL_DISPLAY_SCREEN_BRIGHTNESS.prefKey to
                    tertiaryHelper::getBrightnessSetting,
            PreferenceKey.BDL_DISPLAY_SCREEN_TIMEOUT.prefKey to
                    tertiaryHelper::getScreenTimeoutSetting,
            PreferenceKey.BDL_DISPLAY_ADAPTIVE_BRIGHTNESS_ON.prefKey to
                    tertiaryHelper::getAdaptiveBrightnessSetting,
            PreferenceKey.BDL_LIVE_WALLPAPER_IS_SET.prefKey to
                    tertiaryHelper::getLiveWallpaperSetting,
        )

    /**
     * The union is a set, so a key in both sources is listed once. Activity keys have no handler,
     * so getPreference answers them with API_UNSUPPORTED. Example: BDL_DISPLAY_SCREEN_TIMEOUT has
     * no screenByKey entry and gets BDL_DISPLAY_SETTINGS_SCR.
     */
    override suspend fun getAllPreferencesMetadata(): List<KeyMetadata> =
        (preferenceHandlers.keys + activityKeys).map { prefKey ->
            KeyMetadata(
                prefKey,
                screenByKey[prefKey]?.key ?: defaultScreen.key,
                "com.android.settings",
                null,
                null,
            )
        }

    override suspend fun getPreference(key: KeyMetadata): SettingsResponse {
        logInfo("DisplayUtil", "getPreference for [${key}]")

        val getResult = preferenceHandlers[key.localKey] ?: return run {
            val builder = ApiStatusMessage.newBuilder()
            setStatus(ApiStatusCode.API_UNSUPPORTED, builder)
            SettingsResponse(status = buildLoggingProto(builder), data = null)
        }
        // A handler that returns null counts as a failed read (API_COMPLETE_FAILURE), not as an
        // unsupported key.
        val value = getResult()
            ?: return run {
                val builder = ApiStatusMessage.newBuilder()
                setStatus(ApiStatusCode.API_COMPLETE_FAILURE, builder)
                SettingsResponse(status = buildLoggingProto(builder), data = null)
            }

        val builder = ApiStatusMessage.newBuilder()
        setStatus(ApiStatusCode.API_COMPLETE_SUCCESS, builder)
        return SettingsResponse(
            status = buildLoggingProto(builder),
            data = SettingsData(value, wallpaperIntents[key.localKey] ?: settingsIntent),
        )
    }

    companion object {
        private val defaultScreen = BdlScreen.BDL_DISPLAY_SETTINGS_SCR

        private val screenByKey =
            mapOf(
                PreferenceKey.BDL_LIVE_WALLPAPER_IS_SET.prefKey to
                        BdlScreen.BDL_LIVE_WALLPAPER_SCREEN,
            )

        private val activityKeys =
            listOf(
                PreferenceKey.BDL_DISPLAY_SET_ACTIVITY_BRIGHTNESS.prefKey,
                PreferenceKey.BDL_DISPLAY_SET_SCREEN_BRIGHTNESS.prefKey,
            )

        /**
         * One instance, passed to every response that has no wallpaper Intent.
         */
        private val settingsIntent = Intent(Settings.ACTION_DISPLAY_SETTINGS)

        private val wallpaperIntents =
            mapOf(
                PreferenceKey.BDL_LIVE_WALLPAPER_IS_SET.prefKey to
                        Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER),
            )
    }
}
