/*
 * Writes incoming multi-channel audio into one file per channel with the help of a cached thread
 * pool. startWriting builds one LinkedBlockingQueue and one file URI per channel, zips them into
 * pairs, hands each pair to a consumer holding the executor, and sets writing. updateAudioQueue
 * spreads each incoming buffer into per-channel lists and puts each list on its channel's queue.
 * stopWriting runs a stop action on each pair and shuts the executor down within a bounded wait.
 * Starting twice or updating while not writing throws; stopping while not writing only logs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.time.Duration;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Streams;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

public final class RecordedFileManager {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/mic/common/recordedfilemanager/RecordedFileManager");
    /** = LOG (the name the queue-filling step logs with). */
    public static final GoogleLogger logger = LOG;
    /**
     * stopWriting splits this in half: up to 100 ms after shutdown, then up to 100 ms more after
     * shutdownNow.
     */
    private static final Duration shutdownTimeout = Duration.ofMillis(200);
    public final Context context;

    /**
     * The count of audio channel.
     */
    public final int channelCount;
    private ListeningExecutorService executor;
    /**
     * The Uris of the recorded audio files, one per channel.
     */
    public ImmutableList outputFiles;
    private ImmutableList channelQueues;
    private ImmutableList mergedQueues;
    /**
     * Start/stop state; stopWriting's compareAndSet lets exactly one caller go on to the shutdown.
     */
    private final AtomicBoolean writing = new AtomicBoolean();
    /**
     * Prefix of the recorded audio file.
     */
    public String filePrefix = "channelIndex_";
    /**
     * The file prefix a chamber recording asks for (its recorded file path); initialize() takes it
     * as filePrefix. Null keeps the prefix.
     */
    public String outputPath;

    public RecordedFileManager(Context context) {
        this.context = context;
        channelCount = AudioRecordingConfig.instance.getChannelCount();
        // startWriting replaces this executor if a previous stopWriting shut it down, so the
        // manager can start again after stopping.
        executor = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
    }

    public final Uri getFileUri(int index) {
        // Valid only once startWriting has built outputFiles, for index 0 to channelCount - 1.
        return (Uri) outputFiles.get(index);
    }

    /**
     * Start writing received audio data to file.
     * Prepare blocking queue for receive audio data.
     */
    public final synchronized void startWriting() {
        LOG.atInfo()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recordedfilemanager/RecordedFileManager",
                "startWriting", 65, "RecordedFileManager.java").log("Start writing recorded audio data to file.");
        if (writing.get()) {
            throw new IllegalStateException("Already start writing audio file. Skip this action.");
        }
        final int n = channelCount;
        channelQueues = (ImmutableList) IntStream.range(0, n).mapToObj(new ArrayFactory(0)).collect(ImmutableList.toImmutableList());
        // Example: the prefix channelIndex_ becomes <filesDir>/channelIndex_, while a prefix that
        // already starts with the files directory path is used as it is.
        String filePrefix = this.filePrefix.startsWith(context.getFilesDir().getPath()) ? this.filePrefix
                : context.getFilesDir().getPath() + "/" + this.filePrefix;
        outputFiles = (ImmutableList) IntStream.range(0, n).mapToObj(new IndexedItemFunction(filePrefix, 8)).collect(ImmutableList.toImmutableList());
        // Streams.zip pairs the i-th file with the i-th queue and stops at the shorter stream;
        // both have n entries here.
        mergedQueues = (ImmutableList) Streams.zip(this.outputFiles.stream(), this.channelQueues.stream(),
                new SwitchingBiFunction(this, 1)).collect(ImmutableList.toImmutableList());
        ImmutableList queues = this.mergedQueues;
        if (this.executor.isShutdown()) {
            this.executor = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
        }
        ListeningExecutorService executor = this.executor;
        queues.forEach(new TargetConsumer(executor, 18));
        this.mergedQueues.forEach(new ActionConsumer(8));
        // Set last, so updateAudioQueue keeps rejecting data until every pair has been set up.
        writing.set(true);
    }

    /**
     * Stop writing received audio data to file.
     * The blocking queue for receive audio data will be unable.
     */
    public final synchronized void stopWriting() {
        GoogleLogger logger = LOG;
        logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recordedfilemanager/RecordedFileManager",
                "stopWriting", 77, "RecordedFileManager.java").log("Stop writing recorded audio data to file.");
        if (!this.writing.compareAndSet(true, false)) {
            logger.atWarning()
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recordedfilemanager/RecordedFileManager",
                    "stopWriting", 79, "RecordedFileManager.java")
                    .log("Not in writing audio file status. Skip this action.");
        } else {
            mergedQueues.forEach(new ActionConsumer(9));
            ExecutorService executor = this.executor;
            final long timeoutMillis = shutdownTimeout.toMillis();
            final long nanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
            // 200 ms is 200,000,000 ns; half of that, 100,000,000 ns, is used for each of the two
            // waits.
            final long timeoutNanos = nanos / 2L;
            executor.shutdown();
            try {
                if (!executor.awaitTermination(timeoutNanos, TimeUnit.NANOSECONDS)) {
                    executor.shutdownNow();
                    executor.awaitTermination(timeoutNanos, TimeUnit.NANOSECONDS);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and forces shutdown.
                Thread.currentThread().interrupt();
                executor.shutdownNow();
            }
            // The warning is logged only when threads are still running after both waits.
            if (executor.isTerminated()) return;
            LOG.atWarning()
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recordedfilemanager/RecordedFileManager",
                    "stopWriting", 85, "RecordedFileManager.java")
                    .log("Cannot terminate AudioFileOutput within %dms timeout.", shutdownTimeout.toMillis());
        }
    }

    /** Starts writing (startWriting), to files named from outputPath when one was set. */
    public final void initialize() {
        if (outputPath != null) {
            filePrefix = outputPath;
        }
        startWriting();
    }

    /** = stopWriting (the chamber audio runner's name). */
    public final void stop() {
        stopWriting();
    }

    /** = updateAudioQueue: one buffer of samples per channel goes to the channel's file writer. */
    public final void writeSamples(ImmutableList samples) {
        updateAudioQueue(samples);
    }

    /** = updateAudioQueue (the name the recorder's microphone sink calls). */
    public final void addSamples(ImmutableList samples) {
        updateAudioQueue(samples);
    }

    public final void updateAudioQueue(ImmutableList queues) {
        // Data may only arrive between startWriting and stopWriting.
        if (!writing.get()) {
            throw new IllegalStateException("Not in writing audio file mode, skip update audio data queue.");
        }

        final Stream stream = channelQueues.stream();
        // collect holds one new container per channel, each read by QueueAssigner as an ArrayList;
        // the indexed consumer distributes the incoming buffer across them by index.
        ImmutableList collect = (ImmutableList) stream.map(new SwitchingFunction(5)).collect(ImmutableList.toImmutableList());
        IntStream.range(0, queues.size()).forEach(new IndexedConsumer(this, collect, queues, 3));
        // The zipped result is not used; collecting drives the stream, so each channel's put,
        // which can block, happens here on the caller's thread.
        final ImmutableList queues2 = (ImmutableList) Streams.zip(channelQueues.stream(), collect.stream(),
                new QueueAssigner()
        ).collect(ImmutableList.toImmutableList());
    }

}
