/*
 * Re-enables the video activity's record button 2000 ms after the timer starts; the 1000 ms ticks
 * do no work.
 */
package unnamed;

import android.os.CountDownTimer;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

final class RecordingCountdownTimer
        extends CountDownTimer {

    final Camera2VideoActivity activity;

    public RecordingCountdownTimer(Camera2VideoActivity camera2VideoActivity) {
        super(2000L, 1000L);
        this.activity = camera2VideoActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.activity.recordButton.setEnabled(true);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
