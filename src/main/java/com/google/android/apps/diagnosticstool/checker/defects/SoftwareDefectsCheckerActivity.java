package com.google.android.apps.diagnosticstool.checker.defects;

import unnamed.BaseResultActivity;

/**
 * Gives a BaseResultActivity screen its title string resource; the class is left open for
 * subclassing.
 */
public class SoftwareDefectsCheckerActivity extends BaseResultActivity {
    @Override
    protected final Integer getTitleResId() {
        return 2132017871;
    }
}
