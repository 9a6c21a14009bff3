/*
 * Wraps one object and an integer case so that any of several small background jobs can be handed
 * to an executor as a single Callable. call() switches on the case, casts target to the type that
 * case expects and returns that job's result; cases cover an ultrasonic inspection, a generic
 * background task, native image analysis, merging completed futures, unblocking a deferred queue,
 * finishing a broadcast, storage-directory lookups and clearing a scan holder. Target's runtime
 * type must match its case, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Binder;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** Runs one of several background tasks, selected by {@code caseId}. */
public final class InspectionTask implements Callable {
    /**
     * Fixed at construction and selects which branch call() runs.
     */
    private final int caseId;
    public final Object target;

    public InspectionTask(BackgroundTask task, int caseId) {
        this.caseId = caseId;
        this.target = task;
    }

    @Override
    public final Object call() {
        // Any case value without its own branch, including negative ones, falls to the default
        // all-true check.
        switch (caseId) {
            case 0:
                {
                    UltrasonicUdfpsInspection inspection = (UltrasonicUdfpsInspection) this.target;
                    boolean passed = false;
                    RequestExecutor requestExecutor;
                    // The executor is fetched and the framework opened only when a session exists;
                    // otherwise the result stays false and the failure is logged.
                    if (inspection.session != null
                            && (requestExecutor = inspection.requestExecutor).openFramework()) {
                        passed = requestExecutor.runBgeBinInspection();
                    } else {
                        ((LogRecord) ((LogRecord) UltrasonicUdfpsInspection.logger.atInfo())
                                .withSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/UltrasonicUdfpsInspection",
                                "runInspection", 109, "UltrasonicUdfpsInspection.java")).log("Fail to open framework.");
                    }
                    return passed;
                }
            case 1:
                {
                    BackgroundTask task = (BackgroundTask) this.target;
                    // Marked as started before running, so the task is seen as started even if
                    // run() throws.
                    task.started.set(true);
                    Object result = null;
                    try {
                        // Priority 10 is the platform's background thread priority, so this work
                        // yields to the UI thread.
                        android.os.Process.setThreadPriority(10);
                        result = task.run();
                        Binder.flushPendingCommands();
                    } catch (Throwable e) {
                        // The failure flag is set before the exception is rethrown, and finish()
                        // in the finally block still runs, receiving a null result.
                        task.failed.set(true);
                        throw e;
                    } finally {
                        task.finish(result);
                    }
                    return result;
                }
            case 2:
                // Both native cases take a file path string as target and return whatever the
                // native call produces.
                return NativeImageAnalysis.nativeImagePathToOpenCvMat((String) this.target);
            case 3:
                return NativeImageAnalysis.nativeFindDisplayArea((String) this.target);
            case 4:
                {
                    Object provided = null;
                    // Each future is read with getDone, so all must already be complete; exactly
                    // one may yield a non-null result, and a second one fails the state check.
                    Iterator iterator = ((List) this.target).iterator();
                    while (iterator.hasNext()) {
                        Object result = FutureHelpers.getDone((Future) iterator.next());
                        if (result != null) {
                            Checks.checkState(provided == null, "More than one auth provider provided result.");
                            provided = result;
                        }
                    }
                    // No provider answering at all is treated as an unsupported spec rather than a
                    // null result.
                    if (provided == null) {
                        throw new UnsupportedOperationException("Unknown LogAuthSpec or Missing Module.");
                    }
                    return provided;
                }
            case 5:
                {
                    Map map = new HashMap<>();
                    // Builds a new map with the same keys, each value replaced by its
                    // already-completed future's result.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
                        map.put(entry.getKey(), FutureHelpers.getDone((Future) entry.getValue()));
                    }
                    return map;
                }
            case 6:
                ((LogRecord) ((LogRecord) DeferrableTasks.logger.atFinest())
                        .withSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterMaxDelay",
                        114, "DeferrableExecutor.java")).log("DeferrableExecutor unblocked after max task delay");
                ((DeferrableQueue) this.target).unblock();
                // The max-delay and on-resume cases differ only in their log message; both unblock
                // the queue and return null.
                return null;
            case 7:
                ((LogRecord) ((LogRecord) DeferrableTasks.logger.atFinest())
                        .withSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterResume",
                        120, "DeferrableExecutor.java")).log("DeferrableExecutor unblocked after onResume");
                ((DeferrableQueue) this.target).unblock();
                return null;
            case 8:
                ((BroadcastReceiver.PendingResult) this.target).finish();
                return null;
            case 9:
                // Passing null asks for the app's root external files directory on each storage
                // volume.
                return ((Context) this.target).getExternalFilesDirs(null);
            case 10:
                return ((Context) this.target).getExternalCacheDirs();
            case 11:
                {
                    ScanHolder scanHolder = (ScanHolder) this.target;
                    // The clear happens under the owner's lock so it is ordered with other code
                    // that uses the same lock.
                    synchronized (scanHolder.owner.lock) {
                        scanHolder.current = null;
                        return null;
                    }
                }
            default:
                {
                    // True when every future completed with true.
                    Object futures = this.target;
                    // A non-empty list, or a non-Collection target, is scanned and the first
                    // future that completed with false returns false; an empty collection skips
                    // the loop and yields true.
                    if (!(futures instanceof Collection) || !((Collection) futures).isEmpty()) {
                        Iterator iterator = ((List) futures).listIterator(0);
                        while (iterator.hasNext()) {
                            if (!(Boolean) FutureHelpers.getDone((Future) iterator.next())) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
        }
    }

    /**
     * General entry point used when the target is not a BackgroundTask.
     */
    public InspectionTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
