/*
 * Base for audio checks that play a sound and then grade the recordings. start sets a fixed play
 * time, lets the subclass configure the shared player through runCheck, then starts playback, and
 * the attached listener reports a stop or error to the callback. evaluate maps each recorded
 * channel to a file and gathers per-file item lists and frequency bins into the context. It grades
 * the bins as pass, fail or not_ready and copies that outcome onto a named, timed result.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.Optional;
import java.util.stream.IntStream;

public abstract class AudioChecker2 extends TestResultBase {
    public final AudioCheckCallback resultListener;
    protected final Activity activity;
    public final AudioSensorType type;
    /**
     * Play time handed to the player in start; 7 seconds becomes 7000 ms.
     */
    private static final Duration TIMEOUT = Duration.ofSeconds(7);
    protected final AudioPlayer audioTester;
    public static final int DEFAULT_CHANNEL = 0;
    protected ExecutionName checkType;

    public AudioChecker2(AudioSensorType type, Activity activity, AudioCheckCallback resultListener) {
        this.resultListener = resultListener;
        this.activity = activity;
        this.type = type;
        audioTester = new AudioPlayer(activity, 3);
        // Attaching the listener here lets a playback stop or error reach resultListener, each
        // with an empty list.
        audioTester.playbackListener = new AudioCheckListener(this);
    }

    public CheckResult2 evaluate(AudioAnalysisContext context) {
        fli audioDataBuilder = new fli<>(4);
        for (int c = 0; c < context.resultWriter.channelCount; c++) {
            AudioRecorder recorder = context.resultWriter;
            int channelCount = recorder.channelCount;
            Optional recordFile;
            if (c <= channelCount) {
                RecordedFileManager fileManager = recorder.microphoneCapture;
                // Microphone names count from 1 while c starts at 0, so c = 0 looks for
                // builtin_mic_1.
                String microphoneName = String.format("builtin_mic_%d", Integer.valueOf(c + 1));
                // Map the microphone to the recorded channel carrying its name.
                int channelIndex = 0;
                // Linear search for the channel whose microphone has that name; it ends at
                // channelCount when no channel matches.
                while (channelIndex < channelCount
                        && !TextUtils.equals(microphoneName, recorder.audioBuffer.getMicrophone(channelIndex).name)) {
                    channelIndex++;
                }
                if (channelIndex >= channelCount) {
                    ((fpq) ((fpq) AudioRecorder.logger.e())
                            .i("com/google/android/apps/diagnosticstool/chambertest/checker/audio/AudioRecorder",
                            "mappingMicrophoneIndexToChannelIndex", 143, "AudioRecorder.java"))
                            .u("Unable to find Microphone name [%s]. Return index 0 as default value.", microphoneName);
                    // The fallback to channel 0 means an unmatched name reuses the first channel's
                    // file instead of skipping that microphone.
                    channelIndex = 0;
                }
                recordFile = Optional.of(fileManager.getFileUri(channelIndex));
            } else {
                ((fpq) ((fpq) AudioRecorder.logger.e())
                        .i("com/google/android/apps/diagnosticstool/chambertest/checker/audio/AudioRecorder",
                        "getRecordedFileUri", 101, "AudioRecorder.java")).r("Get recorded file index out of range");
                recordFile = Optional.empty();
            }
            // Each present URI is wrapped as a RecordingFile for the analysis pass below.
            if (recordFile.isPresent()) {
                audioDataBuilder.h(new RecordingFile((Uri) recordFile.get()));
            }
        }
        flm recordingFiles = audioDataBuilder.g();
        fli resultBuilder = new fli<>(4);
        fli frequencyBinsBuilder = new fli<>(4);
        // AudioResultConsumer runs for each index from 0 up to the file list's d and is given both
        // builders to fill with item lists and frequency bins.
        IntStream.range(0, ((fog) recordingFiles).d).forEach(new AudioResultConsumer(context, recordingFiles, resultBuilder, frequencyBinsBuilder));

        context.frequencyBins = frequencyBinsBuilder.g();
        ResultBuilder resultBuilderTest = CheckResult2.newBuilder();
        // Grading gives pass when every bin meets CriteriaPredicate(4), otherwise fail when any
        // bin meets CriteriaPredicate(5), otherwise not_ready. An empty bin list grades as pass,
        // because allMatch on an empty stream returns true.
        resultBuilderTest.setResult(context.frequencyBins.stream()
                .allMatch(new CriteriaPredicate(4))
                ? "pass"
                : (context.frequencyBins.stream()
                .anyMatch(new CriteriaPredicate(5)))
                ? "fail"
                : "not_ready");
        gam gson = new gam();
        // The details are the analysis logs, each mapped by BoxingMapper(10), collected and then
        // passed through gson.l.
        resultBuilderTest.setDetails(gson.l(
                    context.analysisLogs.stream()
                            .map(new BoxingMapper(10))
                            .collect(fju.a)));
        flm itemLists = resultBuilder.g();
        ggs listBuilder = ItemList.DEFAULT_INSTANCE.createBuilder();
        // The merged list takes the first item list's label, so at least one item list must have
        // been produced. getClass makes a null label throw before it is stored.
        String label = ((ItemList) itemLists.get(0)).label;
        // copyOnWrite must run before the builder's instance is changed directly.
        listBuilder.copyOnWrite();
        ItemList itemList = (ItemList) listBuilder.instance;
        label.getClass();
        itemList.label = label;
        // Entries from every item list are flattened into the single merged list.
        listBuilder.a((Iterable) itemLists.stream()
                .flatMap(new BoxingMapper(8)).collect(fju.a));
        resultBuilderTest.setItemLists(flm.q((ItemList)listBuilder.build()));
        CheckResult2 newTestResult = resultBuilderTest.build();
        // The graded result, details and item lists are copied onto a fresh result from
        // context.createResult, named by the execution value.
        ResultBuilder failedResultBuilder = context.createResult(context.execution.value);
        failedResultBuilder.setResult(newTestResult.result);
        failedResultBuilder.setDetails(newTestResult.details);
        failedResultBuilder.setItemLists(newTestResult.itemLists);

        // Failure details are empty on pass; otherwise they hold the bins meeting
        // CriteriaPredicate(3), each mapped by BoxingMapper(9).
        flm failedDetails = TextUtils.equals(newTestResult.result, "pass") ?
                fog.a :
                (flm) context.frequencyBins.stream()
                        .filter(new CriteriaPredicate(3))
                        .map(new BoxingMapper(9))
                        .collect(fju.a);

        failedResultBuilder.setFailureDetails(failedDetails);
        return failedResultBuilder.build();
    }

    protected abstract void runCheck();

    public flm getSensorResults(AudioAnalysisContext context) {
        return context.getAudioLogs();
    }

    protected final Optional findInputDevice() {
        // Asks AudioManager for devices with flag 2 and returns any one passing
        // CriteriaPredicate(2), or an empty Optional when none does.
        return Arrays.stream(activity.getSystemService(AudioManager.class).getDevices(2))
                .filter(new CriteriaPredicate(2))
                .findAny();
    }

    public void setCheckType(ExecutionName type) {
        checkType = type;
    }

    public void start() {
        long timeoutMillis = TIMEOUT.toMillis();
        this.audioTester.setPlayTime(timeoutMillis);
        // runCheck must configure the player before startPlayback; the play time is already set by
        // this point.
        runCheck();
        audioTester.startPlayback();
    }
}
