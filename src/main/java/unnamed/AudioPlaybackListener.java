/*
 * Callbacks an audio player uses to report errors, progress and playback state changes.
 */
package unnamed;

public interface AudioPlaybackListener {
    void onPlaybackError(int error, int code);

    void onPlaybackFinished();

    void onPlaybackPaused();

    void onPlaybackProgress(int progress);

    void onPlaybackStarted();

    void onPlaybackStopped();
}
