/*
 * A text status screen that shows Build.DISPLAY, the build display label, in a formatted string
 * and takes its hint and texts from resources.
 */
package com.google.android.apps.diagnosticstool.checker.deviceinformation;

import android.os.Build;
import android.os.Bundle;

import unnamed.BaseTextStatusActivity;

public final class SoftwareVersionCheckerActivity extends BaseTextStatusActivity {
    @Override
    protected final String getInfoText() {
        // Build.DISPLAY fills the template's placeholder.
        return String.format(getString(2132017872), Build.DISPLAY);
    }

    @Override
    protected final String getHintText() {
        return getString(2132017873);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSubtitleText(2132017876);
        setHeaderText(2132017874);
    }
}
