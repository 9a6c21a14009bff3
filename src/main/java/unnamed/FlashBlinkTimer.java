/*
 * Countdown that blinks the camera flash for the activity's set duration and then turns the flash
 * off and resets the activity. It shows a two-button confirmation dialog whose answer returns
 * through FlashDialogCallback. Once the countdown ends it clears the activity's flashing flag and
 * sets done.
 */
package unnamed;

import android.os.CountDownTimer;

import com.google.android.apps.diagnosticstool.checker.cameraflash.CameraFlashCheckerActivity;

public final class FlashBlinkTimer extends CountDownTimer {
    public FlashBlinkTimer(CameraFlashCheckerActivity activity) {
        super(CameraFlashCheckerActivity.DURATION_MILLIS, CameraFlashCheckerActivity.INTERVAL_MILLIS);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The flash toggles on every other interval.
        long intervalCounter = (int) millisUntilFinished / CameraFlashCheckerActivity.INTERVAL_MILLIS;
        // Even interval counts turn the flash on. With an interval of 500 ms, say, 2400 ms left
        // gives 4 (on) and 1900 ms gives 3 (off). Note that the cast applies to
        // millisUntilFinished before the division.
        long remainder = intervalCounter % 2L;
        boolean mustOn = false;
        if (remainder == 0L) {
            mustOn = true;
        }
        activity.setFlashOn(mustOn);
    }

    @Override
    public final void onFinish() {
        CameraFlashCheckerActivity activity = this.activity;
        // The flash is forced off because the last tick may have left it on.
        activity.setFlashOn(false);
        activity.resetState();
        FlashDialogCallback dialogCallback = new FlashDialogCallback(activity);
        String title = activity.getResources().getString(2132083086);
        String message = activity.getResources().getString(2132083085);
        af dialog = TwoButtonDialogFragment.newInstance(title, message, dialogCallback, null, null);
        dialog.n();
        dialog.k(activity.aT(), TwoButtonDialogFragment.TAG);
        // The flags change only after the dialog has been handed off for display.
        activity.flashing = false;
        activity.done = true;
    }

    final CameraFlashCheckerActivity activity;
}
