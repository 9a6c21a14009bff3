/*
 * A status screen for the device model, keyed "device_model", whose request and preference keys
 * and texts come from string resources.
 */
package com.google.android.apps.diagnosticstool.checker.deviceinformation;

import android.os.Bundle;

import unnamed.BaseStatusActivity;

public final class HardwareVersionCheckerActivity extends BaseStatusActivity {
    @Override
    public final String getStatusKey() {
        // The base class looks up this device-information status under this fixed key.
        return "device_model";
    }

    @Override
    protected final String getRequestKey() {
        return getString(2132017471);
    }

    @Override
    protected final String getPreferenceKey() {
        return getString(2132017472);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSubtitleText(2132017475);
        setHeaderText(2132017473);
    }
}
