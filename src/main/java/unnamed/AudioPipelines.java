/*
 * Builds and starts a request queue that serves requests from a disk cache in the application's
 * cache directory and a URL-connection network stack, running one cache dispatcher and four
 * network worker threads. Also holds an integer rounding helper and a list helper.
 */
package unnamed;

import android.content.Context;

import java.util.stream.IntStream;

import java.util.concurrent.PriorityBlockingQueue;

public final class AudioPipelines {
    /**
     * Stops any running dispatchers before creating new ones, so a restart never leaves old
     * threads taking from the same queues.
     */
    public static RequestQueue startPipeline(Context context) {
        BasicNetwork stateHolder = new BasicNetwork(new HurlStack(null, null));
        Context appContext = context.getApplicationContext();
        CacheDirectorySupplier audioSource = new CacheDirectorySupplier(appContext);
        DiskBasedCache sampleSource = new DiskBasedCache(audioSource);
        RequestQueue pipeline = new RequestQueue(sampleSource, stateHolder);
        CacheDispatcher existingMixer = pipeline.mCacheDispatcher;
        if (existingMixer != null) {
            existingMixer.quit();
        }
        NetworkDispatcher[] workers = pipeline.mDispatchers;
        // Both loops index the first four slots of mDispatchers, so that array must hold at least
        // four.
        for (int i = 0; i < 4; i++) {
            NetworkDispatcher worker = workers[i];
            if (worker != null) {
                worker.mQuit = true;
                worker.interrupt();
            }
        }
        PriorityBlockingQueue requestQueue = pipeline.mCacheQueue;
        PriorityBlockingQueue responseQueue = pipeline.mNetworkQueue;
        DiskBasedCache source = pipeline.mCache;
        ExecutorDelivery diagnostics = pipeline.mDelivery;
        CacheDispatcher mixer = new CacheDispatcher(requestQueue, responseQueue, source, diagnostics);
        pipeline.mCacheDispatcher = mixer;
        mixer.start();
        for (int i = 0; i < 4; i++) {
            BasicNetwork stateH = pipeline.mNetwork;
            NetworkDispatcher worker = new NetworkDispatcher(responseQueue, stateH, source, diagnostics);
            workers[i] = worker;
            worker.start();
        }
        return pipeline;
    }
    
    /**
     * Halves, rounds half up, then doubles: 5 gives 2.5, rounds to 3 and returns 6, while 4 stays
     * 4.
     */
    public static int roundUpToEven(int number) {
        return Math.round(number / 2.0f) << 1;
    }
    
    /**
     * One element per index below half the size, rounded down, so a list of 5 yields 2.
     */
    public static final ImmutableList toIndexedList(ImmutableList list) {
        IntStream indices = IntStream.range(0, list.size() / 2);
        return (ImmutableList) indices.mapToObj(new IndexedMapper(list, 1)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
    }
}
