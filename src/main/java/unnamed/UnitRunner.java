package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.WalkInCenterTestUnitActivity;
import com.google.android.apps.diagnosticstool.chambertest.runner.BaseRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.RunnerCallback;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

/**
 * The test unit's side of a paired chamber run (the walk-in center screen). It makes the
 * test-unit runners its RunnerSource names, one after the other on a worker thread, and takes
 * each through its steps together with the golden unit:
 *
 * <ol>
 *   <li>prepare: the runner's message goes to the golden-unit controller when it names a runner
 *       of the golden unit (its assistant runner), which prepares and starts that runner and
 *       answers STARTING;
 *   <li>start, then the runner's check: a runner whose check has its result tells the screen
 *       (nextUnit, which comes here as onCheckDone);
 *   <li>finish: the message goes to the golden unit too, which finishes its runner and answers
 *       FINISHED.
 * </ol>
 *
 * A runner's check failed when the runner is in error, when its own finish message carries a
 * failed result (the vibrator's, the touch panel's) or when the golden unit's answer does; the run
 * names each such runner's execution when it ends. A runner that keeps continueRunning runs
 * another cycle (one per level or pattern) unless its check failed. Steps are the runner's own
 * (BaseRunner.runStep); their messages come back here on the UI thread (this is the runners'
 * RunnerCallback). Each message, sent or answered, goes in the run's record, which is written
 * under the name nameProvider gives when the run ends.
 */
public final class UnitRunner implements RunnerCallback {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("unnamed/UnitRunner");

    /** How long the golden unit may take to answer a step. */
    static final Duration PEER_TIMEOUT = Duration.ofSeconds(30);

    /** How long a runner's check may take, as the self-check runners' RunnerManager allows. */
    static final Duration CHECK_TIMEOUT = Duration.ofSeconds(100);

    private final WalkInCenterTestUnitActivity activity;
    private final RunnerSource runnerSource;
    private final ImmutableList hardwareSpecs;

    /** The name the run record is filed under; the screen sets it. */
    public Supplier<String> nameProvider = () -> "test_unit";

    /** The golden unit's answers to the current cycle. */
    private final BlockingQueue<MessageItems> goldenAnswers = new LinkedBlockingQueue<>();

    /** One permit for each step message the listener has handled. */
    private final Semaphore messagesHandled = new Semaphore(0);

    /** One permit when the current runner's check has its result. */
    private final Semaphore checkDone = new Semaphore(0);

    /** Whether the current runner's finish message carries a failed result. */
    private volatile boolean resultFailed;

    /** Whether the golden unit takes part in the current cycle (set by its prepare message). */
    private volatile boolean goldenEngaged;

    private volatile RunRecord record = new RunRecord();
    private ExecutorService executor;

    public UnitRunner(
            WalkInCenterTestUnitActivity activity, RunnerSource runnerSource, ImmutableList hardwareSpecs) {
        this.activity = activity;
        this.runnerSource = runnerSource;
        this.hardwareSpecs = hardwareSpecs;
    }

    /** The class names of the runners, in run order. */
    public ImmutableList<String> getRunnerNames() {
        return runnerSource.getRunnerNames();
    }

    public int getHardwareSpecCount() {
        return hardwareSpecs.size();
    }

    /** Whether a run is going on. */
    public boolean isRunning() {
        return executor != null;
    }

    /** Starts a run of every runner; call on the UI thread. A run that is going on goes on. */
    public void start() {
        if (executor != null) {
            return;
        }
        record = new RunRecord();
        String runId = activity.idGenerator.next();
        executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> runAll(runId));
    }

    /** Stops the run (the screen is closing); the runner of the moment is left where it is. */
    public void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The current runner's check has its result (the screen's nextUnit). */
    public void onCheckDone() {
        checkDone.release();
    }

    /**
     * An answer of the golden unit; call on the UI thread. An ERROR answer (the golden unit cannot
     * run its part) also ends the wait for the current runner's check, which then has no result
     * to wait for.
     */
    public void onGoldenStatus(MessageItems messageItems) {
        record.add("received", messageItems);
        goldenAnswers.offer(messageItems);
        if (messageItems.checkerStatus == CheckerStatus.ERROR) {
            checkDone.release();
        }
    }

    /** A step message of the current runner, on the UI thread. */
    @Override
    public void onStatusChanged(MessageItems messageItems) {
        record.add("sent", messageItems);
        activity.statusText.setText(
                messageItems.executionName.value + ": " + messageItems.checkerStatus.name());
        if (messageItems.checkerStatus == CheckerStatus.PREPARED) {
            goldenEngaged =
                    messageItems instanceof ExecutionResult
                            && !((ExecutionResult) messageItems).assistantRunner.isEmpty();
        }
        if (messageItems.checkerStatus == CheckerStatus.FINISHED && hasFailedResult(messageItems)) {
            resultFailed = true;
        }
        if (goldenEngaged && activity.unitController != null) {
            activity.unitController.apply(messageItems);
        }
        messagesHandled.release();
    }

    private void runAll(String runId) {
        ImmutableList.Builder<ExecutionName> failed = ImmutableList.builder();
        for (Object object : runnerSource.runnerNames.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            ExecutionName name = toExecutionName(entry.getKey());
            String className = (String) entry.getValue();
            try {
                BaseRunner runner = createOnUiThread(name, className);
                do {
                    runCycle(runner);
                } while (runner.isContinueRunning() && !runner.isError());
                if (runner.isError()) {
                    failed.add(name);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            } catch (ExecutionException | RuntimeException e) {
                logger.atSevere().withCause(e).log("Runner %s of %s failed", className, name.value);
                failed.add(name);
            }
        }
        ImmutableList<ExecutionName> failures = failed.build();
        activity.runOnUiThread(() -> {
            executor = null;
            record.write(activity, nameProvider.get() + "_" + runId);
            activity.onUnitsFinished(failures);
        });
    }

    /** One cycle of a runner: prepare, start, its check, finish, each with the golden unit. */
    private void runCycle(BaseRunner runner) throws InterruptedException {
        goldenAnswers.clear();
        messagesHandled.drainPermits();
        checkDone.drainPermits();
        resultFailed = false;
        runner.runStep(0);
        awaitMessageHandled(runner);
        if (goldenEngaged) {
            awaitGolden(runner, CheckerStatus.STARTING);
        }
        runner.runStep(1);
        if (!checkDone.tryAcquire(CHECK_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)) {
            logger.atWarning().log("%s: no check result within %s", runner.getExecutionName().value, CHECK_TIMEOUT);
        }
        runner.runStep(2);
        awaitMessageHandled(runner);
        if (resultFailed) {
            runner.setError(true);
        }
        if (goldenEngaged) {
            awaitGolden(runner, CheckerStatus.FINISHED);
        }
    }

    private void awaitMessageHandled(BaseRunner runner) throws InterruptedException {
        if (!messagesHandled.tryAcquire(PEER_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)) {
            logger.atWarning().log("%s: step message not handled", runner.getExecutionName().value);
        }
    }

    /**
     * Waits for the golden unit's answer with the expected step. An ERROR answer (the golden unit
     * could not run its part) marks the runner's check as failed, as does a failed result in the
     * answer (the golden unit's analysis of the check, e.g. of the display after its last
     * pattern); no answer in time is logged and the cycle goes on.
     */
    private void awaitGolden(BaseRunner runner, CheckerStatus expected) throws InterruptedException {
        long deadline = System.nanoTime() + PEER_TIMEOUT.toNanos();
        while (true) {
            long left = deadline - System.nanoTime();
            MessageItems answer = left > 0 ? goldenAnswers.poll(left, TimeUnit.NANOSECONDS) : null;
            if (answer == null) {
                logger.atWarning().log(
                        "%s: no %s answer from the golden unit", runner.getExecutionName().value, expected);
                return;
            }
            if (answer.checkerStatus == CheckerStatus.ERROR) {
                runner.setError(true);
                return;
            }
            if (answer.checkerStatus == expected) {
                if (hasFailedResult(answer)) {
                    runner.setError(true);
                }
                return;
            }
        }
    }

    /** Whether a step message carries a failed result. */
    private static boolean hasFailedResult(MessageItems messageItems) {
        return messageItems.diagnosticResults.stream().anyMatch(r -> "fail".equals(((DiagnosticResult) r).result));
    }

    /** Makes a runner on the UI thread (runners look up their views and may make handlers). */
    private BaseRunner createOnUiThread(ExecutionName name, String className)
            throws InterruptedException, ExecutionException {
        FutureTask<BaseRunner> task = new FutureTask<>(() -> createRunner(name, className));
        activity.runOnUiThread(task);
        return task.get();
    }

    /**
     * Makes the runner className names with its (screen, listener) constructor, names its
     * execution and hands it the hardware specs.
     */
    private BaseRunner createRunner(ExecutionName name, String className) throws ReflectiveOperationException {
        Class<?> runnerClass = Class.forName(className);
        if (!BaseRunner.class.isAssignableFrom(runnerClass)) {
            throw new ClassCastException(className + " is no unit runner");
        }
        for (Constructor<?> constructor : runnerClass.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 2 && parameters[0].isInstance(activity) && parameters[1].isInstance(this)) {
                BaseRunner runner = (BaseRunner) constructor.newInstance(activity, this);
                runner.setExecutionName(name);
                if (runner instanceof InspectionRunner) {
                    ((InspectionRunner) runner).setHardwareSpec(hardwareSpecs);
                }
                return runner;
            }
        }
        throw new NoSuchMethodException(className + " has no (screen, listener) constructor");
    }

    /** The runner source's key: an ExecutionName, or a TestType of the same value. */
    private static ExecutionName toExecutionName(Object key) {
        return key instanceof ExecutionName
                ? (ExecutionName) key
                : ExecutionName.fromValue(((TestType) key).value);
    }
}
