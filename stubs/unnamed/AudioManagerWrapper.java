// Stand-in for the performance metrics library's audio-state source (the device-state part of the
// metrics graph, "Primes" in the code's own strings), which this build cannot have: the graph only
// builds it; no job of the app reads it.
package unnamed;

import android.media.AudioManager;

/** The audio state the metrics library would sample, over the system's AudioManager. */
public final class AudioManagerWrapper {
    public final AudioManager audioManager;

    public AudioManagerWrapper(AudioManager audioManager) {
        this.audioManager = audioManager;
    }
}
