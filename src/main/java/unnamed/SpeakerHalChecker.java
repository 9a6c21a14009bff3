/*
 * Attaches a speaker HAL signal to diagnostic results and can turn a result into a failure with a
 * test id. buildSignal starts the helper and stores a signal of impedance, heartbeat and status.
 * addSignal writes the stored signal into every entry of the result's log JSON, so calling it
 * before buildSignal attaches the empty default signal. When the verdict flag is on and the status
 * is LOW_SOUND or NO_SOUND, addSignal runs IndexedTask over each log entry. It then marks the
 * result failed and sets its error code from TEST_IDS.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal;
import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal.Builder;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableTable;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

/** Handle speaker component test using the speaker HAl signal. */
public final class SpeakerHalChecker {
    private final String checkerName;
    public final Context context;
    public SpeakerHalSignal signal = SpeakerHalSignal.builder().build();

    /**
     * Assigned by TopSpeakerAutoChecker2.setSensorType.
     */
    public TestType unit;

    final SpeakerHalSignalHelper signalReader;

    /**
     * Rows are checker names and columns sound statuses; only SpeakerChecker and TopSpeakerChecker
     * have entries.
     */
    private static final ImmutableTable TEST_IDS;

    static {
        ImmutableTable.Builder list = ImmutableTable.builder();
        list.put("SpeakerChecker", SoundStatus.NO_SOUND, "T023");
        list.put("SpeakerChecker", SoundStatus.LOW_SOUND, "T024");
        list.put("TopSpeakerChecker", SoundStatus.NO_SOUND, "T019");
        list.put("TopSpeakerChecker", SoundStatus.LOW_SOUND, "T020");
        TEST_IDS = list.build();
    }

    public SpeakerHalChecker(Context context, String checkerName) {
        this.context = context;
        this.checkerName = checkerName;
        signalReader = new SpeakerHalSignalHelper(context, checkerName);
    }

    public final DiagnosticResult addSignal(DiagnosticResult diagnosticResult) {
        Gson gson = new Gson();
        JsonArray jsonArrayWrapper =
                JsonParser.parseString(diagnosticResult.logJson).getAsJsonArray();
        IntStream.range(0, jsonArrayWrapper.size())
                .forEach(new IndexedConsumer(this, jsonArrayWrapper, gson, 0));
        String json = jsonArrayWrapper.toString();

        // The result is rebuilt with the updated JSON, because logJson holds the log as a string.
        CheckResultBuilder builder = new CheckResultBuilder(diagnosticResult);
        builder.setLogJson(json);
        diagnosticResult = builder.build();

        if (FeatureFlags.isSpeakerHalVerdictEnabled(context) && hasSoundFault()) {
            // The range covers the entries of the rebuilt result's log, which has the same count
            // as the array just written.
            IntStream.range(
                            0,
                            JsonParser.parseString(diagnosticResult.logJson)
                                    .getAsJsonArray()
                                    .size())
                    .forEach(new IndexedTask(this, 1));

            diagnosticResult = diagnosticResult.withResult("fail");
            // When a verdict is recorded, checkerName must be one of the table's two rows;
            // otherwise the lookup yields null, which ImmutableList.of rejects.
            String testId = (String) TEST_IDS.get(checkerName, signal.getStatus());
            diagnosticResult = diagnosticResult.withErrorCodes(ImmutableList.of(testId));
        }

        return diagnosticResult;
    }

    public final SpeakerHalSignal buildSignal() {
        signalReader.start();
        SpeakerHalSignal.Builder builder = SpeakerHalSignal.builder();
        builder.setImpedance(signalReader.impedance);
        builder.setHeartbeat(signalReader.heartbeat);
        builder.setStatus(signalReader.getResult());

        signal = builder.build();
        return signal;
    }

    public final ImmutableList mapCriteria(ImmutableList audioCriteriaResult) {
        Stream stream = audioCriteriaResult.stream().map(new ResultMapper(this, 5));
        return (ImmutableList) stream.collect(ImmutableList.toImmutableList());
    }

    public final boolean hasSoundFault() {
        return signal.getStatus().equals(SoundStatus.LOW_SOUND)
                || signal.getStatus().equals(SoundStatus.NO_SOUND);
    }
}
