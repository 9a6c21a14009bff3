/*
 * Two-second countdown that re-enables the video activity's record button when it finishes.
 */
package unnamed;

import android.os.CountDownTimer;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

public final class EnableButtonTimer extends CountDownTimer {
    public EnableButtonTimer(Camera2VideoActivity activity) {
        // Runs 2000 ms in total with 1000 ms ticks.
        super(2000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Ticks are ignored; only completion matters.
        return;
    }

    @Override
    public final void onFinish() {
        activity.recordButton.setEnabled(true);
    }

    final Camera2VideoActivity activity;
}
