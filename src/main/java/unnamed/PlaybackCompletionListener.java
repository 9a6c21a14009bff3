/*
 * MediaPlayer completion handler whose action depends on kind. A nonzero kind treats target as a
 * Camera2VideoActivity and shows its replay and finish buttons; kind 0 treats target as a
 * SoundPlayer and ends one recorded-file playback.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

import java.util.concurrent.LinkedBlockingQueue;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final int kind;
    public final Object target;

    public PlaybackCompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (this.kind != 0) {
            Camera2VideoActivity camera2VideoActivity = (Camera2VideoActivity) this.target;
            camera2VideoActivity.replayButton.setVisibility(View.VISIBLE);
            camera2VideoActivity.finishButton.setVisibility(View.VISIBLE);
        } else {
            SoundPlayer.logger.atWarning()
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/player/SoundPlayer",
                    "getOnCompletionListener", 117, "SoundPlayer.java").log("playback recorded audio file finished");
            SoundPlayer soundPlayer = (SoundPlayer) this.target;
            // The player is released first, then the Visualizer is disabled and released, and the
            // level queue is cleared so the next file starts with no old levels.
            soundPlayer.stopMediaPlayer();
            soundPlayer.visualizer.setEnabled(false);
            soundPlayer.visualizer.release();
            soundPlayer.visualizer.setDataCaptureListener(null, 0, false, false);
            ((LinkedBlockingQueue) soundPlayer.dataQueues.get(0)).clear();
            MicCheckingRunner micCheckingRunner = (MicCheckingRunner) soundPlayer.holder.owner;
            // The runner's callback hears of the completion before restoreVolume undoes the
            // raiseVolume done when playback started.
            micCheckingRunner.callback.onRecordedFilePlaybackCompletion();
            micCheckingRunner.restoreVolume();
        }
    }
}
