/*
 * Supplies the shared checker activity with two fixed integers for this visual check: one from
 * getEventBus, one as title.
 */
package com.google.android.apps.diagnosticstool.checker.visual;

import unnamed.CheckerActivity;

public final class DisplayDefectsCheckerActivity extends CheckerActivity {


    @Override
    protected final Integer getEventBus() {
        return 2132017401;
    }

    @Override
    protected final Integer getTitleResId() {
        return 2132017402;
    }
}
