/*
 * A status screen for the Wi-Fi MAC address, keyed "wifi_mac_address", with request and preference
 * keys from string resources. onCreate sets the texts and asks WifiManager to turn Wi-Fi on.
 */
package com.google.android.apps.diagnosticstool.checker.deviceinformation;

import android.net.wifi.WifiManager;
import android.os.Bundle;

import unnamed.BaseStatusActivity;

public final class WiFiAddressCheckerActivity extends BaseStatusActivity {
    @Override
    public final String getStatusKey() {
        // The base class reads this device-information status under this fixed key.
        return "wifi_mac_address";
    }

    @Override
    protected final String getRequestKey() {
        return getString(2132017970);
    }

    @Override
    protected final String getPreferenceKey() {
        return getString(2132017971);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSubtitleText(2132017974);
        setHeaderText(2132017972);
        ((WifiManager) getSystemService("wifi")).setWifiEnabled(true);
    }
}
