package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * The vibrator check of the test unit. A VibratorTestRun does the vibrating and recording (the
 * tester drives its scheduler); when the vibrators are done the check analyses the recordings as
 * the vibrator self-check does and hands the result to the runner's callback, keeping the
 * vibrator logs in checkLog.
 */
public final class VibratorAutoChecker {

    public static final GoogleLogger logger = VibratorTestRun.logger;

    public final Context context;
    /** The callback the result goes to (the runner's). */
    public final AutoCheckCallback callback;
    /** The vibrator specs under test (vibrator_id, device_name, triage_code). */
    public ImmutableList<HardwareSpec> hardwareSpecs = ImmutableList.of();
    /** The vibrator logs of the last analysis (VibratorLogData). */
    public ImmutableList checkLog = ImmutableList.of();
    public final VibratorTestRun run;
    public final VibrationTester tester;

    public VibratorAutoChecker(AppCompatActivity activity, AutoCheckCallback callback, ExecutionName executionName) {
        this.context = activity;
        this.callback = callback;
        this.run = new VibratorTestRun(activity, new RunListener(), TestType.fromValue(executionName.value));
        this.tester = new VibrationTester(run.scheduler, this);
    }

    /** Hears the run: the vibrators are done (analyse and report) or the run failed. */
    private final class RunListener implements AcousticCalibrationCallback {
        @Override
        public void onResultsAvailable(List results) {
            callback.onCheckResult(ImmutableList.of(analyze()));
        }

        @Override
        public void onResultsUpdated(List results) {
            callback.onCheckResult(ImmutableList.of(DiagnosticResult.builder().build()));
        }
    }

    /**
     * The run's result: each vibrator's recording against the idle level and its config (pass
     * only if every vibrator passes), the vibrator logs, and the triage codes of the specs whose
     * vibrator failed.
     */
    private DiagnosticResult analyze() {
        VibrationSignal signal = run.signal;
        AutoVibratorProto.VibrationData idle = run.scheduler.data;
        signal.idleRms = VibrationSignal.toSegments(
                        idle.getRawDataList().stream().mapToDouble(Double::doubleValue).toArray(),
                        idle.getDurationMs(), 0)
                .stream().mapToDouble(value -> (Double) value).average().orElse(0.0);
        ImmutableMap recordings = run.vibratorMap;
        signal.cache = (Map) recordings.entrySet().stream()
                .collect(ImmutableMap.toImmutableMap(new ModeFunction(9), new VibrationAnalyzer(signal)));
        boolean pass = signal.cache.values().stream()
                .allMatch(result -> ((AutoVibratorProto.VibratorResult) result).getTotalResult());
        List failures = (List) signal.cache.entrySet().stream()
                .filter(entry -> !((AutoVibratorProto.VibratorResult) ((Map.Entry) entry).getValue()).getTotalResult())
                .map(new ModeFunction(10))
                .collect(Collectors.toList());
        run.configs = hardwareSpecs;
        checkLog = (ImmutableList) ImmutableMap.copyOf(signal.cache).entrySet().stream()
                .map(new VibrationLogMapper(run, recordings, 4))
                .collect(ImmutableList.toImmutableList());
        run.logs = checkLog;
        ImmutableList triageCodes = (ImmutableList) IntStream.range(0, hardwareSpecs.size())
                .filter(new FailedSpecPredicate(run, failures, 0))
                .mapToObj(hardwareSpecs::get)
                .map(new ModeFunction(13))
                .collect(ImmutableList.toImmutableList());
        CheckResultBuilder result = DiagnosticResult.builder();
        result.setTestName(run.checkItem.testName);
        result.setResult(pass ? "pass" : "fail");
        result.setLogs(VibratorTestRun.converter.serialize(checkLog, ImmutableList.class));
        result.setTimestamp(Instant.now());
        result.setTriageCodes(triageCodes);
        result.setDuration(run.timeFormat.format(
                Long.valueOf(Instant.now().minusMillis(run.startTimeMillis).toEpochMilli())));
        return result.build();
    }
}
