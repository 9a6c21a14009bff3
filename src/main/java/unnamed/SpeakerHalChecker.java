package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal;
import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal.Builder;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.ArrayList;

/** Handle speaker component test using the speaker HAl signal. */
public final class SpeakerHalChecker {
    private final String checkerName;
    public final Context context;
    /**
     * This holds the builder default until buildSignal runs. addSignal and hasSoundFault use
     * whatever is stored at that moment.
     */
    public SpeakerHalSignal signal = SpeakerHalSignal.builder().build();

    public TestType unit;

    final SpeakerHalSignalHelper signalReader;

    private static final eaw TEST_IDS;

    static {
        ArrayList list = new ArrayList<>();
        Objects2.addCell("SpeakerChecker", SoundStatus.NO_SOUND, "T023", list);
        Objects2.addCell("SpeakerChecker", SoundStatus.LOW_SOUND, "T024", list);
        Objects2.addCell("TopSpeakerChecker", SoundStatus.NO_SOUND, "T019", list);
        Objects2.addCell("TopSpeakerChecker", SoundStatus.LOW_SOUND, "T020", list);
        TEST_IDS = Objects2.buildTable(list);
    }

    public SpeakerHalChecker(Context context, String checkerName) {
        this.context = context;
        this.checkerName = checkerName;
        signalReader = new SpeakerHalSignalHelper(context, checkerName);
    }

    /**
     * logJson must parse to a JSON array, and every element gets the current signal attached. The
     * result is forced to "fail" only when the verdict flag is on and the signal shows a sound
     * fault.
     */
    public final DiagnosticResult addSignal(DiagnosticResult diagnosticResult) {
        enc gson = new enc();
        enf jsonArrayWrapper =
                ExecutorFactory.parse(diagnosticResult.logJson).k();
        IntStream.range(0, jsonArrayWrapper.d())
                .forEach(new IndexedConsumer(this, jsonArrayWrapper, gson, 0));
        String json = jsonArrayWrapper.toString();

        CheckResultBuilder builder = new CheckResultBuilder(diagnosticResult);
        builder.setLogJson(json);
        diagnosticResult = builder.build();

        if (FeatureFlags.isSpeakerHalVerdictEnabled(context) && hasSoundFault()) {
            // The rewritten log is parsed again so this runs once per entry of the updated log.
            IntStream.range(
                            0,
                            ExecutorFactory.parse(diagnosticResult.logJson)
                                    .k()
                                    .d())
                    .forEach(new IndexedTask(this, 1));

            diagnosticResult = diagnosticResult.withResult("fail");
            // hasSoundFault guarantees a status that the table covers for both checker names.
            String testId = (String) TEST_IDS.a(checkerName, signal.getStatus());
            diagnosticResult = diagnosticResult.withErrorCodes(dzy.q(testId));
        }

        return diagnosticResult;
    }

    /**
     * This starts the reader and takes a snapshot of impedance, heartbeat and status. The snapshot
     * replaces the stored signal, so later addSignal calls report it.
     */
    public final SpeakerHalSignal buildSignal() {
        signalReader.start();
        SpeakerHalSignal.Builder builder = SpeakerHalSignal.builder();
        builder.setImpedance(signalReader.impedance);
        builder.setHeartbeat(signalReader.heartbeat);
        builder.setStatus(signalReader.getResult());

        signal = builder.build();
        return signal;
    }

    public final dzy mapCriteria(dzy audioCriteriaResult) {
        Stream stream = audioCriteriaResult.stream().map(new ResultMapper(this, 5));
        return (dzy) stream.collect(dyg.a);
    }

    /**
     * Only LOW_SOUND and NO_SOUND count as faults, so any other status leaves the verdict
     * unchanged.
     */
    public final boolean hasSoundFault() {
        return signal.getStatus().equals(SoundStatus.LOW_SOUND)
                || signal.getStatus().equals(SoundStatus.NO_SOUND);
    }
}
