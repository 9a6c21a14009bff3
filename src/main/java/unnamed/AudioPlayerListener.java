package unnamed;

/**
 * Events raised by AudioPlayer. onStart is sent before playback starts, and onStop is sent before
 * the player stops.
 */
public interface AudioPlayerListener {
  void onStart();

  void onStop();

  void onPause();

  void onProgress(int timeLeftInSec);

  void onComplete();

  void onError(int what, int extra);

  /** A tick of the countdown to the end of playback (PlaybackTimer); handled as onProgress. */
  default void onCountdownTick(int timeLeftInSec) {
    onProgress(timeLeftInSec);
  }

  /** The end of playback (PlaybackTimer); handled as onComplete. */
  default void onPlayComplete() {
    onComplete();
  }

  /** A MediaPlayer error during playback; handled as onError. */
  default void onPlaybackError(int what, int extra) {
    onError(what, extra);
  }
}
