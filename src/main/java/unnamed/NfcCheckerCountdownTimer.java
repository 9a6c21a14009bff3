/*
 * Counts down ten seconds in one-second ticks on the NFC check screen and fails the check if no
 * tag was found by then.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.nfcdetect.NfcCheckerActivity;

public final class NfcCheckerCountdownTimer extends CountDownTimer {
    final NfcCheckerActivity activity;

    public NfcCheckerCountdownTimer(NfcCheckerActivity activity) {
        super(10000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        NfcCheckerActivity nfcCheckerActivity = this.activity;
        // Only a status still at not_ready is turned into a failure; a result set earlier is kept.
        if (TextUtils.equals(nfcCheckerActivity.status, "not_ready")) {
            nfcCheckerActivity.status = "fail";
            nfcCheckerActivity.detail = "No nfc tags found";
        }
        nfcCheckerActivity.onCheckFinished();
    }

    @Override
    public final void onTick(long j) {
        // Shows whole seconds left, e.g. 9987 ms shows 9.
        this.activity.countdownText.setText(String.valueOf((int)j / 1000));
    }
}
