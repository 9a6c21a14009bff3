/*
 * Runs the flash blink test. While the countdown runs, the flash is switched on and off. When the
 * countdown ends, the flash is switched off and a confirmation dialog is shown that the user
 * cannot dismiss by cancelling. Its answer goes to FlashDialogResultCallback.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.os.CountDownTimer;

import com.google.android.apps.diagnosticstool.checker.cameraflash.CameraFlashCheckerActivity;

public final class FlashCountdownTimer
        extends CountDownTimer {

    final CameraFlashCheckerActivity activity;

    public FlashCountdownTimer(CameraFlashCheckerActivity cameraFlashCheckerActivity) {
        super(CameraFlashCheckerActivity.FLASH_TIMER_DURATION, CameraFlashCheckerActivity.FLASH_TIMER_INTERVAL);
        this.activity = cameraFlashCheckerActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CameraFlashCheckerActivity cameraFlashCheckerActivity = this.activity;
        cameraFlashCheckerActivity.setFlashOn(false);
        DialogFragment newInstance = ConfirmDialogFragment.newInstance(cameraFlashCheckerActivity.getResources().getString(2132017311), cameraFlashCheckerActivity.getResources().getString(2132017310), new FlashDialogResultCallback(cameraFlashCheckerActivity));
        newInstance.setCancelable(false);
        newInstance.show(cameraFlashCheckerActivity.getDialogManager(), ConfirmDialogFragment.EMPTY);
        // Both flags are set only after the dialog is shown, marking the test as no longer running
        // and the timer as done.
        cameraFlashCheckerActivity.isFlashTestRunning = false;
        cameraFlashCheckerActivity.timerFinished = true;
    }

    /**
     * Remaining time j is cut to int and divided by the interval, and an even quotient means on;
     * for example, 3.5 intervals left gives 3, which is odd, so the flash is off.
     */
    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Toggle the flash on every other interval.
        this.activity.setFlashOn((((int) j) / CameraFlashCheckerActivity.FLASH_TIMER_INTERVAL) % 2 == 0);
    }
}
