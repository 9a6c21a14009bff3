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

  /** A MediaPlayer error during playback; handled as onError. */
  default void onPlaybackError(int what, int extra) {
    onError(what, extra);
  }
}
