package unnamed;

import android.media.MediaRecorder;

/** The input a paired-unit recorder (RecorderAutoChecker) records its microphones from. */
public final class AudioSources {
    /** A MediaRecorder.AudioSource value. */
    public final int audioSource;

    private AudioSources(int audioSource) {
        this.audioSource = audioSource;
    }

    /** The chamber's input: the microphones without the device's processing (UNPROCESSED). */
    public static AudioSources create() {
        return new AudioSources(MediaRecorder.AudioSource.UNPROCESSED);
    }

    /** The microphones with the device's own processing (MediaRecorder.AudioSource.MIC). */
    public static AudioSources processed() {
        return new AudioSources(MediaRecorder.AudioSource.MIC);
    }
}
