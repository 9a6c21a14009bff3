/*
 * Owns one recorded-file playback and a countdown whose length and tick interval come from
 * AudioUtils. When the countdown finishes, it stops any playback, stops the runner's test and
 * reports that recording processing finished. MicCheckController.playRecordedFile sets mediaPlayer
 * and visualizer, WaveformCaptureListener adds levels to dataQueues, and
 * PlaybackCompletionListener tears both down.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import com.google.common.flogger.GoogleLogger;

public final class SoundPlayer extends CountDownTimer {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/mic/common/player/SoundPlayer");
    public final ArrayList dataQueues;
    public final PlaybackListener holder;

    public MediaPlayer mediaPlayer;
    public final Visualizer.OnDataCaptureListener captureListener;
    public Visualizer visualizer;

    public SoundPlayer(PlaybackListener holder) {
        super(AudioUtils.sampleWindowMillis, AudioUtils.logIntervalMillis);
        this.holder = holder;
        dataQueues = new ArrayList();
        // Exactly one queue: the capture listener writes to index 0, and playback completion
        // clears it.
        dataQueues.add(new LinkedBlockingQueue());
        captureListener = new WaveformCaptureListener(this);
    }

    public final void stopMediaPlayer() {
        logger.atWarning()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/player/SoundPlayer", "stopMediaPlayer",
                93, "SoundPlayer.java").log("Stop to play recorded audio file");
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // The null check, and nulling the field afterwards, let both onFinish and playback
        // completion call this; a later call only logs.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public final void onFinish() {
        stopMediaPlayer();
        MicCheckingRunner micCheckingRunner = (MicCheckingRunner) this.holder.owner;
        // The test is stopped before the callback is told that processing finished.
        micCheckingRunner.stopTest();
        micCheckingRunner.callback.onSoundRecordProcessFinished();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
