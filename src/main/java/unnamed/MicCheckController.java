/*
 * Steps through the microphone check one channel at a time. When the MicCheckingRunner reports
 * that recording processing finished, the tracker is loaded with the runner's decibels and samples
 * and every channel is judged. The file for channel tickCount is then played, with a Visualizer
 * reading its levels. MicResultListener calls advance after a pass, which plays the next file or,
 * after the last channel, deletes the recordings and ends the check. onPause and onResume hold
 * back the playback-finished notice while the screen is paused, and the countdown started by
 * onFailed also ends the check.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.mic.MicrophoneCheckerActivity;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.android.apps.diagnosticstool.R;

public final class MicCheckController extends CountDownTimer implements MicCheckingCallback, DefaultLifecycleObserver {

    public static final int DEFAULT_VALUE;
    private static final long TICK_INTERVAL_MS;
    private static final long TOTAL_DURATION_MS;
    public final MicCheckingRunner recorder;
    public final MicResultTracker resultTracker;
    public final ImmutableMap micNameMap;

    /**
     * Channel count from the config; tickCount counts up from 0 to it, one step per channel
     * played.
     */
    private final int totalTicks;
    public int recordedCount;
    public boolean playbackEnabled;
    public int tickCount;
    public final MicrophoneCheckerActivity activity;
    private boolean completionPending;
    /**
     * Set on pause while playback is enabled; a completion arriving then sets completionPending,
     * so the notice waits for onResume.
     */
    private boolean pausedWhilePlaying;

    public String currentProgressText;

    public MicCheckController(Context context, MicrophoneCheckerActivity activity, LifecycleOwner lifecycleOwner) {
        // Two-second countdown ticking each second; onTick is empty, so only onFinish has an
        // effect.
        super(TOTAL_DURATION_MS, TICK_INTERVAL_MS);
        this.activity = activity;
        lifecycleOwner.getLifecycle().addObserver(this);

        recorder = new MicCheckingRunner(context, this);
        totalTicks = AudioRecordingConfig.instance.getChannelCount();
        resultTracker = new MicResultTracker(AudioUtils.buildMicrophoneMap(context));

        final TypedArray micNameArray = context.getResources().obtainTypedArray(R.array.mic_channel_name);
        final String[] micNames = context.getResources().getStringArray(R.array.mic_channel_name);

        // Each index of mic_channel_name gives one entry, with key and value built by the two
        // adapters; Collectors.toMap throws if two indexes give the same key.
        micNameMap = ImmutableMap.copyOf((java.util.Map) IntStream.range(0, micNames.length).boxed()
                .collect(Collectors.toMap(new DisplayFunctionAdapter(micNames, 12), new DisplayFunctionAdapter(micNameArray, 13))));

        AudioUtils.testSoundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.mic_test);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        if (playbackEnabled) {
            pausedWhilePlaying = false;
            // A notice deferred during the pause is delivered once, with the current microphone's
            // text.
            if (completionPending) {
                completionPending = false;
                activity.onPlaybackFinished(currentProgressText);
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        if (playbackEnabled) {
            pausedWhilePlaying = true;
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // Deletes the recordings before telling the activity the check finished, like the end
        // branch of advance.
        recorder.deleteRecordedFiles();
        activity.onCheckFinished();
    }

    @Override
    public final void onProgressPlayRecordedFile(List<LinkedBlockingQueue<Double>> dataQueues) {
    }

    @Override
    public final void onSoundRecordProcessFinished() {
        final MicResultTracker resultTracker = this.resultTracker;
        final MicCheckingRunner recorder = this.recorder;

        // initialize must come first: checkAllMicrophones reads the stored RmsData list, and
        // updateProgress resolves tickCount through the stored samples.
        resultTracker.initialize(recorder.getDecibels(), recorder.recordedSamples);
        resultTracker.checkAllMicrophones();
        updateProgress();
        playRecordedFile();
    }

    private void updateProgress() {
        final String microphoneId = resultTracker.findMicrophoneId(tickCount);
        currentProgressText = microphoneId;
        // Integer division: with 4 channels and tickCount 1, progress is 25; a channel count of 0
        // would make this throw ArithmeticException.
        final int progress = tickCount * 100 / totalTicks;
        activity.resultText.setText(String.format(activity.getString(2132017644), microphoneId));
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.progressBar.setProgress(progress);
    }

    @Override
    public final void onFailed(String name) {
        // Marks the named microphone failed in both result maps, shows the name, and starts the
        // countdown, whose onFinish ends the check.
        resultTracker.markFailed(name);
        activity.resultText.setText(name);
        start();
    }

    public final void advance() {
        // Pre-increment: with 3 channels, the calls after channels 0 and 1 play files 1 and 2, and
        // the third call reaches 3 and finishes.
        if (++tickCount == totalTicks) {
            recorder.deleteRecordedFiles();
            activity.onCheckFinished();
        } else {
            updateProgress();
            playRecordedFile();
        }
    }

    @Override
    public final void onRecordedFilePlaybackCompletion() {
        if (pausedWhilePlaying) {
            completionPending = true;
            return;
        }

        activity.onPlaybackFinished(currentProgressText);
    }

    private void playRecordedFile() {
        final int tickCount = this.tickCount;
        // Keeps getFileUri within the per-channel file list; nothing plays when the runner has no
        // recorded file.
        if (tickCount < totalTicks) {
            final MicCheckingRunner recorder = this.recorder;
            if (recorder.hasRecordedFile) {
                // PlaybackCompletionListener calls restoreVolume when the file ends.
                recorder.raiseVolume();
                final Uri uri = recorder.recordedFileManager.getFileUri(tickCount);
                MicCheckingRunner.logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/runner/MicCheckingRunner",
                        "playRecordedFile", 78, "MicCheckingRunner.java").log("Play recorded file[%s]", uri.getPath());
                final MediaPlayerSupplier playerSupplier = recorder.mediaPlayerSupplier;
                // The supplier reads soundUri, so it is set before get() creates the player.
                playerSupplier.soundUri = uri;
                final SoundPlayer player = recorder.player;
                final GoogleLogger logger = SoundPlayer.logger;
                logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/player/SoundPlayer",
                        "startPlayingRecordedFile", 77, "SoundPlayer.java").log("Start to play recorded audio file");
                player.mediaPlayer = playerSupplier.get();
                final MediaPlayer mediaPlayer = player.mediaPlayer;
                if (mediaPlayer == null) {
                    logger.atSevere()
                            .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/player/SoundPlayer",
                            "startPlayingRecordedFile", 80, "SoundPlayer.java")
                            .log("startPlayingRecordedFile, MediaPlayer.create() fail");
                    // Without a player, no completion listener or Visualizer is attached, so no
                    // completion callback follows for this file.
                    return;
                }
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(player, 0));
                player.mediaPlayer.start();
                final int audioSessionId = player.mediaPlayer.getAudioSessionId();
                // The Visualizer follows the player's audio session and uses the smallest capture
                // size, or 0 if getCaptureSizeRange returns null.
                final Visualizer visualizer = new Visualizer(audioSessionId);
                visualizer.setScalingMode(1);
                visualizer.setCaptureSize(Visualizer.getCaptureSizeRange() == null ? 0
                        : Visualizer.getCaptureSizeRange()[0]);
                // Captures at half the maximum rate, with waveform delivery on and FFT off, so
                // only WaveformCaptureListener.onWaveFormDataCapture receives data.
                visualizer.setDataCaptureListener(player.captureListener, Visualizer.getMaxCaptureRate() / 2, true, false);
                player.visualizer = visualizer;
                player.visualizer.setEnabled(true);
            }
        }
    }

    static {
        DEFAULT_VALUE = 0;
        TICK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
        TOTAL_DURATION_MS = TimeUnit.SECONDS.toMillis(2);
    }
}
