/*
 * Runs the USB-C display check countdown. Each tick stores the remaining time on the activity and
 * shows it. The countdown ends when time runs out, or as soon as displayStatus is no longer
 * not_ready. Ending cancels the countdown and reports a result unless a status dialog is still
 * added.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.externaldisplay.UsbCDisplayCheckerActivity;

import java.util.Arrays;
import java.util.Locale;

public final class ExternalDisplayCountdownTimer extends CountDownTimer {
    final UsbCDisplayCheckerActivity activity;

    public ExternalDisplayCountdownTimer(long millisInFuture, UsbCDisplayCheckerActivity usbCDisplayCheckerActivity, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = usbCDisplayCheckerActivity;
    }

    @Override
    public final void onFinish() {
        UsbCDisplayCheckerActivity activity = this.activity;
        // Cancelling first also stops further ticks when onFinish is reached early from onTick.
        activity.getCountdownTimer().cancel();
        ar dialog = activity.statusDialog;
        // A dialog that is still added to the screen keeps the result pending.
        boolean dialogShown = dialog != null && (true != dialog.ad() ? null : dialog) != null;
        if (!dialogShown) {
            activity.reportResult();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        UsbCDisplayCheckerActivity activity = this.activity;
        activity.remainingMillis = millisUntilFinished;
        TextView textView = activity.countdownView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countdownView");
            textView = null;
        }
        // The shown number is millisUntilFinished divided by hbi.d of countdownInterval using long
        // division, so any remainder is dropped rather than rounded.
        String format = String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Long.valueOf(millisUntilFinished / hbi.d(UsbCDisplayCheckerActivity.countdownInterval))}, 1));
        textView.setText(format);
        // areEqual is null-safe, so a null displayStatus also differs from not_ready and ends the
        // countdown.
        if (!Intrinsics.areEqual(activity.displayStatus, "not_ready")) {
            onFinish();
        }
    }
}
