/*
 * Counts down before fingerprint enrollment, showing the remaining whole intervals and, at the
 * end, showing the enroll prompt and hiding the count.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.biometric.FingerprintCheckerActivity;
import com.google.android.apps.diagnosticstool.R;

public final class FingerprintCountdownTimer extends CountDownTimer {
    final FingerprintCheckerActivity activity;

    public FingerprintCountdownTimer(FingerprintCheckerActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        FingerprintCheckerActivity activity = this.activity;
        activity.statusText.setText(R.string.fingerprint_enroll);
        activity.countdownText.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The cast binds to millisUntilFinished before the long division. With 2500 ms left and a
        // 1000 ms interval, the text shows 2.
        this.activity.countdownText.setText(String.valueOf((int) millisUntilFinished / FingerprintCheckerActivity.interval.toMillis()));
    }
}
