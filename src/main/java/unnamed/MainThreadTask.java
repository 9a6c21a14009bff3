package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

/**
 * A task that callers post to the main thread (runOnUiThread, Handler.post). caseId picks the
 * task, and target (and argument) must be what that case casts to.
 */
public final class MainThreadTask implements Runnable {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("unnamed/MainThreadTask");

    private final int caseId;
    public final Object target;
    public final Object argument;

    /** A task on target alone. The last parameter only tells the constructors apart. */
    public MainThreadTask(Object target, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.target = target;
        this.argument = null;
    }

    /** A task on target with one argument. The last parameter only tells the constructors apart. */
    public MainThreadTask(Object target, Object argument, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /** A task on target with one argument. */
    public MainThreadTask(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 3:
                // BaseRunner: the finish message of a runner reaches its status listener.
                BaseRunner.$r8$lambda$qS8Agq2VYhqfEqJ_jAjrJVE4Ybs(
                        (BaseRunner) target, (MessageItems) argument);
                return;
            case 4:
                // BaseRunner: the analysis message of a runner reaches its status listener.
                BaseRunner.$r8$lambda$PQ3kxmf2hd7Tq_JyRn6_h6rd4zY(
                        (BaseRunner) target, (MessageItems) argument);
                return;
            case 5:
                if (target instanceof CalibrationMainActivity) {
                    // The network came back after the settings screen: upload again.
                    ((CalibrationMainActivity) target).runCalibration();
                    return;
                }
                // The result screen was shown for a while: return the result to the caller.
                CheckerResultUtils.finishWithResult((Activity) target, (DiagnosticResult) argument);
                return;
            case 6:
                // The upload progress reached its end: close the progress dialog.
                ((Dialog) target).dismiss();
                return;
            case 9: {
                // The microphone checker neither plays nor records, so it reports completion at
                // once, as a finished playback would.
                AcousticTest checker = (AcousticTest) target;
                checker.listener.onResultsAvailable(ImmutableList.of());
                return;
            }
            case 15:
                // The accelerometer listener is registered: its readings are kept from now on.
                ((VibrationRecorder) target).observeSamples();
                return;
            case 16:
                // The recorder has run for the start delay: the first vibration step is scheduled.
                ((VibrationScheduler) target).startSteps();
                return;
            case 17:
                // A vibration step's delay is over: the vibrator runs while the recorder samples.
                ((VibrationScheduler) target).runStep();
                return;
            default:
                logger.atWarning().log("No main-thread task for case %d", caseId);
                return;
        }
    }
}
