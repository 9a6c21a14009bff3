/*
 * Holds process-wide recording settings (source, channel mask and sample rate) in static fields
 * that AudioRecordFactory and SoundRecorder read. configure sets the source and mask, and it
 * creates the single instance on its first call. The instance methods derive channel count and
 * buffer size from the current statics, so a later configure call changes what every caller sees.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import com.google.common.flogger.GoogleLogger;

/**
 * This class is for audio record configurations.
 */
public final class AudioRecordingConfig {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/mic/common/settings/AudioRecordingConfig");
    public static AudioRecordingConfig instance;
    public static int audioSource = MediaRecorder.AudioSource.UNPROCESSED;
    // Channel index mask; each set bit selects one microphone channel.
    public static int channelMask = 1;
    public static int sampleRate = 96000;

    private AudioRecordingConfig() {
    }

    public final int getChannelCount() {
        // Counts the set bits, so mask 7 gives 3 channels and mask 3 gives 2.
        return Integer.bitCount(AudioRecordingConfig.channelMask);
    }

    public static void configure(int audioSource, int channelMask) {
        AudioRecordingConfig.audioSource = audioSource;
        AudioRecordingConfig.channelMask = channelMask;
        if (instance == null) {
            instance = new AudioRecordingConfig();
        }
    }

    public final int getMinRecordBufferSizeInBytes() {
        // encoding is always ENCODING_PCM_FLOAT.
        int v = AudioRecord.getMinBufferSize(sampleRate, 16, 4) * getChannelCount();
        if (v <= 0) {
            logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/settings/AudioRecordingConfig", "getMinRecordBufferSizeInBytes", 96, "AudioRecordingConfig.java").log("Unable to get recorder buffer size. Reset to DEFAULT_BUFFER_SIZE");
            v = 12;
        }
        return v;
    }
}
