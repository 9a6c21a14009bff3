/*
 * Holds audio analysis results and looks up the criteria and isolation settings used to judge
 * them. Static helpers pick an AudioCriteria by isolation type and test type, check each factor
 * against that criteria's lower and upper limits, and build result maps, writing a bold heading to
 * HtmlLog first. Each instance keeps result lists and value maps that start empty. getResults
 * joins the per-test results with the extra results, but only when extraValues is not empty.
 */
package unnamed;

import android.util.ArrayMap;

import com.google.android.apps.diagnosticstool.main.results.log.AudioLowSoundNoSound;

import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class AudioAnalysisChecker2 {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/AudioAnalysisData");

    /**
     * Nine configs, three each for speaker, top speaker and receiver; the SPEAKER_0 entry comes
     * first and is the fallback in findIsolationConfig.
     */
    private static final ImmutableList isolationConfigs;

    static {
        ImmutableList configs = ImmutableList.of(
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
     * Snapshot taken once from CriteriaRegistry when this class initializes; a later setCriteria
     * call does not change this field unless it is reassigned.
     */
    public static ImmutableList criteria = CriteriaRegistry.getCriteria();

    /**
     * Returns the first criteria that CriteriaMatcher accepts, or else criteria.get(0), which is
     * the SPEAKER frequency-response entry by default. orElse evaluates get(0) on every call, so
     * an empty criteria list throws IndexOutOfBoundsException.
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
     * CriteriaCheckConsumer visits the factors in list order and shares the AtomicInteger counter
     * and resultList. The caller gets an immutable copy of whatever the consumer appended.
     */
    public static ImmutableList checkCriteria(
            String testType,
            ImmutableList requiredCountList,
            ImmutableList factors,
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

        return ImmutableList.copyOf(resultList);
    }

    public double value;

    public AudioLowSoundNoSound lowSoundNoSound;

    public ImmutableMap extraResultsByType;

    public ImmutableMap resultsByType;

    public ImmutableList checkResults;

    public ImmutableList limitResults;

    public ImmutableList detailResults;

    public ImmutableMap checkValues;

    public ImmutableMap limitValues;

    public ImmutableMap detailValues;

    public ImmutableMap extraValues;

    /**
     * All maps and lists start as shared empty immutable instances, so no field is null until it
     * is replaced.
     */
    public AudioAnalysisChecker2() {
        ImmutableMap emptyMap = ImmutableMap.of();
        extraResultsByType = emptyMap;
        resultsByType = emptyMap;
        ImmutableList emptyList = ImmutableList.of();
        checkResults = emptyList;
        limitResults = emptyList;
        detailResults = emptyList;
        checkValues = emptyMap;
        limitValues = emptyMap;
        detailValues = emptyMap;
        extraValues = emptyMap;
    }

    /**
     * testType must be a key of resultsByType, because a missing key gives null and then a
     * NullPointerException. When extraValues is non-empty, it must also be a key of
     * extraResultsByType. Main results come before extras in the returned list.
     */
    public final ImmutableList getResults(TestType testType) {
        Stream stream;
        Stream stream2 = ((ImmutableList) resultsByType.get(testType)).stream();
        BoxingMapper objectToNumber = new BoxingMapper(13);
        Stream mappedStream = stream2.map(objectToNumber);
        // The extra results are only included when extra values are present.
        if (extraValues.isEmpty()) {
            stream = Stream.empty();
        } else {
            Stream stream3 = ((ImmutableList) extraResultsByType.get(testType)).stream();
            BoxingMapper objectToNumber2 = new BoxingMapper(13);
            stream = stream3.map(objectToNumber2);
        }
        return (ImmutableList) Stream.concat(mappedStream, stream).collect(ImmutableList.toImmutableList());
    }

    /**
     * ResultCollector fills the ArrayMap, using referenceList and a shared counter.
     * ImmutableMap.copyOf throws on a null key or value.
     */
    public static ImmutableMap buildResultMap(String s, ImmutableList list, ImmutableList referenceList) {
        HtmlLog.appendHtmlBold(s);
        AtomicInteger integer = new AtomicInteger();
        ArrayMap map = new ArrayMap<>();

        list.forEach(new ResultCollector(map, referenceList, integer, 0));

        return ImmutableMap.copyOf(map);
    }

    /**
     * Picks the first config accepted by ListRemovalPredicate, falling back to the SPEAKER_0 entry
     * at index 0.
     */
    public static void findIsolationConfig(AudioIsolationType isolationType) {
        ImmutableList isolationList = AudioAnalysisChecker2.isolationConfigs;
        IsolationConfig config = (IsolationConfig) isolationList.stream()
                .filter(new ListRemovalPredicate(isolationType, 11))
                .findFirst()
                .orElse((IsolationConfig) isolationList.get(0));
    }
}
