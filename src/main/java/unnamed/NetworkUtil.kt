/*
 * Answers network preference queries. getAllPreferencesMetadata lists a fixed set of keys, all on
 * the network settings screen, and getPreference reads one value per key from the connectivity,
 * Wi-Fi or Bluetooth services behind the injected wrappers. An unknown key gives API_UNSUPPORTED,
 * a null value gives API_COMPLETE_FAILURE, and any other value gives API_COMPLETE_SUCCESS with the
 * wireless-settings Intent. The Bluetooth tethering read suspends until its continuation, handed
 * to BluetoothPanListener, is resumed or cancelled. Reading BDL_NETWORK_RESET_WIFI restarts the
 * Wi-Fi subsystem, so that read has a side effect.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApiStatusMessages.buildLoggingProto
import unnamed.ApiStatusMessages.setStatus
import unnamed.BdlLogKt.logError as logE
import unnamed.BdlLogKt.logInfo
import unnamed.BdlLogKt.logWarning as logW
import unnamed.ktx.SettingsResponse

/**
 * The three ConnectivityManagerWrapperImpl parameters serve different reads: connectivityHolder
 * gives the active network and redirection, networkCapabilitiesHolder gives transports and
 * capabilities, and privateDnsHolder gives the private DNS setting. contextHolder supplies the
 * BluetoothManager and the Context for the profile proxy.
 */
class NetworkUtil(
    private val contextHolder: BatteryManagerWrapper,
    private val connectivityHolder: ConnectivityManagerWrapperImpl,
    private val networkCapabilitiesHolder: ConnectivityManagerWrapperImpl,
    private val wifiManagerWrapper: WifiManagerWrapperImpl,
    private val privateDnsHolder: ConnectivityManagerWrapperImpl,
) : BluetoothUtil {
    override val utilType: UtilType = UtilType.UTIL_TYPE_NETWORK

    /**
     * Listed keys with no branch in getPreference are answered there with API_UNSUPPORTED: set
     * Wi-Fi enabled, the two remove-network keys and ping gateway. Every entry names the same
     * screen and package and leaves its last two fields null.
     */
    override suspend fun getAllPreferencesMetadata(): List<KeyMetadata> {
        logInfo("NetworkUtil", "getAllPreferencesMetadata")
        return listOf(
            KeyMetadata(
                PreferenceKey.BDL_CM_ACTIVE_NETWORK.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_CM_IS_ACTIVE_NETWORK_METERED.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_CM_IS_NETWORK_REDIRECTED.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_CM_ACTIVE_NETWORK_IS_WIFI.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_CM_ACTIVE_NETWORK_IS_CELLULAR.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_CAPABILITIES_INTERNET.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_TYPE_TRANSPORT_CELLULAR.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_TYPE_TRANSPORT_VPN.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_IS_CONNECTED.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_CAPABILITIES_CAPTIVE_PORTAL.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_BT_TETHERING_ON.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_WIFI_SIGNAL_STRENGTH_RSSI.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_WIFI_SIGNAL_STRENGTH_LEVEL.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_WIFI_HOTSPOT_ON.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_PRIVATE_DNS_MODE.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_SET_WIFI_ENABLED.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_RESET_WIFI.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_REMOVE_NETWORK_BY_SSID.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_REMOVE_NETWORK_BY_NETWORK_ID.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
            KeyMetadata(
                PreferenceKey.BDL_NETWORK_PING_GATEWAY.prefKey,
                NETWORK_SCREEN_KEY,
                "com.android.settings",
                null,
                null,
            ),
        )
    }

    /**
     * Each branch yields a value or null. The else branch returns at once, so only known keys
     * reach the null check below.
     */
    override suspend fun getPreference(key: KeyMetadata): SettingsResponse {
        logInfo("NetworkUtil", "getPreference for [$key]")
        val value = when (key.localKey) {
            // activeNetwork is null when no network is active, which ends as API_COMPLETE_FAILURE.
            PreferenceKey.BDL_CM_ACTIVE_NETWORK.prefKey ->
                (connectivityHolder.service as ConnectivityManager).activeNetwork

            PreferenceKey.BDL_CM_IS_ACTIVE_NETWORK_METERED.prefKey ->
                (connectivityHolder.service as ConnectivityManager).isActiveNetworkMetered

            PreferenceKey.BDL_CM_IS_NETWORK_REDIRECTED.prefKey ->
                connectivityHolder.isNetworkRedirected()

            // True only when the capabilities show a Wi-Fi transport that is also validated. With
            // no capabilities the answer is false, which is a success rather than a failure.
            // Example: a Wi-Fi transport without NET_CAPABILITY_VALIDATED gives false.
            PreferenceKey.BDL_CM_ACTIVE_NETWORK_IS_WIFI.prefKey -> {
                val networkCapabilities = networkCapabilitiesHolder.getNetworkCapabilities()
                networkCapabilities?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } ?: false
            }

            // Both checks go through networkCapabilitiesHolder, so a cellular transport alone is
            // not enough. BDL_NETWORK_TYPE_TRANSPORT_CELLULAR below reports the transport without
            // the connected check.
            PreferenceKey.BDL_CM_ACTIVE_NETWORK_IS_CELLULAR.prefKey -> {
                networkCapabilitiesHolder.isCellular() &&
                        networkCapabilitiesHolder.isConnected()
            }
            // As with the VPN and captive-portal keys below, missing capabilities read as false,
            // so the key still succeeds.
            PreferenceKey.BDL_NETWORK_CAPABILITIES_INTERNET.prefKey -> {
                networkCapabilitiesHolder.getNetworkCapabilities()?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                ) ?: false
            }

            PreferenceKey.BDL_NETWORK_TYPE_TRANSPORT_CELLULAR.prefKey ->
                networkCapabilitiesHolder.isCellular()

            PreferenceKey.BDL_NETWORK_TYPE_TRANSPORT_VPN.prefKey -> {
                networkCapabilitiesHolder.getNetworkCapabilities()?.hasTransport(
                    NetworkCapabilities.TRANSPORT_VPN
                ) ?: false
            }

            PreferenceKey.BDL_NETWORK_IS_CONNECTED.prefKey ->
                networkCapabilitiesHolder.isConnected()

            PreferenceKey.BDL_NETWORK_CAPABILITIES_CAPTIVE_PORTAL.prefKey -> {
                (networkCapabilitiesHolder.getNetworkCapabilities()?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL,
                ) ?: false)
            }

            // Only an enabled adapter is queried. No adapter, or one that is off, reports false
            // without a proxy request.
            PreferenceKey.BDL_NETWORK_BT_TETHERING_ON.prefKey -> {
                val bluetoothManager = contextHolder.service as BluetoothManager
                val adapter = bluetoothManager.adapter
                if (adapter?.isEnabled == true) {
                    // The coroutine stays suspended until cont is resumed or cancelled. cont is
                    // handed to BluetoothPanListener together with the adapter and an atomic flag
                    // that starts at false. The Boolean cont is resumed with becomes the value.
                    suspendCancellableCoroutine<Boolean> { cont ->
                        val handler = BluetoothPanListener(atomic(false), cont, adapter)
                        // getProfileProxy connects asynchronously and reports through the
                        // listener, which is why this read suspends rather than returning here.
                        adapter.getProfileProxy(
                            /* context = */ contextHolder.context as Context,
                            /* listener = */ handler,
                            /* profile = */ BluetoothProfile.PAN,
                        )
                    }
                } else {
                    false
                }
            }

            // No Wi-Fi info gives null and so API_COMPLETE_FAILURE, unlike the level key below.
            PreferenceKey.BDL_WIFI_SIGNAL_STRENGTH_RSSI.prefKey -> {
                val connectionInfo = wifiManagerWrapper.getWifiInfo()
                connectionInfo?.rssi
            }

            // This key never fails. Missing Wi-Fi info is read as an RSSI of 0 and passed to
            // calculateSignalLevel, and below R the level is 0. Example: on a device below R the
            // response is a success carrying 0, the same shape as a reading of level 0.
            PreferenceKey.BDL_WIFI_SIGNAL_STRENGTH_LEVEL.prefKey -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val wifiManager = wifiManagerWrapper.service as WifiManager
                    val rssi = wifiManagerWrapper.getWifiInfo()?.rssi ?: 0
                    wifiManager.calculateSignalLevel(rssi)
                } else {
                    logW(
                        "WifiManagerWrapperImpl",
                        "SDK version is lower than R, cannot get wifi signal strength level."
                    )
                    0
                }
            }

            // Like the other service casts here, a service that is not a WifiManager throws
            // ClassCastException rather than producing a failure status.
            PreferenceKey.BDL_WIFI_HOTSPOT_ON.prefKey -> {
                val wifiManager = wifiManagerWrapper.service as WifiManager
                wifiManager.isWifiApEnabled
            }

            // The stored setting is returned as is; a null from getSetting gives
            // API_COMPLETE_FAILURE.
            PreferenceKey.BDL_NETWORK_PRIVATE_DNS_MODE.prefKey -> {
                privateDnsHolder.getSetting(SettingsKey.PRIVATE_DNS_MODE)
            }

            // On S and later, reading this key restarts the Wi-Fi subsystem and reports true once
            // the call returns. Below S nothing is restarted, and false comes back as a success,
            // not a failure.
            PreferenceKey.BDL_NETWORK_RESET_WIFI.prefKey -> {
                // restartWifiSubsystem is not available before Android S
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val wifiManager = wifiManagerWrapper.service as WifiManager
                    wifiManager.restartWifiSubsystem()
                    true
                } else {
                    logE(
                        "WifiManagerWrapperImpl",
                        "Cannot restart wifi subsystem." +
                            " SDK version is below ${Build.VERSION_CODES.S}: ${Build.VERSION.SDK_INT}",
                    )
                    false
                }
            }

            else -> {
                // Returning here skips the null check, so an unknown key is never reported as a
                // failure.
                val builder = ApiStatusMessage.newBuilder()
                setStatus(ApiStatusCode.API_UNSUPPORTED, builder)
                return SettingsResponse(status = buildLoggingProto(builder), data = null)
            }
        }
        // false and 0 are non-null, so they count as successes; only a null read is
        // API_COMPLETE_FAILURE. Every success carries the shared wireless-settings Intent.
        return if (value != null) {
            val builder = ApiStatusMessage.newBuilder()
            setStatus(ApiStatusCode.API_COMPLETE_SUCCESS, builder)
            SettingsResponse(
                status = buildLoggingProto(builder),
                data = SettingsData(value, wirelessSettingsIntent),
            )
        } else {
            val builder = ApiStatusMessage.newBuilder()
            setStatus(ApiStatusCode.API_COMPLETE_FAILURE, builder)
            SettingsResponse(status = buildLoggingProto(builder), data = null)
        }
    }

    companion object {
        /**
         * Every metadata entry uses this screen key.
         */
        private val NETWORK_SCREEN_KEY = BdlScreen.BDL_NETWORK_SCR.key

        /**
         * One instance, passed to every successful response.
         */
        private val wirelessSettingsIntent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
    }
}
