/*
 * Pairs a channel's blocking queue with that channel's new samples for
 * RecordedFileManager.updateAudioQueue, which zips the two lists through this function.
 */
package unnamed;


import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class QueueAssigner implements BiFunction {
    @Override
    public final BiFunction andThen(Function after) {
        return BiFunction.super.andThen(after);
    }

    @Override
    public final Object apply(Object t, Object u) {
        BlockingQueue queue = (BlockingQueue) t;
        ArrayList objectList = (ArrayList) u;

        int size;

        GoogleLogger logger = RecordedFileManager.LOG;
        try {
            // An immutable copy of the list is queued, so later changes to the ArrayList don't
            // reach the reader; put can block the caller while the queue is full.
            queue.put(ImmutableList.copyOf(objectList));
            size = objectList.size();
        } catch (InterruptedException e) {
            RecordedFileManager.LOG.atSevere().withCause(e)
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recordedfilemanager/RecordedFileManager",
                    "assignEachAudioChannelData", 167, "RecordedFileManager.java")
                    .log("Error when assigning audio channel data");
            // An interrupt is logged and counted as 0 samples instead of being thrown.
            size = 0;
        }
        return size;
    }
}
