package unnamed

/**
 * Keys of the settings cache. DiagnosticsUtils.buildSettingsCacheKey builds the same key; that
 * file waits on the hardware-spec classes, so the cache reader has its own.
 */
object BundleUtil {
    /** The store key of a util type's cached settings: "settings_cache_" and the type's name. */
    @JvmStatic
    fun toCacheKey(type: UtilType): SettingsCacheKey {
        return SettingsCacheKey.newBuilder().setKey("settings_cache_" + type.name).build()
    }
}
