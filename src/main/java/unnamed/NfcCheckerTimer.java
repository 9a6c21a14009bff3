/*
 * Gives the NFC check ten seconds and updates the countdown view once a second. At the end, a
 * status still at "not_ready" becomes "fail" with a no-tags detail, and the activity is told the
 * check finished either way.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.nfcdetect.NfcCheckerActivity;

public final class NfcCheckerTimer extends CountDownTimer {
    final NfcCheckerActivity activity;
    public NfcCheckerTimer(NfcCheckerActivity activity) {
        super(10000L, 1000L); 
        this.activity = activity;
    }
    @Override
    public final void onFinish() {
        NfcCheckerActivity activity = this.activity;
        if (TextUtils.equals(activity.status, "not_ready")) {
            activity.status = "fail";
            activity.detail = "No nfc tags found";
        }
        activity.onCheckFinished();
    }
    @Override
    public final void onTick(long millisUnitFinished) {
        // Shows whole seconds left, rounded down; for example, 9400 ms shows 9.
        this.activity.countdownView.setText(String.valueOf((int) millisUnitFinished / 1000L)); 
    }
}
