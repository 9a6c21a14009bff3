/*
 * Blocking-puts an immutable snapshot of a list onto a queue and returns the list's size, or 0 if
 * interrupted while waiting.
 */
package unnamed;


import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class QueuePutFunction implements BiFunction {
    public QueuePutFunction() {
    }

    public final BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The casts throw ClassCastException unless the first argument is a BlockingQueue and the
        // second an ArrayList.
        BlockingQueue blockingQueue = (BlockingQueue) obj;
        ArrayList arrayList = (ArrayList) obj2;
        GoogleLogger fluentLogger = RecordedFileManager.logger;
        try {
            // put waits until the queue has room, and the copy keeps later changes to the list out
            // of the queued element.
            blockingQueue.put(ImmutableList.copyOf(arrayList));
            return arrayList.size();
        } catch (InterruptedException e) {
            AudioTextUtils.logException(RecordedFileManager.logger.atSevere(), "Error when assigning audio channel data", "com/google/android/apps/diagnosticstool/checker/mic/common/recordedfilemanager/RecordedFileManager", "assignEachAudioChannelData", '§', "RecordedFileManager.java", e);
            // The interruption is logged as severe, and 0 is returned, the same result an empty
            // list gives.
            return 0;
        }
    }
}
