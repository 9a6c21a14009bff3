package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;

/**
 * The answer to the vibrator screen's "did it vibrate?" dialog (ActionRunnable shows it when a
 * vibrator's run ends): the answer becomes the current vibrator's result, with a reason when it
 * did not pass, and the screen goes on to the next vibrator (or finishes after the last one).
 */
public final class VibratorDialogListener extends CallbackBase {
    final VibratorCheckerActivity activity;

    public VibratorDialogListener(VibratorCheckerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        VibratorCheckerActivity activity = this.activity;
        int index = activity.currentIndex;
        activity.results.set(index, result);
        // Only an exact "pass" leaves the reason empty.
        activity.messages.set(
            index,
            TextUtils.equals(result, "pass") ? "" : "Can not feel any vibrator from the device");
        activity.startNextChecker();
    }
}
