/*
 * Stores the backlight check's result string as the activity's status. Only "pass" leaves the
 * detail text empty; any other value, null included, sets a failure detail.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.backlight.BacklightCheckerActivity;

public final class BacklightResultListener extends CallbackBase {
    final BacklightCheckerActivity activity;

    public BacklightResultListener(BacklightCheckerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        this.activity.status = result;
        if (TextUtils.equals(this.activity.status, "pass")) {
            this.activity.detail = "";
        } else {
            this.activity.detail = "The screen light does not change";
        }

        // Called last, so updateResult reads the status and detail just written.
        this.activity.updateResult();
    }
}
