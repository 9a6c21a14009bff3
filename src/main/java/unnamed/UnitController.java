package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.apps.diagnosticstool.chambertest.runner.BaseRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.BaseGoldenRunner;

import java.lang.reflect.Constructor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Supplier;
import com.google.common.flogger.GoogleLogger;

/**
 * The golden unit's side of a paired chamber run: it runs, on the screen that holds it (the
 * golden-unit screen, or the walk-in center screen that plays both units), the golden-unit runner
 * that each test-unit step names, and answers with that runner's step messages.
 *
 * <p>A PREPARED message makes the runner its assistantRunner names (a BaseGoldenRunner) and hands
 * it the message; the runner prepares and starts and answers STARTING. A STARTING message is
 * handed on; a FINISHED message finishes the runner, which answers with its results. The steps run
 * on a worker thread; the answers come back here on the UI thread (this is the runners'
 * RunnerConfig) and go to answers, the screen's way to the test unit. Messages that come while the
 * controller is stopped are left alone. Every message, got or answered, goes in the record, which
 * is written under the name nameProvider gives when the controller stops.
 */
public final class UnitController implements RunnerConfig {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("unnamed/UnitController");

    private final AppCompatActivity activity;

    /** The name the record is filed under; the screen sets it (per connection on the golden unit). */
    public Supplier<String> nameProvider = () -> "golden_unit";

    /** Where the answers go: the screen's way to the test unit. */
    public Consumer<MessageItems> answers =
            messageItems -> logger.atWarning().log("No test unit to answer: %s", messageItems);

    private RunRecord record = new RunRecord();
    private ExecutorService executor;
    private BaseRunner runner;

    public UnitController(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Starts taking the test unit's messages; call on the UI thread. */
    public void start() {
        if (executor != null) {
            return;
        }
        record = new RunRecord();
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Stops taking messages and drops the runner of the moment (its step in progress is
     * interrupted); the record so far is written. Stopping a stopped controller does nothing.
     */
    public void stop() {
        if (executor == null) {
            return;
        }
        executor.shutdownNow();
        executor = null;
        runner = null;
        if (!record.isEmpty()) {
            record.write(activity, nameProvider.get());
        }
    }

    /** A step message of the test unit; call on the UI thread. */
    public void apply(MessageItems messageItems) {
        if (executor == null) {
            logger.atInfo().log("Not started, message left alone: %s", messageItems);
            return;
        }
        record.add("received", messageItems);
        if (!(messageItems instanceof ExecutionResult)) {
            logger.atWarning().log("Not a step message: %s", messageItems);
            return;
        }
        ExecutionResult step = (ExecutionResult) messageItems;
        switch (step.status) {
            case PREPARED:
                try {
                    runner = createRunner(step.assistantRunner);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    logger.atSevere().withCause(e).log("Cannot run %s", step.assistantRunner);
                    runner = null;
                    answerError(step);
                    return;
                }
                runStep(messageItems, 0);
                break;
            case STARTING:
                runStep(messageItems, 1);
                break;
            case FINISHED:
                runStep(messageItems, 2);
                runner = null;
                break;
            default:
                logger.atInfo().log("Step %s of %s left alone", step.status, step.executionName.value);
                break;
        }
    }

    /** An answer of the current runner, on the UI thread. */
    @Override
    public void onStatusChanged(MessageItems messageItems) {
        record.add("sent", messageItems);
        answers.accept(messageItems);
    }

    /** Hands the message to the current runner and runs its step on the worker thread. */
    private void runStep(MessageItems messageItems, int step) {
        BaseRunner current = runner;
        if (current == null) {
            logger.atWarning().log("No golden-unit runner for %s", messageItems);
            return;
        }
        ((InspectionRunner) current).setMessageItems(messageItems);
        executor.execute(() -> {
            try {
                current.runStep(step);
            } catch (RuntimeException e) {
                logger.atSevere().withCause(e).log("Step %d of %s failed", step, current.getClass().getName());
                activity.runOnUiThread(() -> answerError((ExecutionResult) messageItems));
            }
        });
    }

    /** Tells the test unit that the golden unit cannot run its part of the step. */
    private void answerError(ExecutionResult step) {
        ExecutionResultBuilder builder = ExecutionResult.builder();
        builder.setExecutionName(ExecutionName.fromValue(step.executionName.value));
        builder.checkerStatus = CheckerStatus.ERROR;
        builder.setExecutionId(ExecutionName.fromValue(step.executionName.value));
        onStatusChanged(builder.build());
    }

    /** Makes the golden-unit runner className names with its (screen, listener) constructor. */
    private BaseRunner createRunner(String className) throws ReflectiveOperationException {
        Class<?> runnerClass = Class.forName(className);
        if (!BaseGoldenRunner.class.isAssignableFrom(runnerClass)) {
            throw new ClassCastException(className + " is no golden-unit runner");
        }
        for (Constructor<?> constructor : runnerClass.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 2 && parameters[0].isInstance(activity) && parameters[1].isInstance(this)) {
                return (BaseRunner) constructor.newInstance(activity, this);
            }
        }
        throw new NoSuchMethodException(className + " has no (screen, listener) constructor for " + activity);
    }
}
