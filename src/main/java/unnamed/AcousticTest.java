/*
 * Base class for one acoustic check. The constructor wires an AudioPlayer on the music stream to a
 * TestEventListener, so a player stop reports through the callback's onResultsAvailable and an
 * error reports through onResultsUpdated. execute, which start and play also call, sets the
 * seven-second play time, runs the subclass's runTestCore and only then plays audio.
 * analyzeRecording turns an AudioCheckContext into a DiagnosticResult. It maps each recorder
 * channel to a recorded file URI, collects per-channel frequency response results and failed bins,
 * and derives a pass/fail/not_ready status. It then packs the summary, metrics, failure details
 * and elapsed time into the result.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.text.TextUtils;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.protobuf.GeneratedMessageLite;

public abstract class AcousticTest extends ElapsedTimer {
    public static final int DEFAULT_INDEX = 0;
    /**
     * This is the play time passed to the player on every execute: 7 s, which is 7000 ms.
     */
    private static final Duration TIMEOUT = Duration.ofSeconds(7);
    public final AcousticCalibrationCallback listener;
    public final SensorLocation controller;
    protected final Activity activity;
    protected final AudioPlayer audioMonitor;
    protected TestType sensorType;

    public AcousticTest(SensorLocation controller, Activity activity,
                                AcousticCalibrationCallback listener) {
        this.listener = listener;
        this.activity = activity;
        this.controller = controller;
        audioMonitor = new AudioPlayer(activity, AudioManager.STREAM_MUSIC);
        // The listener holds this test, so player events can reach this test's callback field.
        audioMonitor.listener = new TestEventListener(this);
    }

    public DiagnosticResult analyzeRecording(AudioCheckContext context) {
        int d = 4;
        ImmutableList.Builder channelResultBuilder = new ImmutableList.Builder<>();
        // The loop reads channelCount from the context's recorder on each pass and stops once i
        // reaches it. Each channel adds at most one file URI.
        for (int i = 0; ; i++) {
            AudioRecorder recorder = context.sessionHelper;
            int channelCount = recorder.channelCount;
            if (i >= channelCount) {
                break;
            }
            Optional recordedFileUri;
            if (i <= channelCount) {
                RecordedFileManager fileManager = recorder.microphoneSource;
                // The channel number starts at zero but the microphone name starts at one, so
                // channel 0 looks for "builtin_mic_1" and channel 2 looks for "builtin_mic_3".
                String microphoneName = String.format("builtin_mic_%d", i + 1);
                // Find the channel whose microphone carries the expected name.
                int channelIndex = 0;
                // This is a linear search over the recorder's microphones by name. If no
                // microphone matches, the code logs and falls back to index 0, so a missing name
                // still yields channel 0's file.
                while (channelIndex < channelCount
                        && !TextUtils.equals(microphoneName, recorder.fileSink.getMicrophone(channelIndex).name)) {
                    channelIndex++;
                }
                if (channelIndex >= channelCount) {
                    AudioRecorder.logger.atSevere()
                            .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/audio/AudioRecorder",
                                    "mappingMicrophoneIndexToChannelIndex", 143, "AudioRecorder.java")
                            .log("Unable to find Microphone name [%s]. Return index 0 as default value.",
                                    microphoneName);
                    channelIndex = 0;
                }
                recordedFileUri = Optional.of(fileManager.getFileUri(channelIndex));
            } else {
                AudioRecorder.logger.atSevere()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/audio/AudioRecorder",
                                "getRecordedFileUri", 101, "AudioRecorder.java")
                        .log("Get recorded file index out of range");
                recordedFileUri = Optional.empty();
            }
            // Only a present URI is handed to the appender. An empty Optional adds nothing to the
            // channel list.
            recordedFileUri.ifPresent(new BuilderAppender(channelResultBuilder, 0));
        }

        ImmutableList channels = channelResultBuilder.build();
        ImmutableList.Builder frequencyResponseResultItemListBuilder = new ImmutableList.Builder<>();

        ImmutableList.Builder failedFrequencyBinIndexListBuilder = new ImmutableList.Builder<>();

        /** Get frequency response result */
        IntStream.range(0, channels.size())
                .forEach(new ChannelResultCollector(context, channels,
                        frequencyResponseResultItemListBuilder,
                        failedFrequencyBinIndexListBuilder));
        // The failed bins are stored on the context and read back twice: once for the status and
        // once for the failure details.
        context.pendingBins = failedFrequencyBinIndexListBuilder.build();

        DiagnosticResultBuilder diagnosticBuilder = DiagnosticResult.builder();
        ImmutableList failedFrequencyBinIndexList = context.pendingBins;

        /** Check statement */
        String stage =
                failedFrequencyBinIndexList.stream().allMatch(new SelectorPredicate(6)) ? "pass" :
                  failedFrequencyBinIndexList.stream().anyMatch(new SelectorPredicate(7))
                          ? "fail" : "not_ready";

        diagnosticBuilder.setStatus(stage);
        Gson gson = new Gson();
        // The summary is the Gson JSON of the context's log list after mapping, collected into an
        // immutable list.
        Stream logStream = context.logList.stream().map(new SelectorFunction(7));
        Collector collector = ImmutableList.toImmutableList();
        diagnosticBuilder.setSummary(gson.toJson(logStream.collect(collector)));

        ImmutableList results = frequencyResponseResultItemListBuilder.build();
        NamedItemList.Builder namedItemList = NamedItemList.newBuilder();
        // The metric list takes its name from the first result, so get(0) throws
        // IndexOutOfBoundsException when no channel produced a result. getClass() throws
        // NullPointerException for a null name before setName runs.
        String testSpec = ((NamedItemList) results.get(0)).getName();
        testSpec.getClass();
        namedItemList.setName(testSpec);
        namedItemList.addAllItems((Iterable) results.stream()
                .flatMap(new SelectorFunction(5))
                .collect(collector));
        diagnosticBuilder.setMetrics(ImmutableList.of((NamedItemList) namedItemList.build()));

        // This first build is only intermediate. Its status, summary and metrics are copied into a
        // second builder that adds the test name, timestamp, failure details and elapsed time.
        DiagnosticResult previousResult = diagnosticBuilder.build();

        DiagnosticResultBuilder result = DiagnosticResult.builder();
        result.setTestName(context.executionName.value);
        String status = previousResult.status;
        result.setStatus(status);
        result.setSummary(previousResult.summary);
        result.setTimestamp(Instant.now());
        result.setMetrics(previousResult.metrics);
        TestType executionName = context.executionName;
        result.setFailureDetails(
                TextUtils.equals(status, "pass")
                        ? ImmutableList.of()
                        : (ImmutableList) context.pendingBins.stream()
                        .filter(new SelectorPredicate(5))
                        .map(new SelectorFunction(6))
                        .collect(collector));
        result.setElapsedTime(context.timeFormat.format(
                Long.valueOf(Instant.now().minusMillis(context.startTimeMillis).toEpochMilli())));

        return result.build();
    }

    public ImmutableList buildResult(AudioCheckContext context) {
        // Returns the context's own log list without building anything.
        return context.getLogList();
    }

    /**
     * The built-in earpiece (the receiver) among the output devices, or empty if there is none:
     * the top speaker check routes its tone there.
     */
    protected final Optional getOutputDevice() {
        // findAny returns some matching earpiece, not necessarily the first one, when several are
        // listed.
        return Arrays.stream(activity.getSystemService(AudioManager.class).getDevices(AudioManager.GET_DEVICES_OUTPUTS))
                .filter(device -> device.getType() == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
                .findAny();
    }

    protected final Optional findInputDevice() {
        int flag = AudioManager.GET_DEVICES_INPUTS;
        // Returns some built-in microphone among the input devices, or an empty Optional if there
        // is none.
        return Arrays.stream(activity.getSystemService(AudioManager.class).getDevices(flag))
                .filter(device -> device.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC)
                .findAny();
    }

    public void setSensorType(TestType type) {
        // Stored in the protected field so subclasses can branch on the check type.
        sensorType = type;
    }

    public void execute() {
        long timeoutMillis = AcousticTest.TIMEOUT.toMillis();
        AudioPlayer player = audioMonitor;
        // The play time is set first, so playAudio starts with the 7000 ms limit. runTestCore runs
        // in between, so subclass setup happens before any sound.
        player.setPlayTimeInMillis(timeoutMillis);
        runTestCore();
        player.playAudio();
    }

    protected abstract void runTestCore();

    /** = execute(): the chamber test unit's audio runners start the check under this name. */
    public void start() {
        execute();
    }

    /** = execute(): the golden unit's player plays the check's sound under this name. */
    public void play() {
        execute();
    }

}
