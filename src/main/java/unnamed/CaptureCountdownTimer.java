/*
 * Drives a CaptureTimerViewModel from an Android CountDownTimer. Each tick writes the whole
 * seconds left, as text, into the owner's timeLabel, and the end of the countdown calls the
 * owner's onFinished.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

final class CaptureCountdownTimer extends CountDownTimer {
    final CaptureTimerViewModel owner;

    public CaptureCountdownTimer(CaptureTimerViewModel viewModel, long durationMs, long intervalMs) {
        super(durationMs, intervalMs);
        this.owner = viewModel;
    }

    @Override
    public final void onFinish() {
        this.owner.onFinished();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Truncates toward zero, so 2999 ms left shows as "2" and the last tick before the end can
        // show "0".
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        this.owner.timeLabel.setValue(String.valueOf(seconds));
    }
}
