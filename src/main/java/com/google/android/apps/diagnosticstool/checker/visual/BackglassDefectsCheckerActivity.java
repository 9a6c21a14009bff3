/*
 * Supplies the shared checker activity with two fixed integers for this visual check: one from
 * getEventBus, one as title.
 */
package com.google.android.apps.diagnosticstool.checker.visual;

import unnamed.CheckerActivity;

public final class BackglassDefectsCheckerActivity extends CheckerActivity {


    @Override
    protected final Integer getEventBus() {
        return 2132017237;
    }

    @Override
    protected final Integer getTitleResId() {
        return 2132017238;
    }
}
