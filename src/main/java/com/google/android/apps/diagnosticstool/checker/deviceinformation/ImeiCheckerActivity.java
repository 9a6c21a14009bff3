package com.google.android.apps.diagnosticstool.checker.deviceinformation;

import android.os.Bundle;

import unnamed.BaseStatusActivity;

public final class ImeiCheckerActivity extends BaseStatusActivity {
    @Override
    public final String getStatusKey() {
        return "imei_info";
    }

    @Override
    protected final String getRequestKey() {
        // The resource string is a format template with one placeholder.
        String string = getString(2132017501);
        boolean hasImei = this.helper.hasImei();
        // The placeholder gets the helper's IMEI when one exists, or an empty string when it does
        // not.
        return String.format(string, hasImei ? this.helper.imei : "");
    }

    @Override
    protected final String getPreferenceKey() {
        return getString(2132017502);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSubtitleText(2132017505);
        // The header resource is 2132017500 when an IMEI exists and 2132017503 otherwise.
        setHeaderText(true != this.helper.hasImei() ? 2132017503 : 2132017500);
    }
}
