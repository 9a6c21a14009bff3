/*
 * Receives a microphone check's outcomes: failure reasons, progress of recorded-file playback and
 * completion events.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public interface MicCheckingCallback {

    void onFailed(String reason);

    void onRecordedFilePlaybackCompletion();

    void onProgressPlayRecordedFile(List<LinkedBlockingQueue<Double>> queues);

    void onSoundRecordProcessFinished();
}
