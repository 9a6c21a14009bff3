package unnamed

import android.app.WallpaperManager
import android.content.Context
import android.provider.Settings

/**
 * Reads the display settings the display util reports. Each reading is null when the setting is
 * not set on this device.
 */
class DisplaySettingsHelper(private val context: Context) {

    /** The peak refresh rate the user allows, in Hz (system setting peak_refresh_rate). */
    suspend fun getRefreshRateSetting(): Float? =
        Settings.System.getString(context.contentResolver, "peak_refresh_rate")?.toFloatOrNull()

    /** Whether high-contrast text is on (secure setting high_text_contrast_enabled). */
    suspend fun getHighTextContrastSetting(): Boolean? =
        Settings.Secure.getString(context.contentResolver, "high_text_contrast_enabled")?.let { it == "1" }

    /** The screen brightness, 0 to 255. */
    suspend fun getBrightnessSetting(): Int? = intSetting(Settings.System.SCREEN_BRIGHTNESS)

    /** The screen timeout in milliseconds. */
    suspend fun getScreenTimeoutSetting(): Int? = intSetting(Settings.System.SCREEN_OFF_TIMEOUT)

    /** Whether adaptive (automatic) brightness is on. */
    suspend fun getAdaptiveBrightnessSetting(): Boolean? =
        intSetting(Settings.System.SCREEN_BRIGHTNESS_MODE)?.let {
            it == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        }

    /** Whether a live wallpaper is set; null where the device has no wallpaper service. */
    suspend fun getLiveWallpaperSetting(): Boolean? =
        WallpaperManager.getInstance(context)?.let { it.wallpaperInfo != null }

    private fun intSetting(name: String): Int? =
        try {
            Settings.System.getInt(context.contentResolver, name)
        } catch (e: Settings.SettingNotFoundException) {
            null
        }
}
