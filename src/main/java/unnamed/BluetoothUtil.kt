package unnamed

/**
 * One settings util (Bluetooth, display, network, charger, phone call...): the preference keys it
 * serves, and each key's current value. The settings repository dispatches a key to the util of
 * the key's [utilType].
 */
interface BluetoothUtil {
    /** The util type whose keys this util serves. */
    val utilType: UtilType

    /** The keys this util serves, with the settings screen and package each belongs to. */
    suspend fun getAllPreferencesMetadata(): List<KeyMetadata>

    /**
     * The current value of [key] with the intent that opens its screen, under an
     * API_COMPLETE_SUCCESS status; API_UNSUPPORTED for a key this util does not serve.
     */
    suspend fun getPreference(key: KeyMetadata): SettingsResponse
}
