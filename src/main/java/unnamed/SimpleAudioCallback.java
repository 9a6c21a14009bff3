/*
 * Three playback callbacks: completion, seconds left, and pause.
 */
package unnamed;

public interface SimpleAudioCallback {
    void onComplete();
    void onProgress(int timeLeftInSec);
    void onPause();
}
