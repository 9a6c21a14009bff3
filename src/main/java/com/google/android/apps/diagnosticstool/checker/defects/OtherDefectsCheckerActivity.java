/*
 * Gives a BaseResultActivity screen its title string resource; the rest is inherited.
 */
package com.google.android.apps.diagnosticstool.checker.defects;

import unnamed.BaseResultActivity;

public final class OtherDefectsCheckerActivity extends BaseResultActivity {
    @Override
    protected final Integer getTitleResId() {
        return 2132017730;
    }
}
