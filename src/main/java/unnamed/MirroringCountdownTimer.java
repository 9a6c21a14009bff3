/*
 * Runs the mirroring countdown of the USB-C display checker. Each tick shows the remaining count
 * and ends the countdown early once every recorded result passes its predicate in expectedResults.
 * Finishing clears isCountingDown and cancels the activity's countdown. It then ends the check, or
 * leaves that to the dialog's answer while the mirroring dialog is still added.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.externaldisplay.UsbCDisplayCheckerActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import androidx.fragment.app.Fragment;

public final class MirroringCountdownTimer extends CountDownTimer {
    final UsbCDisplayCheckerActivity activity;

    public MirroringCountdownTimer(UsbCDisplayCheckerActivity activity, long timeMs, long intervalMs) {
        super(timeMs, intervalMs);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        UsbCDisplayCheckerActivity context = this.activity;
        TextView tv = context.countdownView;
        if (tv == null) {
            ObjectsUtil.throwUninitializedProperty("countdownView");
            tv = null;
        }
        Locale locale = Locale.getDefault();
        long interval = UsbCDisplayCheckerActivity.countdownInterval;
        // Integer division truncates: with an interval of 1000 ms, 4,500 ms left shows "4".
        String formatted = String.format(locale, "%d", Arrays.copyOf(new Object[]{Long.valueOf(millisUntilFinished / interval)}, 1));
        formatted.getClass();
        tv.setText(formatted);

        // Finish early once every recorded result matches its expected value.
        Map required = UsbCDisplayCheckerActivity.expectedResults;
        required.getClass();
        Set results = context.results.entrySet();
        // A result with no predicate in expectedResults, or one its predicate rejects, keeps the
        // countdown running. With no results recorded yet, the loop rejects nothing and the timer
        // finishes on this tick.
        if (!(results instanceof Collection) || !results.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) results) {
                Predicate matcher = (Predicate) required.get(entry.getKey());
                if (matcher != null && matcher.test(entry.getValue())) {
                    continue;
                }
                return;
            }
        }
        onFinish();
    }

    @Override
    public final void onFinish() {
        UsbCDisplayCheckerActivity context = this.activity;
        // Clearing isCountingDown first lets MirroringResultCallback end the check itself when the
        // user answers the dialog later.
        context.isCountingDown = false;
        context.getCountdownTimer().cancel();
        Fragment prevDialog = context.mirroringDialog;
        boolean dialogShowing = false;
        if (prevDialog != null) {
            Fragment callback = true != prevDialog.isAdded() ? null : prevDialog;
            dialogShowing = callback != null;
        }
        if (!dialogShowing) {
            context.onCountdownFinished();
        }
    }
}
