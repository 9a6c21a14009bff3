package unnamed;

/** The microphone recording settings as the microphone checks name them ({@link AudioRecordingConfig}). */
public final class AudioConfig {
    private AudioConfig() {}

    /**
     * @param audioSource a {@code MediaRecorder.AudioSource} value
     * @param channelMask the channel index mask, one bit per microphone
     */
    public static void configure(int audioSource, int channelMask) {
        AudioRecordingConfig.configure(audioSource, channelMask);
    }

    /** The number of microphone channels recorded (set bits of the mask). */
    public static int getChannelCount() {
        return Integer.bitCount(AudioRecordingConfig.channelMask);
    }
}
