/*
 * Runs a vibration self-check through the BaseRunner stages prepare, start, analyze and finish,
 * which share one VibratorTestRun. prepare creates that run once and gives it the vibration
 * hardware specs, or a spec read from the device when none were set. start looks up one vibrator
 * per spec, starts accelerometer sampling and hands the vibrators to the run's scheduler; with no
 * vibrator or no sensor listener it reports an empty result list at once. analyze then reads the
 * scheduler's recorded data and turns the per-vibrator verdicts into one diagnostic result, whose
 * children are the failing specs. finish only reports the FINISHED status.
 */
package com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.hardware.SensorManager;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.time.Instant;
import java.util.Arrays;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseActivity;
import unnamed.BaseRunner;
import unnamed.CheckDataBuilder;
import unnamed.CheckResultBuilder;
import unnamed.CheckerStatus;
import unnamed.DeviceNameUtils;
import unnamed.DeviceSpecs;
import unnamed.DiagnosticResult;
import unnamed.DisplayFunctionAdapter;
import unnamed.DoubleValueExtractor;
import unnamed.FailedSpecPredicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import unnamed.IndexedItemFunction;
import com.google.common.flogger.GoogleLogger;
import unnamed.MainThreadTask;
import unnamed.MessageItems;
import unnamed.ModeFunction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RunnerStatusCallback;
import unnamed.RunnerStep;
import unnamed.StringMatching;
import unnamed.SwitchPredicate;
import unnamed.VibrationAnalyzer;
import unnamed.VibrationLogMapper;
import unnamed.VibrationRecorder;
import unnamed.VibrationScheduler;
import unnamed.VibrationSignal;
import unnamed.VibratorConfigs;
import unnamed.VibratorTestRun;

public final class VibratorRunner extends BaseRunner {

    /**
     * Set once by prepare. Read it through getVibratorAutoChecker, which throws if prepare has not
     * run yet.
     */
    public VibratorTestRun vibratorAutoChecker;
    /**
     * Starts empty. An empty or null list makes prepare fall back to a single spec built from the
     * device context.
     */
    private ImmutableList<HardwareSpec> hardwareSpecs;
    /**
     * Flips to true on the first prepare, so later prepare calls reuse the same test run and its
     * scheduler state.
     */
    private AtomicBoolean checkerInitialized;

    public VibratorRunner(BaseActivity activity,
            RunnerStatusCallback callback) {
        super(activity, callback);
        // Each bare getClass() call in this class only forces a NullPointerException when its
        // receiver is null.
        activity.getClass();
        callback.getClass();
        ImmutableList emptyList = ImmutableList.of();
        emptyList.getClass();
        hardwareSpecs = emptyList;
        checkerInitialized = new AtomicBoolean(false);
    }

    /**
     * Takes the "device_name" entry of spec i, normalizes it with DeviceNameUtils and keeps the
     * spec when StringMatching.contains finds "vibration" in it.
     */
    private static final boolean isVibrationSpec(ImmutableList<HardwareSpec> specs, int i) {
        List<HardwareSpec> list = specs;
        String nstring = list.get(i).get("device_name").getAsString();
        nstring.getClass();
        String nstring1 = DeviceNameUtils.normalize(nstring);
        nstring1.getClass();
        return StringMatching.contains(nstring1, "vibration");
    }

    /**
     * Index lookup used by the stream in setHardwareSpecList to turn kept indexes back into specs.
     */
    private static final HardwareSpec getSpecAt(ImmutableList<HardwareSpec> specs, int i) {
        List<HardwareSpec> list = specs;
        return list.get(i);
    }

    @Override
    protected void prepare() {
        // getAndSet returns the old value, so only the first call, which sees false, builds the
        // run.
        if (!checkerInitialized.getAndSet(true)) {
            setVibratorAutoChecker(new VibratorTestRun((BaseActivity) getActivityReference().get(),
                    new RunnerStep(this, 6), getExecutionName()));
        }
        VibratorTestRun run = getVibratorAutoChecker();
        ImmutableList<HardwareSpec> specs = this.hardwareSpecs;
        // Specs given through setHardwareSpecList may all be filtered out, so this fallback keeps
        // run.configs non-empty.
        if (specs == null || specs.isEmpty()) {
            specs = ImmutableList.of(DeviceSpecs.fromContext(run.context.getApplicationContext()));
        }
        run.configs = specs;
        GoogleLogger.Api baseErrorHandler = VibratorTestRun.logger.atInfo();
        baseErrorHandler.withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/vibrator/VibratorAutoChecker",
                "setHardwareSpec", 115, "VibratorAutoChecker.java").log("initHardwareSpecs:%s",
                run.configs);
    }

    @Override
    protected void start() {
        VibratorTestRun run = getVibratorAutoChecker();
        // Cleared on every start. The lookup below fills only the scheduler's map, not this one.
        run.vibratorMap = ImmutableMap.of();
        VibrationScheduler scheduler = run.scheduler;

        ImmutableMap vibrators;
        // On R and older there is one vibrator, keyed 0. Newer releases get one entry per config,
        // with key and vibrator both derived from the config through the VibratorManager. Guava's
        // toImmutableMap throws IllegalArgumentException if two configs give the same key.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            vibrators = ImmutableMap.of(0, (Vibrator) run.context.getSystemService("vibrator"));
        } else {
            VibratorManager manager = run.context.getSystemService(VibratorManager.class);
            Stream mapped = run.configs.stream().map(new ModeFunction(11));
            ModeFunction keyFunction = new ModeFunction(12);
            manager.getClass();
            vibrators = (ImmutableMap) mapped.collect(
                    ImmutableMap.toImmutableMap(keyFunction, new DisplayFunctionAdapter(manager, 6)));
        }

        ImmutableMap configs = VibratorConfigs.defaults();

        // Testing begins only if there is at least one vibrator and the accelerometer listener
        // registers. registerListener returns false, for example, when there is no default sensor.
        if (!vibrators.isEmpty()) {
            VibrationRecorder recorder = scheduler.recorder;
            SensorManager sensorManager = recorder.sensorManager;
            // Sensor type 1 is the accelerometer, delay 0 the fastest rate.
            if (sensorManager.registerListener(recorder.sensorListener, sensorManager.getDefaultSensor(1), 0)) {
                recorder.activity.runOnUiThread(new MainThreadTask(recorder, 15, null));
                scheduler.vibratorMap = vibrators;
                scheduler.configs = configs;
                // The scheduler is reset to state 0 and not running before sampling starts.
                // Sampling begins before the first scheduled step, which is posted START_DELAY_MS
                // later.
                scheduler.state = 0;
                scheduler.running.set(false);
                recorder.beginSampling();
                scheduler.handler.postDelayed(new MainThreadTask(scheduler, 16, null),
                        VibrationScheduler.START_DELAY_MS);
                return;
            }
        }

        // Failure path: no vibration data is recorded, and the run's callback gets an empty result
        // list directly.
        Object obj = scheduler.owner.checker;
        ImmutableList emptyList = ImmutableList.of();
        ((VibratorTestRun) obj).callback.onResultsAvailable(emptyList);
    }

    @Override
    protected MessageItems analyze() {
        CheckDataBuilder message = MessageItems.builder();
        message.setExecutionName(getExecutionName());
        message.setStatus(CheckerStatus.COMPLETED);
        VibratorTestRun run = getVibratorAutoChecker();
        VibrationSignal signal = run.signal;
        AutoVibratorProto.VibrationData data = run.scheduler.data;
        ImmutableMap vibrators = run.vibratorMap;

        // Idle baseline: the raw samples become doubles, are cut into segments over the recorded
        // duration, and the per-segment values are averaged. For example, 0.2 and 0.4 give 0.3. No
        // segments gives 0.0.
        signal.idleRms = (VibrationSignal.toSegments(
                        data.getRawDataList().stream().mapToDouble(new DoubleValueExtractor(5)).toArray(),
                        data.getDurationMs(), 0)).stream().mapToDouble(new DoubleValueExtractor(6))
                .average().orElse(0.0);
        // Builds one analyzed entry per vibrator in run.vibratorMap. idleRms is set just before,
        // on the same signal object the analyzer receives.
        signal.cache = (Map) vibrators.entrySet().stream().collect(
                ImmutableMap.toImmutableMap(new ModeFunction(9), new VibrationAnalyzer(signal)));

        CheckResultBuilder result = DiagnosticResult.builder();
        // "pass" only when every cached value passes the check. An empty cache also passes,
        // because allMatch on an empty stream is true.
        result.setResult(
                signal.cache.values().stream().allMatch(new SwitchPredicate(5))
                        ? "pass" : "fail");
        // Comma-joined keys of the failing entries. The result is an empty string when none fail.
        result.setFailures(
                (String) signal.cache.entrySet().stream().filter(new SwitchPredicate(6))
                        .map(new ModeFunction(10)).collect(Collectors.joining(",")));

        DiagnosticResult result2 = result.build();

        ImmutableMap vibrators2 = run.vibratorMap;
        // Builds one log entry per analyzed vibrator. They are kept on the run, then serialized
        // into the result below and also attached to the message.
        Stream stream = ImmutableMap.copyOf(signal.cache).entrySet().stream()
                .map(new VibrationLogMapper(run, vibrators2, 4));
        Collector collector = ImmutableList.toImmutableList();
        run.logs = (ImmutableList) stream.collect(collector);

        // The reported result copies the verdict from result2 and adds the test name, logs,
        // timestamp, children and duration.
        CheckResultBuilder result4 = DiagnosticResult.builder();
        result4.setTestName(run.checkItem.testName);
        String resultValue = result2.result;
        result4.setResult(resultValue);
        result4.setLogs(VibratorTestRun.converter.serialize(run.logs, ImmutableList.class));
        result4.setTimestamp(Instant.now());

        ImmutableList children;
        if (TextUtils.equals(resultValue, "pass")) {
            children = ImmutableList.of();
        } else {
            // Failure keys are split on commas and de-duplicated, so "a,a,b" becomes [a, b]. Then
            // the configs are scanned by index and the ones FailedSpecPredicate matches against
            // this list become child results.
            List failures = (List) Arrays.stream(result2.failures.split(",")).distinct().collect(collector);
            IntStream filtered = IntStream.range(0, run.configs.size())
                    .filter(new FailedSpecPredicate(run, failures, 0));
            ImmutableList configs = run.configs;
            configs.getClass();
            children = (ImmutableList) filtered.mapToObj(new IndexedItemFunction(configs, 4))
                    .map(new ModeFunction(13)).collect(collector);
        }
        result4.setChildren(children);
        // Elapsed time is now minus startTimeMillis, in milliseconds. For example, a start at 1000
        // and a now of 4500 give 3500, which is then formatted by run.timeFormat.
        result4.setDuration(run.timeFormat.format(Long.valueOf(
                Instant.now().minusMillis(run.startTimeMillis).toEpochMilli())));

        message.setDiagnosticResults(ImmutableList.of(result4.build()));
        message.setVibratorLogs(getVibratorAutoChecker().logs);
        return message.build();
    }

    @Override
    protected MessageItems finish() {
        CheckDataBuilder message = MessageItems.builder();
        message.setExecutionName(getExecutionName());
        message.setStatus(CheckerStatus.FINISHED);
        return message.build();
    }


    public final AtomicBoolean getCheckerInitialized() {
        return this.checkerInitialized;
    }

    public final ImmutableList<HardwareSpec> getHardwareSpecs() {
        return this.hardwareSpecs;
    }

    /**
     * Kotlin's throwUninitializedPropertyAccessException always throws, so null is never returned
     * here.
     */
    public final VibratorTestRun getVibratorAutoChecker() {
        VibratorTestRun run = this.vibratorAutoChecker;
        if (run == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vibratorAutoChecker");
            return null;
        }
        return run;
    }

    public final void setCheckerInitialized(AtomicBoolean checkerInitialized) {
        checkerInitialized.getClass();
        this.checkerInitialized = checkerInitialized;
    }

    @Override
    public void setHardwareSpecList(ImmutableList<HardwareSpec> specs) {
        specs.getClass();
        Object collected = IntStream.range(0, specs.size())
                .filter(i -> isVibrationSpec(specs, i))
                .mapToObj(i -> getSpecAt(specs, i))
                .collect(ImmutableList.toImmutableList());
        collected.getClass();
        this.hardwareSpecs = (ImmutableList) collected;
    }

    /**
     * Stores the list as given, without the vibration filter that setHardwareSpecList applies.
     */
    public final void setHardwareSpecs(ImmutableList<HardwareSpec> specs) {
        specs.getClass();
        this.hardwareSpecs = specs;
    }

    public final void setVibratorAutoChecker(VibratorTestRun run) {
        run.getClass();
        this.vibratorAutoChecker = run;
    }

}
