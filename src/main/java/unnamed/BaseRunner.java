/*
 * Drives a subclass through a fixed series of steps on its own thread by polling a shared status
 * field. run() reads nextStatus every 20 ms. Only when the status differs from the last one acted
 * on does it call executeAction, which maps the status ordinal to prepare, start, finish or
 * analyze. The messages from finish and analyze are posted to the activity's UI thread. Some steps
 * advance nextStatus themselves, while others wait for setNextStatus from another thread. An ERROR
 * status or any exception from a step ends the loop through handleError, which logs the failure
 * and, while the activity is still alive, posts an error task to the UI thread.
 */
package unnamed;

import java.time.Duration;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Subclasses supply prepare, start and finish and may override analyze. They keep the status
 * moving by calling setNextStatus, because the start step leaves the status unchanged.
 */
public abstract class BaseRunner implements Runnable {
    /**
     * Held weakly so a running runner does not keep its activity alive; get() returns null once
     * the activity is collected, and handleError checks for that.
     */
    private final WeakReference<BaseActivity> activityReference;
    private final RunnerStatusCallback statusListener;
    /**
     * Volatile because callers set it while the runner's thread reads it for log lines and
     * messages.
     */
    private volatile TestType executionName;
    /**
     * Shared between the polling loop and any thread calling setNextStatus; volatile so a write
     * from another thread is seen at the next poll.
     */
    private volatile CheckerStatus nextStatus;
    public static final SensorUtils Companion = new SensorUtils();
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/BaseRunner");
    // Pause between two polls of the runner status.
    private static final Duration SWITCH_THREAD_DURATION;

    static {
        // Converts the 20 ms Kotlin duration into a java.time.Duration as a seconds part plus a
        // nanosecond part. Since 20 ms is finite and positive, the last branch supplies the
        // nanoseconds.
        long fixedTime = DurationKt.toDuration(20, DurationUnit.MILLISECONDS);
        long seconds = TimeUtils.toSeconds(fixedTime);
        int nanoNumber;
        if (TimeUtils.isInfinite(fixedTime)) {
            nanoNumber = 0;
        } else if (TimeUtils.isNegative(fixedTime)) {
            long diff = TimeUtils.toNanoPart(fixedTime) % 1000L * 1000000L;
            nanoNumber = (int) diff;
        } else {
            long diff = TimeUtils.toNanoPart(fixedTime) % 1000000000L;
            nanoNumber = (int) diff;
        }
        Duration durationTime =
                Duration.ofSeconds(seconds, (long) nanoNumber);
        SWITCH_THREAD_DURATION = durationTime;
    }

    /**
     * Static entry points that let a task object holding just the runner, and a message, reach the
     * private helpers below.
     */
    public static void $r8$lambda$PQ3kxmf2hd7Tq_JyRn6_h6rd4zY(BaseRunner runner, MessageItems message) {
        executeAction$lambda$2(runner, message);
    }

    public static void $r8$lambda$XCKk3MHZy6euSXtkO83wTw35saU(BaseRunner runner) {
        handleError$lambda$0(runner);
    }

    public static void $r8$lambda$qS8Agq2VYhqfEqJ_jAjrJVE4Ybs(BaseRunner runner, MessageItems message) {
        executeAction$lambda$1(runner, message);
    }

    /**
     * Both statuses start at DEFAULT. run() replaces nextStatus with PREPARED when it begins, so a
     * status set before run() is overwritten.
     */
    protected BaseRunner(BaseActivity baseActivity,
            RunnerStatusCallback runnerStatusCallback) {
        this.statusListener = runnerStatusCallback;
        executionName = TestType.DEFAULT;
        nextStatus = CheckerStatus.DEFAULT;
        activityReference = new WeakReference<>(baseActivity);
    }

    /**
     * Runs the step for one status, chosen by the enum's ordinal rather than by constant name, so
     * reordering CheckerStatus changes which step each status triggers. It is called only from
     * run(), and only when the status changed since the last call.
     */
    private final void executeAction(CheckerStatus checkerStatus) {
        // This log reads the fields, not the argument, so it shows what nextStatus is at this
        // moment.
        TestType executionName = this.executionName;
        CheckerStatus nextStatus = this.nextStatus;
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/BaseRunner",
                        "executeAction",
                        74,
                        "BaseRunner.kt")
                .log("ExecutionName: %s, executing status: %s",
                        executionName,
                        nextStatus);
        if (checkerStatus == null) {
            executionName = this.executionName;
            nextStatus = this.nextStatus;
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/BaseRunner",
                            "executeAction",
                            95,
                            "BaseRunner.kt")
                    .log("ExecutionName: %s, with 'wrong' executing status: %s !!",
                            executionName,
                            nextStatus);
        } else {
            switch (checkerStatus.ordinal()) {
                case 0:
                    // Ordinal 0: after preparing, the step moves itself to STARTING, so the loop
                    // acts on STARTING at its next poll without outside help.
                    prepare();
                    this.nextStatus = CheckerStatus.STARTING;
                    break;
                case 1:
                    // Ordinal 1 leaves nextStatus unchanged, so the loop keeps polling until the
                    // subclass or another caller sets a new status.
                    start();
                    break;
                case 2:
                    // Ordinal 2: finish's message goes to the UI thread in a task with id 3. The
                    // runner then marks itself COMPLETED, which lets the loop run the COMPLETED
                    // step once and stop.
                    MessageItems completeMsg = finish();
                    Object lock = this.activityReference.get();
                    BaseActivity baseActivity = (BaseActivity) lock;
                    MainThreadTask task = new MainThreadTask(
                            this,
                            completeMsg,
                            3,
                            (byte[]) null);
                    baseActivity.runOnUiThread(task);
                    this.nextStatus = CheckerStatus.COMPLETED;
                    break;
                case 3:
                    // Ordinal 3: analyze's message is posted in a task with id 4; nextStatus is
                    // not changed here.
                    MessageItems analyzeMsg = analyze();
                    Object lock2 = this.activityReference.get();
                    ((BaseActivity) lock2).runOnUiThread(
                            new MainThreadTask(
                                    this,
                                    analyzeMsg,
                                    4,
                                    (byte[]) null));
                    break;
                default:
                    // Any other ordinal is only logged. The loop keeps the same status and does
                    // not call this step again until the status changes.
                    TestType executionName2 = this.executionName;
                    CheckerStatus nextStatus2 = this.nextStatus;
                    logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/BaseRunner",
                                    "executeAction",
                                    95,
                                    "BaseRunner.kt")
                            .log("ExecutionName: %s, with 'wrong' executing status: %s !!",
                                    executionName2,
                                    nextStatus2);
                    break;
            }
        }
    }

    /**
     * Passes the message straight to the status listener; the two helpers behave the same.
     */
    private static final void executeAction$lambda$1(BaseRunner runner, MessageItems message) {
        runner.statusListener.onStatusChanged(message);
    }

    private static final void executeAction$lambda$2(BaseRunner runner, MessageItems message) {
        runner.statusListener.onStatusChanged(message);
    }

    /**
     * Logs the failure with the current executionName. If the activity has already been collected,
     * nothing is posted and the listener hears nothing about the error.
     */
    private final void handleError(Exception e) {
        logger.atSevere().withCause(e)
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/BaseRunner",
                        "handleError",
                        64,
                        "BaseRunner.kt")
                .log("Catch exception in executionName:[%s]", executionName);
        BaseActivity activity = activityReference.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TargetRunnable(this, 19, null));
    }

    /**
     * Builds an ERROR message tagged with the runner's current executionName and hands it to the
     * status listener.
     */
    private static final void handleError$lambda$0(BaseRunner runner) {
        RunnerStatusCallback statusListener = runner.statusListener;
        CheckDataBuilder builder = MessageItems.builder();
        builder.setExecutionName(runner.executionName);
        builder.setStatus(CheckerStatus.ERROR);
        statusListener.onStatusChanged(builder.build());
    }

    /**
     * Default analysis step: reports COMPLETED for the current executionName with no further
     * checks. Subclasses override it to add results.
     */
    protected MessageItems analyze() {
        CheckDataBuilder builder = MessageItems.builder();
        builder.setExecutionName(executionName);
        builder.setStatus(CheckerStatus.COMPLETED);
        return builder.build();
    }

    protected final WeakReference<BaseActivity> getActivityReference() {
        return activityReference;
    }

    public final TestType getExecutionName() {
        return executionName;
    }

    public final CheckerStatus getNextStatus() {
        return nextStatus;
    }

    protected final RunnerStatusCallback getStatusListener() {
        return statusListener;
    }

    protected abstract MessageItems finish();

    protected abstract void prepare();

    /**
     * synchronized, so a second thread calling run() on the same runner waits until the first loop
     * ends. Trace: the step for PREPARED runs first and sets STARTING, whose step runs start().
     * Later the step that calls finish sets COMPLETED. The loop then reads COMPLETED, runs the
     * step for COMPLETED once, and exits because the while condition fails.
     */
    @Override
    public synchronized void run() {
        CheckerStatus previousStatus = CheckerStatus.DEFAULT;
        nextStatus = CheckerStatus.PREPARED;
        CheckerStatus currentStatus;
        do {
            currentStatus = nextStatus;
            // An ERROR set from another thread is checked before sleeping and stops the loop
            // without calling any step.
            if (currentStatus == CheckerStatus.ERROR) {
                String message = "Get an ERROR status and interrupt the runner.";
                Exception runnerException =
                        new ExecutionException(message, null);
                handleError(runnerException);
                break;
            }
            // The pause keeps the loop from spinning while it waits for another thread to change
            // nextStatus.
            ExecutorFactory.sleep(SWITCH_THREAD_DURATION);
            // A status seen again is not re-run, so each step runs once per change.
            if (previousStatus != currentStatus) {
                try {
                    executeAction(currentStatus);
                    // Updated only after a step succeeds; a thrown exception skips this and leaves
                    // the loop.
                    previousStatus = currentStatus;
                } catch (Exception exception) {
                    handleError(exception);
                    break;
                }
            }
        } while (currentStatus != CheckerStatus.COMPLETED);
        // Reached alike on COMPLETED, on ERROR and on an exception.
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/BaseRunner",
                        "run",
                        122,
                        "BaseRunner.kt")
                .log("The [%s] runner is done in its own thread.", executionName);
    }

    protected abstract void start();

    public final void setExecutionName(TestType testType) {
        executionName = testType;
    }

    /**
     * Called from other threads to advance the runner. Setting ERROR stops it at the next poll,
     * and setting the status it last acted on has no effect.
     */
    public final void setNextStatus(CheckerStatus checkerStatus) {
        nextStatus = checkerStatus;
    }

    // Runners that need hardware specs override this.
    public void setHardwareSpecList(ImmutableList<HardwareSpec> hardwareSpecList) {
    }
}
