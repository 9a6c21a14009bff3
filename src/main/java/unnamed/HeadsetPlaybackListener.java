/*
 * Routes audio player events to the headset check activity. An error fails the check and records
 * the error codes as the device identity, progress updates the status text, and completion is
 * signalled through the view model; start, pause and stop do nothing.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.HeadsetCheckerActivity;

public final class HeadsetPlaybackListener implements AudioPlaybackListener {
    final HeadsetCheckerActivity activity;

    public HeadsetPlaybackListener(HeadsetCheckerActivity headsetCheckerActivity) {
        this.activity = headsetCheckerActivity;
    }

    @Override
    public final void onPlaybackError(int what, int extra) {
        HeadsetCheckerActivity headsetCheckerActivity = this.activity;
        headsetCheckerActivity.resultState = "fail";
        // Example: what 1 and extra 2 give "MediaPlayer Error:1,2".
        headsetCheckerActivity.deviceIdentity = "MediaPlayer Error:" + what + "," + extra;
        headsetCheckerActivity.finishCheck();
    }

    @Override
    public final void onPlaybackFinished() {
        // The end of playback is reported as TRUE on audioStatus rather than finishing the check
        // here.
        this.activity.viewModel.audioStatus.setValue(Boolean.TRUE);
    }

    @Override
    public final void onPlaybackPaused() {
    }

    @Override
    public final void onPlaybackProgress(int progress) {
        // Shows the raw progress number, for example 42 as "42".
        this.activity.statusText.setText(String.valueOf(progress));
    }

    @Override
    public final void onPlaybackStarted() {
    }

    @Override
    public final void onPlaybackStopped() {
    }
}
