/*
 * Runs a chamber test's runners on a cached thread pool and bounds each one with a timeout. The
 * constructor builds the ordered runner list from the config's runner names and the given runners,
 * and takes six result loggers from the application. runRunner records the current index and the
 * runner's future. Status reports then go to RunnerStatusListener, which merges logs and either
 * starts the next runner or counts completions. RunnerTimeoutListener turns a timeout or a failure
 * into an ERROR report.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.results.log.ResultLogger;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class RunnerManager {

    public static final GoogleLogger logger;
    public final BaseActivity2 activity;
    public final SelfCheckConfigBase config;
    public final Handler mainHandler;
    public final ScheduledExecutorService scheduler;
    /**
     * Collects the diagnostic results of finished reports; RunnerStatusListener appends to it.
     */
    public final List pendingRunners;
    /**
     * Holds futures keyed by runner index, in insertion order. Its size is the number of runners
     * started, and the listener compares that with completedCount.
     */
    public final Map runnerFutures;
    /**
     * Index of the runner most recently passed to runRunner; RunnerStatusListener reads it to
     * decide whether a report matches.
     */
    public int currentIndex;
    /**
     * Number of runners reported done; RunnerStatusListener increments it.
     */
    public int completedCount;
    public final ResultLogger deviceLogger;
    public final ResultLogger cameraLogger;
    public final ResultLogger audioLogger;
    public final ResultLogger displayLogger;
    public final ResultLogger vibratorLogger;
    public final ResultLogger sensorLogger;
    public final StatusListener statusListener;
    public final ImmutableList runnerList;
    public final PlaybackListener activityRef;
    public final ExecutorService executor;
    private final FutureCallback futureCallback;

    public RunnerManager(BaseActivity2 activity, SelfCheckConfigBase config, ImmutableList runnerList, PlaybackListener activityRef) {
        // Calling getClass() on a null argument throws NullPointerException, so a missing argument
        // fails here.
        config.getClass();
        runnerList.getClass();
        activityRef.getClass();

        this.activity = activity;
        this.config = config;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Ten threads run the timeout timers and the future callbacks. The runners themselves run
        // on executor.
        ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(10);
        scheduler.getClass();
        this.scheduler = scheduler;
        this.pendingRunners = new ArrayList();
        this.runnerFutures = new LinkedHashMap();

        Context context = activity.getApplicationContext();
        context.getClass();
        // The application context must be a DiagnosticsToolApplication, otherwise this cast throws
        // ClassCastException.
        DiagnosticsToolApplication app = (DiagnosticsToolApplication) context;

        ResultLogger deviceLogger = app.getCheckerLogger();
        deviceLogger.getClass();
        this.deviceLogger = deviceLogger;

        ResultLogger cameraLogger = app.getIsolationLogger();
        cameraLogger.getClass();
        this.cameraLogger = cameraLogger;

        ResultLogger audioLogger = app.getChamberLogger();
        audioLogger.getClass();
        this.audioLogger = audioLogger;

        ResultLogger displayLogger = app.getTriageLogger();
        displayLogger.getClass();
        this.displayLogger = displayLogger;

        ResultLogger vibratorLogger = app.getAutoLogger();
        vibratorLogger.getClass();
        this.vibratorLogger = vibratorLogger;

        ResultLogger sensorLogger = app.getManualLogger();
        sensorLogger.getClass();
        this.sensorLogger = sensorLogger;

        this.statusListener = new RunnerStatusListener(this);

        // Produces one element per runner-name index; for example, three names give indices 0, 1
        // and 2. The elements are mapped, filtered and mapped again in order, so runnerList can
        // hold fewer entries than there are names.
        Stream filtered = IntStream.range(0, config.getRunnerNames().size())
                .mapToObj(new IndexedItemFunction(this, 5))
                .filter(new CameraIdPredicate(new FilterLambda(18), 9));

        Stream mapped = filtered.map(new DisplayFunctionAdapter(
                new MappingLambda(this, runnerList, 2), 9
        ));

        Object collected = mapped.collect(ImmutableList.toImmutableList());
        collected.getClass();
        this.runnerList = (ImmutableList) collected;

        this.activityRef = activityRef;

        ExecutorService executor = Executors.newCachedThreadPool();
        executor.getClass();
        this.executor = executor;

        // One callback instance serves every runner's timed future.
        this.futureCallback = new RunnerTimeoutListener(this);
    }

    /**
     * index must lie within runnerList, otherwise get throws IndexOutOfBoundsException. Running
     * the same index again replaces its stored future, so the map's size does not grow.
     */
    public final void runRunner(int index) {
        this.currentIndex = index;

        ListenableFuture future = Futures.submit(
                (Runnable) this.runnerList.get(index),
                this.executor
        );
        this.runnerFutures.put(index, future);

        ListenableFuture rawFuture = (ListenableFuture) this.runnerFutures.get(index);
        if (rawFuture != null) {
            long timeout = RunnerManager.timeoutSeconds;

            // The timed future fails if 100 seconds pass, in which case the runner's own future is
            // cancelled, or if the runner throws. Either way the callback's onFailure runs on the
            // scheduler.
            ListenableFuture timed = Futures.withTimeout(
                    rawFuture, timeout, TimeUnit.SECONDS, this.scheduler
            );
            Futures.addCallback(timed, this.futureCallback, this.scheduler);
        }
    }

    /**
     * 100 seconds; runRunner uses it for every runner.
     */
    private static final long timeoutSeconds =
            java.time.Duration.ofSeconds(100).getSeconds();

    static {
        logger = GoogleLogger.forInjectedClassName(
                "com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/RunnerManager"
        );
    }
}
