/*
 * Runs a microphone check by starting SoundRecorder, whose SoundRecorderTarget feeds each buffer
 * into the LevelCalculator and, when requested, into per-channel recorded files. Meanwhile a
 * looping test sound plays at maximum music volume. stopTest undoes this by restoring the saved
 * volume, stopping recording and closing the files. AudioRecordingConfig.configure must run before
 * construction, and AudioUtils.testSoundUri must be set before startTest; failures reach the
 * callback as reason strings.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MicrophoneInfo;
import android.net.Uri;

import java.io.File;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class MicCheckingRunner {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/mic/common/runner/MicCheckingRunner");
    private final Context context;
    public final MicCheckingCallback callback;
    public final SoundPlayer player;
    public final MediaPlayerSupplier mediaPlayerSupplier;
    final SoundRecorder recorder;
    public final LevelCalculator levelCalculator;
    public RecordedFileManager recordedFileManager;
    public List<MicrophoneInfo> recordedSamples;
    private int savedVolume;
    public boolean hasRecordedFile;
    public boolean playing;

    public MicCheckingRunner(Context context, MicCheckingCallback callback) {
        this.context = context;
        this.callback = callback;
        this.player = new SoundPlayer(new PlaybackListener(this));
        this.mediaPlayerSupplier = new MediaPlayerSupplier(context);
        this.recorder = new SoundRecorder(new SoundRecorderTarget(this, 0));
        // Sized from the mask in force at construction, and channelCount is final, so a later mask
        // change does not resize this calculator.
        this.levelCalculator = new LevelCalculator(AudioRecordingConfig.instance.getChannelCount());
        playing = false;
    }

    /**
     * Decibels come from the highest smoothed level each channel has reached since construction.
     */
    public final ImmutableList getDecibels() {
        return levelCalculator.toDecibels();
    }

    public final void restoreVolume() {
        // Writes back the level captured by raiseVolume; savedVolume starts at 0, so raiseVolume
        // must have run first.
        context.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
    }

    public final void raiseVolume() {
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        // Saved before the change so that restoreVolume can put it back.
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
    }

    public final void startTest(boolean saveRecordedFile) {
        final Context context = this.context;
        if (!context.getPackageManager().hasSystemFeature("android.hardware.microphone")) {
            callback.onFailed("Microphone is not supported on this device");
            return;
        }
        // File writing starts before recording, so the first buffers reaching SoundRecorderTarget,
        // which checks hasRecordedFile, are already written.
        if (saveRecordedFile) {
            recordedFileManager = new RecordedFileManager(context);
            recordedFileManager.startWriting();
            hasRecordedFile = true;
        }
        if (!recorder.startRecording()) {
            callback.onFailed("Start recording failed");
            return;
        }
        // The volume is raised only after recording has started, so a recording failure leaves it
        // unchanged.
        raiseVolume();
        mediaPlayerSupplier.soundUri = AudioUtils.testSoundUri;
        SoundPlayer soundPlayer = player;
        soundPlayer.mediaPlayer = mediaPlayerSupplier.get();
        MediaPlayer mediaPlayer = soundPlayer.mediaPlayer;
        // MediaPlayer.create returns null when it cannot build a player; stopTest then restores
        // the volume and stops the recorder that is already running.
        if (mediaPlayer == null) {
            SoundPlayer.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/player/SoundPlayer", "startPlayingTestSound", 59, "SoundPlayer.java").log("startPlayingTestSound, MediaPlayer.create() fail");
            callback.onFailed("Play test sound failed");
            stopTest();
        } else {
            mediaPlayer.start();
            // Looping keeps the test sound playing until stopTest.
            soundPlayer.mediaPlayer.setLooping(true);
            soundPlayer.start();
            playing = true;
        }
    }

    /**
     * = startTest (the name the start button's click calls): starts recording with the test sound;
     * with saveRecordedFile the recording is also written to one file per channel, which the check
     * then plays back.
     */
    public final void setRecording(boolean saveRecordedFile) {
        startTest(saveRecordedFile);
    }

    public final void stopTest() {
        restoreVolume();
        recorder.stopRecording();
        // Files are closed only when startTest opened them.
        if (hasRecordedFile) {
            recordedFileManager.stopWriting();
        }
        playing = false;
    }

    /**
     * Does nothing if no file was ever written; otherwise it deletes each channel's file, skips
     * files already gone and logs any it cannot delete.
     */
    public final void deleteRecordedFiles() {
        final RecordedFileManager recordedFileManager = this.recordedFileManager;
        if (recordedFileManager != null) {
            for (int i = 0; i < recordedFileManager.channelCount; i++) {
                String path = ((Uri) recordedFileManager.outputFiles.get(i)).getPath();
                File file = new File(path);
                if (file.exists() && !file.delete()) {
                    RecordedFileManager.LOG.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recordedfilemanager/RecordedFileManager", "deleteAllRecordedWavFiles", 120, "RecordedFileManager.java").log("wav file: %s, was not deleted.", path);
                }
            }
        }
    }
}
