/*
 * Per-channel tracker that converts the linear values the LevelCalculator base keeps in history
 * into dBFS, each converted once into a per-channel queue. It notifies the audio checker after a
 * channel gains new values. A queue's length is the count of history entries already converted.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.AudioChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

public final class DbfsTracker extends LevelCalculator implements ChannelDataListener {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/audio/dbfstracker/DbfsTracker");
  private final PlaybackListener listener;
  private List queues;
  public DbfsTracker(PlaybackListener listener) {
    super(AudioRecordingConfig.instance.getChannelCount());

    this.listener = listener;
    this.queues = new ArrayList();
    // One queue per channel, indexed like history.
    for(int i=0;i<this.channelCount;i++) {
      this.queues.add(new LinkedBlockingQueue());
    }
  }

  /**
   * Converts the newly added values of each channel to dBFS and notifies the audio checker.
   *
   * @param data audio data handed to the base tracker.
   */
  @Override
  public final synchronized void onAudioData(ImmutableList data) {

      // The base class handles the new samples before the history sizes are compared below.
      super.addSamples(data);

      int list_index = 0;

      for (int i = 0; i < this.channelCount; i = i + 1) {
          list_index = list_index % this.channelCount;

          // Only channels whose history has grown past what is queued are converted and notified.
          if (!((ArrayList) this.history.get(list_index)).isEmpty() && ((LinkedBlockingQueue) this.queues.get(list_index)).size() < ((ArrayList) this.history.get(list_index)).size()) {
              while (((LinkedBlockingQueue) this.queues.get(list_index)).size() < ((ArrayList) this.history.get(list_index)).size()) {
                  // The next unconverted history index equals the queue size; 20·log10 gives dBFS,
                  // so 0.5 becomes about -6.02 and 1.0 becomes 0.
                  int index = ((LinkedBlockingQueue) this.queues.get(list_index)).size();
                  try {
                      ((LinkedBlockingQueue) this.queues.get(list_index)).put(Math.log10((Double) ((ArrayList) this.history.get(list_index)).get(index)) * 20);
                  } catch (InterruptedException e) {
                      // An interrupted put adds nothing, so the while loop tries the same index
                      // again.
                      logger.atSevere().withCause(e)
                          .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/dbfstracker/DbfsTracker", "addVectorAutoIndex", 49, "DbfsTracker.java")
                          .log("addVectorAutoIndex error");
                  }
              }
              ((AudioChecker) this.listener.checker).onChanged.ifPresent(new ActionConsumer(5));
          }

          list_index += 1;
      }
  }

    /** The peak level of each channel as RmsData in dBFS (= toDecibels()). */
    public final ImmutableList getLevels() {
        return toDecibels();
    }

    @Override
    public void onAudioBuffers(List audioDataList) {
        // Do nothing
    }
}
