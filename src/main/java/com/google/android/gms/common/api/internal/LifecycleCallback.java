/*
 * Holds one static helper that always throws IllegalStateException, so it never returns a
 * CallbackFragment.
 */
package com.google.android.gms.common.api.internal;

import unnamed.ActivityHelper;
import unnamed.CallbackFragment;

public class LifecycleCallback {
    private static CallbackFragment getChimeraLifecycleFragmentImpl(ActivityHelper fragmentHelper) {
        throw new IllegalStateException("Method not available in SDK.");
    }
}
