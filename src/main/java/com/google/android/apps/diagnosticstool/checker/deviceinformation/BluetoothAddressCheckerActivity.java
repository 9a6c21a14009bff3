/*
 * A status screen for the Bluetooth address. It gives the base class the status key "bt_address"
 * and takes its request and preference keys from string resources. onCreate sets the texts and
 * then switches the Bluetooth adapter on.
 */
package com.google.android.apps.diagnosticstool.checker.deviceinformation;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Bundle;

import unnamed.BaseStatusActivity;
import com.google.common.flogger.GoogleLogger;

public final class BluetoothAddressCheckerActivity extends BaseStatusActivity {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/deviceinformation/BluetoothAddressCheckerActivity");

    @Override
    public final String getStatusKey() {
        return "bt_address";
    }

    @Override
    protected final String getRequestKey() {
        // The request and preference keys are read from resources on each call rather than kept in
        // fields.
        return getString(2132017264);
    }

    @Override
    protected final String getPreferenceKey() {
        return getString(2132017265);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSubtitleText(2132017268);
        setHeaderText(2132017266);
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(BluetoothManager.class)).getAdapter();
        // getAdapter gives null when the device has no Bluetooth; the screen then logs a warning
        // and stays open.
        if (adapter == null) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/deviceinformation/BluetoothAddressCheckerActivity", "onCreate", 22, "BluetoothAddressCheckerActivity.java").log("Bluetooth is not available");
        } else {
            adapter.enable();
        }
    }
}
