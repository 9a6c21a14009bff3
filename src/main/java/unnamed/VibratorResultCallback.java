/*
 * Receives a dialog's answer for the vibrator at the activity's currentVibrator index. It stores
 * the answer in results, then stores a failure reason in failureReasons: empty for "pass", a fixed
 * message otherwise. Finally it asks the activity to refresh. currentVibrator must be a valid
 * index into both lists, or List.set throws.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;

import java.util.List;

public final class VibratorResultCallback extends DialogAction {
    final VibratorCheckerActivity activity;

    public VibratorResultCallback(VibratorCheckerActivity activity) {
        this.activity = activity;
    }

    @Override // unnamed.DialogAction
    public final void onResult(String text) {
        List list = this.activity.results;
        VibratorCheckerActivity vibratorCheckerActivity = this.activity;
        int vibratorId = vibratorCheckerActivity.currentVibrator;
        list.set(vibratorId, text);
        VibratorCheckerActivity vibratorCheckerActivity2 = this.activity;
        List list2 = vibratorCheckerActivity2.failureReasons;
        int vibratorId2 = vibratorCheckerActivity2.currentVibrator;
        // Any text other than exactly "pass", null included, records the failure reason.
        String value = true != TextUtils.equals(text, "pass") ? "Can not feel any vibrator from the device" : "";
        list2.set(vibratorId2, value);
        this.activity.refreshResults();
    }
}
