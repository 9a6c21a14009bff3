/*
 * A text status screen that shows the device's Build.MODEL in a formatted string and sets a hint
 * and texts from resources.
 */
package com.google.android.apps.diagnosticstool.checker.deviceinformation;

import android.os.Build;
import android.os.Bundle;

import unnamed.BaseTextStatusActivity;

public final class PhoneModelCheckerActivity extends BaseTextStatusActivity {
    @Override
    protected final String getInfoText() {
        // Build.MODEL fills the single placeholder of the resource template.
        return String.format(getString(2132017745), Build.MODEL);
    }

    @Override
    protected final String getHintText() {
        return getString(2132017746);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSubtitleText(2132017749);
        setHeaderText(2132017747);
    }
}
