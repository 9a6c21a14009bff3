/*
 * Sets up microphone recording for the chamber check. From the device's audio mode it uses three
 * microphones when the mode is 7 and two otherwise. It configures the shared recording settings
 * with a 44100 Hz sample rate. It creates the sound recorder plus the file manager and
 * microphone-name supplier that analyzeRecording reads per channel.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.content.Context;

public final class AudioRecorder
{
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/audio/AudioRecorder");
    /**
     * Not assigned in the constructor, so it stays null until something sets it.
     */
    public String recordedFilePath;

    /** Number of microphones used in the test */
    public final int channelCount;

    public final SoundRecorder audioWorker;
    /**
     * Both helpers are volatile, so a replacement made on one thread is seen by others that read
     * them.
     */
    public volatile RecordedFileManager microphoneSource;
    public volatile MicrophoneIdSupplier fileSink;

    public AudioRecorder(Context context)
    {
        int audioMode = AudioUtils.getAudioMode(context);
        // Fixed at construction. analyzeRecording iterates exactly this many channels, mapping 3
        // channels to builtin_mic_1 through builtin_mic_3.
        channelCount = audioMode == 7 ? 3 : 2;
        AudioRecordingConfig.configure(9, audioMode);

        logger.atWarning()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/audio/AudioRecorder", "<init>", 54,
                        "AudioRecorder.java")
                .log("Chamber test record audio with %d microphones", channelCount);

        // sampleRate is a static field, so the value applies to every user of
        // AudioRecordingConfig, not just this recorder.
        AudioRecordingConfig.sampleRate = 44100;
        // Built after the channel count and configuration are settled, and handed this recorder
        // through the target wrapper.
        audioWorker = new SoundRecorder(new SoundRecorderTarget(this, 1));
        microphoneSource = new RecordedFileManager(context);
        fileSink = new MicrophoneIdSupplier();

    }

}
