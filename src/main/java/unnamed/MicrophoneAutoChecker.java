package unnamed;

import android.app.Activity;

import java.time.Instant;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

/**
 * Microphone checker that skips playing and recording audio.
 */
public final class MicrophoneAutoChecker extends AcousticTest {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/checker/audio/MicrophoneAutoChecker");

    public MicrophoneAutoChecker(Activity activity, AcousticCalibrationCallback callback) {
        super(SensorLocation.MICROPHONE, activity, callback);
    }

    @Override
    public final DiagnosticResult analyzeRecording(AudioCheckContext context) {
        CheckResultBuilder checkResultBuilder = DiagnosticResult.builder();

        // Always reports SKIPPED with info "NA", whatever the context holds.
        checkResultBuilder.setStatus(DiagnosticStatus.SKIPPED);
        checkResultBuilder.setInfo("NA");
        // Named by its execution (auto_microphone), as the other audio checks' results are: the
        // main screen finds the result's chamber row, and a failure isolation's microphone re-run
        // its result, by that name.
        checkResultBuilder.setTestName(context.executionName.value);

        checkResultBuilder.setStartTime(Instant.now());
        // Elapsed time is now minus startTimeMillis, which execute() records. For example, a start
        // 5,000 ms ago yields 5000.
        Long elapsedMillis = Instant.now().minusMillis(startTimeMillis).toEpochMilli();
        checkResultBuilder.setElapsedTime(timeFormat.format(elapsedMillis));

        return checkResultBuilder.build();
    }

    @Override
    public final ImmutableList buildResult(AudioCheckContext context) {
        return ImmutableList.of();
    }

    /**
     * Empty because this checker neither plays nor records audio.
     */
    @Override
    protected final void runTestCore() {
    }

    @Override
    public final void execute() {
        startTimeMillis = Instant.now().toEpochMilli();
        logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/audio/MicrophoneAutoChecker", "startCheck", 35, "MicrophoneAutoChecker.java").log("Skip playing and recording audio");
        // Runs after startTimeMillis is set, so any result built from here measures elapsed time
        // from this call.
        activity.runOnUiThread(new MainThreadTask(this, 9, null));
    }
}
