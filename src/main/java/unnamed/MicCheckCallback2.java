package unnamed;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/** Interface for microphone checking to callback. */
public interface MicCheckCallback2 {
  /**
   * Called when microphone checking failed to continue.
   *
   * @param message A message to indicate fail reason.
   */
  void onFailed(String message);

  /** Called when the sound recording process finishes. */
  void onSoundRecordProcessFinished();

  /**
   * Receives one queue of level values per channel while the recorded file plays.
   */
  void onProgressPlayRecordedFile(List<LinkedBlockingQueue<Double>> channelHistory);

  /**
   * Called when playback of the recorded file ends.
   */
  void onRecordedFilePlaybackCompletion();
}
