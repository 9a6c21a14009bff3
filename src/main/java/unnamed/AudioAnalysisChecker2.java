package unnamed;

import android.util.ArrayMap;

import com.google.android.apps.diagnosticstool.main.results.log.AudioLowSoundNoSound;

import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the audio analysis results and criteria checks for one run; every field starts as an empty
 * list or map, not null.
 */
public final class AudioAnalysisChecker2 {

    public static final fps logger = fps.k(
            "com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/AudioAnalysisData");

    private static final flm isolationConfigs;

    static {
        // Order matters: findIsolationConfig falls back to the first entry, SPEAKER_0, when no
        // config matches.
        flm configs = flm.w(
                new IsolationConfig(AudioIsolationType.SPEAKER_0),
                new IsolationConfig(AudioIsolationType.SPEAKER_1),
                new IsolationConfig(AudioIsolationType.SPEAKER_2),
                new IsolationConfig(AudioIsolationType.TOP_SPEAKER_0),
                new IsolationConfig(AudioIsolationType.TOP_SPEAKER_1),
                new IsolationConfig(AudioIsolationType.TOP_SPEAKER_2),
                new IsolationConfig(AudioIsolationType.RECEIVER_0),
                new IsolationConfig(AudioIsolationType.RECEIVER_1),
                new IsolationConfig(AudioIsolationType.RECEIVER_2));
        isolationConfigs = configs;
    }

    /**
     * This is read once at class initialization. A later CriteriaRegistry.setCriteria call does
     * not change this field.
     */
    public static flm criteria = CriteriaRegistry.getCriteria();

    /**
     * Returns the first criteria matching both the isolation type and the test type, or else the
     * first entry in the list. The fallback argument is evaluated on every call, so criteria must
     * never be empty.
     */
    public static AudioCriteria findCriteria(AudioIsolationType isolationType, TestType testType) {
        return (AudioCriteria)
                criteria.stream()
                        .filter(
                                new CriteriaMatcher(
                                        isolationType, testType, 1))
                        .findFirst()
                        .orElse((AudioCriteria) criteria.get(0));
    }

    /**
     * Writes a bold heading, then checks each factor against the lower and upper limits of
     * aesCriteria. The consumer fills resultList and shares failCount.
     */
    public static flm checkCriteria(
            String testType,
            flm requiredCountList,
            flm factors,
            AudioCriteria aesCriteria) {
        AtomicInteger failCount = new AtomicInteger();
        ArrayList resultList = new ArrayList<>();

        HtmlLog.appendHtmlBold(String.format("Check criteria of %s", testType));

        factors.forEach(new CriteriaCheckConsumer(
                        aesCriteria.lowerLimits,
                        failCount,
                        aesCriteria.upperLimits,
                        resultList,
                        requiredCountList,
                        0));

        return flm.o(resultList);
    }

    public double value;

    public AudioLowSoundNoSound lowSoundNoSound;

    public fls extraResultsByType;

    public fls resultsByType;

    public flm checkResults;

    public flm limitResults;

    public flm detailResults;

    public fls checkValues;

    public fls limitValues;

    public fls detailValues;

    public fls extraValues;

    /**
     * All fields share the same empty map or list, so a reader gets an empty result instead of
     * null before any results are set.
     */
    public AudioAnalysisChecker2() {
        fls emptyMap = fol.a;
        extraResultsByType = emptyMap;
        resultsByType = emptyMap;
        flm emptyList = fog.a;
        checkResults = emptyList;
        limitResults = emptyList;
        detailResults = emptyList;
        checkValues = emptyMap;
        limitValues = emptyMap;
        detailValues = emptyMap;
        extraValues = emptyMap;
    }

    /**
     * Main results come first and any extra results follow.
     */
    public final flm getResults(TestType testType) {
        Stream stream;
        Stream stream2 = ((flm) resultsByType.get(testType)).stream();
        BoxingMapper objectToNumber = new BoxingMapper(13);
        Stream mappedStream = stream2.map(objectToNumber);
        // The extra results are only included when extra values are present.
        if (extraValues.isEmpty()) {
            stream = Stream.empty();
        } else {
            Stream stream3 = ((flm) extraResultsByType.get(testType)).stream();
            BoxingMapper objectToNumber2 = new BoxingMapper(13);
            stream = stream3.map(objectToNumber2);
        }
        return (flm) Stream.concat(mappedStream, stream).collect(fju.a);
    }

    /**
     * Writes s as a bold heading, then collects list into an ArrayMap, with referenceList and a
     * shared counter.
     */
    public static fls buildResultMap(String s, flm list, flm referenceList) {
        HtmlLog.appendHtmlBold(s);
        AtomicInteger integer = new AtomicInteger();
        ArrayMap map = new ArrayMap<>();

        list.forEach(new ResultCollector(map, referenceList, integer, 0));

        return fls.j(map);
    }

    public static void findIsolationConfig(AudioIsolationType isolationType) {
        flm isolationList = AudioAnalysisChecker2.isolationConfigs;
        IsolationConfig config = (IsolationConfig) isolationList.stream()
                .filter(new ListRemovalPredicate(isolationType, 11))
                .findFirst()
                .orElse((IsolationConfig) isolationList.get(0));
    }
}
