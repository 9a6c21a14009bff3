/*
 * Drives the audio self-check by running a list of acoustic checkers one sensor at a time and then
 * gathering their analysis results into one message. Calls go prepare, then start for the current
 * checker; runNextCheckerOrFinish advances the index and signals PREPARED or FINISHED. Later,
 * analyze waits on every queued future and pairs each result with its checker's sensor location.
 * Shared state is the current sensor index, the checker list, the recorder context rebuilt in each
 * prepare, and the futures list, which this class only reads and hands out through its getter.
 */
package com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.time.Instant;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import unnamed.AcousticTest;
import unnamed.AudioAnalysisChecker;
import unnamed.AudioCheckContext;
import unnamed.AudioChannelCollector;
import unnamed.AudioChecks;
import unnamed.AudioRecorder;
import unnamed.BaseActivity;
import unnamed.BaseRunner;
import unnamed.ChamberPaths;
import unnamed.CheckDataBuilder;
import unnamed.CheckerResultUtils;
import unnamed.CheckerStatus;
import unnamed.CoroutineUtils;
import java.util.Collections;
import unnamed.DeviceSupportChecker;
import unnamed.DiagnosticResultAndLog;
import unnamed.ExecutorFactory;
import unnamed.FeatureFlags;
import com.google.gson.Gson;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableTable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListeningExecutorService;
import unnamed.MessageItems;
import unnamed.MicrophoneAutoChecker;
import unnamed.MultiFunction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Objects2;
import android.util.Pair;
import unnamed.ReceiverChecker;
import unnamed.RunnerStatusCallback;
import unnamed.RunnerStep;
import unnamed.SensorLocation;
import unnamed.SpeakerAutoChecker;
import com.google.common.collect.Table;
import unnamed.TestType;
import unnamed.TopSpeakerAutoChecker2;

public final class AudioRunner extends BaseRunner {

    /**
     * Same value as the fixed pool size that the two-argument constructor creates, though that
     * constructor writes 2 directly.
     */
    @Deprecated
    public static final int THREAD_POOL_SIZE = 2;
    /**
     * Maps an execution name and a sensor location to the sensor-specific test type. A pair with
     * no cell, such as CALIBRATION_AUDIO with RECEIVER, falls back to TestType.DEFAULT.
     */
    private static final Table<TestType, SensorLocation, TestType> SENSOR_TYPE_EXECUTION_NAME_TABLE;
    /**
     * Position in audioAutoCheckers of the checker being prepared or run. Only
     * runNextCheckerOrFinish increments it, and it can end one past the last checker.
     */
    private int currentSensorIndex;
    /**
     * Null until prepare or the four-argument constructor fills it; reads go through
     * getAudioAutoCheckers, which throws while it is still null.
     */
    public ImmutableList<AcousticTest> audioAutoCheckers;
    public AudioCheckContext recorderAutoChecker;
    /**
     * Starts empty; setHardwareSpecList replaces it, and the next prepare turns it into the
     * recorder's support metadata.
     */
    private ImmutableList<HardwareSpec> hardwareSpecs;
    public final ListeningExecutorService executorService;
    /**
     * Awaited in analyze and paired by position with audioAutoCheckers, so the i-th future is
     * taken as the result for the i-th checker.
     */
    private final ArrayList<ListenableFuture<DiagnosticResultAndLog>> audioAnalysisFutures;

    static {
        // Cells are collected into a list and then turned into an immutable table.
        // CALIBRATION_AUDIO has no RECEIVER cell.
        ArrayList list = new ArrayList();
        Objects2.addCell(TestType.AUTO_AUDIO, SensorLocation.SPEAKER, TestType.AUTO_SPEAKER, list);
        Objects2.addCell(TestType.AUTO_AUDIO, SensorLocation.TOP_SPEAKER, TestType.AUTO_TOP_SPEAKER, list);
        Objects2.addCell(TestType.AUTO_AUDIO, SensorLocation.RECEIVER, TestType.AUTO_RECEIVER, list);
        Objects2.addCell(TestType.AUTO_AUDIO, SensorLocation.MICROPHONE, TestType.AUTO_MICROPHONE, list);
        Objects2.addCell(
                TestType.CALIBRATION_AUDIO, SensorLocation.SPEAKER, TestType.CALIBRATION_SPEAKER, list);
        Objects2.addCell(
                TestType.CALIBRATION_AUDIO,
                SensorLocation.TOP_SPEAKER,
                TestType.CALIBRATION_TOP_SPEAKER,
                list);
        Objects2.addCell(
                TestType.CALIBRATION_AUDIO,
                SensorLocation.MICROPHONE,
                TestType.CALIBRATION_MICROPHONE,
                list);
        ImmutableTable table = Objects2.toImmutableTable(list);
        table.getClass();
        SENSOR_TYPE_EXECUTION_NAME_TABLE = table;
    }

    private static final CheckerResultUtils Companion = new CheckerResultUtils();
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/AudioRunner");

    public AudioRunner(BaseActivity baseActivity, RunnerStatusCallback runnerStatusCallback) {
        super(baseActivity, runnerStatusCallback);
        ArrayList arrayList = new ArrayList();
        this.audioAnalysisFutures = arrayList;
        // The getClass calls here and below act as null checks: a null argument throws
        // NullPointerException.
        baseActivity.getClass();
        runnerStatusCallback.getClass();
        int i = 4;
        ImmutableList immutableList = ImmutableList.of();
        immutableList.getClass();
        this.hardwareSpecs = immutableList;
        // Creates its own fixed pool of two threads. The checker list stays unset, so prepare
        // later builds it from the execution name.
        ListeningExecutorService wrapExecutor = MoreExecutors.listeningDecorator(Executors.newFixedThreadPool(2));
        wrapExecutor.getClass();
        this.executorService = wrapExecutor;
    }

    /**
     * Uses the given checkers and executor as they are. Because audioAutoCheckers is then
     * non-null, prepare keeps these checkers instead of building the default list.
     */
    public AudioRunner(BaseActivity baseActivity, RunnerStatusCallback runnerStatusCallback, ImmutableList<AcousticTest> immutableList, ListeningExecutorService managedExecutor) {
        super(baseActivity, runnerStatusCallback);
        this.audioAnalysisFutures = new ArrayList();
        baseActivity.getClass();
        runnerStatusCallback.getClass();
        immutableList.getClass();
        managedExecutor.getClass();
        ImmutableList immutableList2 = ImmutableList.of();
        immutableList2.getClass();
        this.hardwareSpecs = immutableList2;
        setAudioAutoCheckers(immutableList);
        this.executorService = managedExecutor;
    }

    public final AcousticTest getCurrentSensorAutoChecker() {
        // Once the index has moved past the last checker, this throws IndexOutOfBoundsException.
        Object obj = getAudioAutoCheckers().get(this.currentSensorIndex);
        obj.getClass();
        return (AcousticTest) obj;
    }

    private final TestType getCurrentSensorExecutionName() {
        // Example: execution AUTO_AUDIO with sensor SPEAKER gives AUTO_SPEAKER, while
        // CALIBRATION_AUDIO with RECEIVER has no cell and gives DEFAULT.
        TestType sensorTypeExecutionName =
                SENSOR_TYPE_EXECUTION_NAME_TABLE.get(
                        getExecutionName(), getCurrentSensorType());
        return sensorTypeExecutionName == null ? TestType.DEFAULT : sensorTypeExecutionName;
    }

    public final SensorLocation getCurrentSensorType() {
        return getAudioAutoCheckers().get(this.currentSensorIndex).controller;
    }

    /**
     * Blocks until every future completes, pairs each result with the sensor of the checker at the
     * same position, and drops null results after logging them. If any future fails or the wait is
     * interrupted, no results are kept, yet the status is still COMPLETED, with empty result and
     * log lists.
     */
    @Override
    public MessageItems analyze() {
        Collection list;
        try {
            // allAsList fails as a whole if any one input fails, which sends control to the
            // ExecutionException branch and discards the results that did succeed.
            Object obj = ((ListenableFuture) Futures.allAsList(this.audioAnalysisFutures)).get();
            obj.getClass();
            Iterable iterable2 = (Iterable) obj;
            Iterable iterable3 = getAudioAutoCheckers();
            Collection arrayList =
                    new ArrayList(CoroutineUtils.sizeHint(iterable3));
            Iterator iterator = iterable3.iterator();
            while (iterator.hasNext()) {
                arrayList.add(((AcousticTest) iterator.next()).controller);
            }
            Iterable zip = CoroutineUtils.zip(iterable2, (Collection) arrayList);
            list = new ArrayList();
            for (Pair pair : (Iterable<Pair>) zip) {
                DiagnosticResultAndLog result = (DiagnosticResultAndLog) pair.first;
                SensorLocation sensorLocation = (SensorLocation) pair.second;
                // A null result is only logged, naming its sensor; the check below then leaves it
                // out of the list.
                if (result == null) {
                    logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/AudioRunner", "analyze", 146, "AudioRunner.kt").log("Failed to get %s analysis results.", sensorLocation);
                }
                if (result != null) {
                    list.add(result);
                }
            }
        } catch (ExecutionException e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/AudioRunner", "analyze", 151, "AudioRunner.kt").log("Failed to get all audio analysis results.");
            list = Collections.EMPTY_LIST;
        } catch (InterruptedException e2) {
            logger.atSevere().withCause(e2).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/AudioRunner", "analyze", 154, "AudioRunner.kt").log("Failed to get all audio analysis results.");
            list = Collections.EMPTY_LIST;
        }
        CheckDataBuilder builder = MessageItems.builder();
        builder.setExecutionName(getExecutionName());
        builder.setCheckerStatus(CheckerStatus.COMPLETED);
        // Each kept result adds its diagnostic result to one list, and its audio log list is
        // concatenated into a second list.
        Collection arrayList2 = new ArrayList(CoroutineUtils.sizeHint(list));
        Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            arrayList2.add(((DiagnosticResultAndLog) iterator2.next()).diagnosticResult);
        }
        builder.setDiagnosticResults(Objects2.toImmutableList((Collection) arrayList2));
        Collection collection =
                new ArrayList(CoroutineUtils.sizeHint(list));
        Iterator iterator3 = list.iterator();
        while (iterator3.hasNext()) {
            collection.add(((DiagnosticResultAndLog) iterator3.next()).audioLogDataList);
        }
        // Example: two results carrying 2 and 3 logs give 5 audio logs, kept in checker order.
        ArrayList list2 = new ArrayList();
        Iterator iterator4 = collection.iterator();
        while (iterator4.hasNext()) {
            CoroutineUtils.addAll(list2, (Iterable) iterator4.next());
        }
        builder.setAudioLogs(Objects2.toImmutableList((Collection) list2));
        return builder.build();
    }

    /**
     * Reports only the FINISHED status and the execution name; no results or logs are attached.
     */
    @Override
    public MessageItems finish() {
        CheckDataBuilder builder = MessageItems.builder();
        builder.setExecutionName(getExecutionName());
        builder.setCheckerStatus(CheckerStatus.FINISHED);
        return builder.build();
    }

    public final ArrayList<ListenableFuture<DiagnosticResultAndLog>> getAudioAnalysisFutures() {
        return this.audioAnalysisFutures;
    }

    /**
     * While the list is unset this throws Kotlin's uninitialized-property exception, so the null
     * return is never reached.
     */
    public final ImmutableList<AcousticTest> getAudioAutoCheckers() {
        ImmutableList<AcousticTest> checkers = this.audioAutoCheckers;
        if (checkers != null) {
            return checkers;
        }

        Intrinsics.throwUninitializedPropertyAccessException("audioAutoCheckers");
        return null;
    }

    /**
     * Throws the same way as getAudioAutoCheckers until prepare has set a context.
     */
    public final AudioCheckContext getRecorderAutoChecker() {
        AudioCheckContext context = this.recorderAutoChecker;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recorderAutoChecker");
        return null;
    }

    /**
     * Sets up the current sensor. It builds the checker list on the first call, tags the current
     * checker with its sensor-specific test type, and creates a fresh recording context with an
     * output file path. It then loads hardware metadata and the analysis criteria. It must run
     * before start for each sensor, because start reads the recorder context created here.
     */
    @Override
    public void prepare() {
        // Only the first call builds the default list; later calls keep the same list, so the
        // current index stays meaningful.
        if (this.audioAutoCheckers == null) {
            setAudioAutoCheckers(getAudioAutoCheckers(getExecutionName()));
        }

        getCurrentSensorAutoChecker().setSensorType(getCurrentSensorExecutionName());

        Context application = getActivityReference().get().getApplicationContext();
        application.getClass();
        // The application's start time gives a session-wide millisecond stamp that every sensor's
        // file name shares.
        Instant startTime = ((DiagnosticsToolApplication) application).startTime;
        setRecorderAutoChecker(new AudioCheckContext(getActivityReference().get()));
        AudioCheckContext autoChecker = getRecorderAutoChecker();
        String timestamp = String.valueOf(startTime.toEpochMilli());
        TestType currentSensorExecutionName = getCurrentSensorExecutionName();
        autoChecker.executionName = currentSensorExecutionName;
        StringBuilder stringBuilder = new StringBuilder();
        Context context = autoChecker.activity;

        // The path is the type's directory, a slash, the start millis, an underscore, the test
        // type's value, an underscore and the current local time to the minute. The stamp comes
        // from yyyyMMddHHmm in the device's default time zone.
        stringBuilder.append(ChamberPaths.getDirectory(context, currentSensorExecutionName).getPath());
        stringBuilder.append('/');
        stringBuilder.append(timestamp);
        stringBuilder.append('_');
        stringBuilder.append(currentSensorExecutionName.value);
        String dateStamp = new SimpleDateFormat("yyyyMMddHHmm").format(Calendar.getInstance().getTime());

        stringBuilder.append('_');
        stringBuilder.append(dateStamp);
        autoChecker.sessionHelper.recordedFilePath = stringBuilder.toString();
        AudioCheckContext autoChecker2 = getRecorderAutoChecker();
        ImmutableList<HardwareSpec> immutableList = this.hardwareSpecs;
        Gson gson = new Gson();
        Stream<HardwareSpec> stream = immutableList.stream();
        Stream map = stream.map(new MultiFunction(17));
        int i = 4;
        Collector collector = AudioChannelCollector.COLLECTOR;
        Object e = map.collect(collector);
        // Round-trips the specs through a JSON tree and maps each top-level entry.
        // Each spec's JSON text is read back into its tree, whose "data" makes the copy.
        ImmutableList map2 = (ImmutableList) gson.toJsonTree(e).getAsJsonArray().asList().stream().map(ExecutorFactory::unwrap)
                .map(new MultiFunction(16))
                .collect(collector);
        // The converted spec list becomes the metadata of the recorder context just created.
        autoChecker2.metadata = new DeviceSupportChecker(map2);
        GoogleLogger logger = AudioAnalysisChecker.ANALYSIS_TYPE_KEY;
        // Assigns a static field, so the criteria are replaced for every user of
        // AudioAnalysisChecker, not only this runner.
        AudioAnalysisChecker.ALL_CRITERIA = AudioChecks.getChecks();
    }

    /**
     * Moves to the next checker and reports PREPARED, or FINISHED once the index reaches the list
     * size. With three checkers, the third call leaves the index at 3 and reports FINISHED.
     */
    public final void runNextCheckerOrFinish() {
        ++currentSensorIndex;
        int i = currentSensorIndex;
        setNextStatus(i >= getAudioAutoCheckers().size() ? CheckerStatus.FINISHED : CheckerStatus.PREPARED);
    }

    public final void setAudioAutoCheckers(ImmutableList<AcousticTest> immutableList) {
        immutableList.getClass();
        this.audioAutoCheckers = immutableList;
    }

    @Override
    public void setHardwareSpecList(ImmutableList<HardwareSpec> list) {
        list.getClass();
        this.hardwareSpecs = list;
    }

    public final void setRecorderAutoChecker(AudioCheckContext audioCheckContext) {
        audioCheckContext.getClass();
        this.recorderAutoChecker = audioCheckContext;
    }

    /**
     * For any sensor other than the microphone, starts a recording session before the checker
     * executes. A MICROPHONE checker runs without that session.
     */
    @Override
    public void start() {
        if (getCurrentSensorType() != SensorLocation.MICROPHONE) {

            AudioRecorder sessionHelper = getRecorderAutoChecker().sessionHelper;
            // An empty path leaves the microphone source's existing output path in place.
            if (!TextUtils.isEmpty(sessionHelper.recordedFilePath)) {
                sessionHelper.microphoneSource.outputPath = sessionHelper.recordedFilePath;
            }
            sessionHelper.microphoneSource.initialize();
            // A failed recording start is only logged, and the checker still executes.
            if (!sessionHelper.audioWorker.startRecording()) {
                AudioRecorder.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/audio/AudioRecorder", "startRecording", 68, "AudioRecorder.java").log("soundRecorder.startRecording fail");
            }
        }
        getCurrentSensorAutoChecker().execute();
    }

    /**
     * Builds the default order of top speaker, speaker and microphone, with the receiver added
     * last only for AUTO_AUDIO when the support_receiver flag is on. Each checker gets the current
     * activity and a RunnerStep bound to this runner.
     */
    public final ImmutableList<AcousticTest> getAudioAutoCheckers(
            TestType executionName) {
        executionName.getClass();
        int i = 4;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(new AcousticTest[] { new TopSpeakerAutoChecker2(getActivityReference().get(), new RunnerStep(this, 1)), new SpeakerAutoChecker(getActivityReference().get(), new RunnerStep(this, 1)), new MicrophoneAutoChecker(getActivityReference().get(), new RunnerStep(this, 1)) });
        if (executionName == TestType.AUTO_AUDIO && FeatureFlags.isEnabled("support_receiver")) {
            builder.add(new ReceiverChecker(getActivityReference().get(), new RunnerStep(this, 1)));
        }
        ImmutableList<AcousticTest> build = builder.build();
        build.getClass();
        return build;
    }
}
