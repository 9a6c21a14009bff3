/*
 * Holds one audio analysis run's state and the static helpers that check measured values against
 * limits. The state is a peak level, a low-sound result, criteria per test category and spectra
 * per sensor group. The helpers look up a criteria entry by sensor and category in the catalog
 * copied from CriteriaCatalog. checkCriteria and buildResponseMap walk a value list by position
 * against an axis list through a shared counter. The last four methods pass straight through to
 * the first four.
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

public final class AudioAnalysisChecker {
    /**
     * Flogger logger created for the injected class name given; the consumers in
     * DispatchingConsumer and ResultBiConsumer read it.
     */
    public static final GoogleLogger ANALYSIS_TYPE_KEY = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/AudioAnalysisData");
    /**
     * Nine threshold entries: three each for speaker, top speaker and receiver positions.
     * findSpeaker falls back to element 0, the SPEAKER_0 entry.
     */
    private static final ImmutableList SPEAKERS = ImmutableList.of(new AudioNoSoundLowSoundThresholds(SensorId.SPEAKER_0), new AudioNoSoundLowSoundThresholds(SensorId.SPEAKER_1), new AudioNoSoundLowSoundThresholds(SensorId.SPEAKER_2), new AudioNoSoundLowSoundThresholds(SensorId.TOP_SPEAKER_0), new AudioNoSoundLowSoundThresholds(SensorId.TOP_SPEAKER_1), new AudioNoSoundLowSoundThresholds(SensorId.TOP_SPEAKER_2), new AudioNoSoundLowSoundThresholds(SensorId.RECEIVER_0), new AudioNoSoundLowSoundThresholds(SensorId.RECEIVER_1), new AudioNoSoundLowSoundThresholds(SensorId.RECEIVER_2));
    /**
     * Taken from CriteriaCatalog when this class is initialised, so later changes to
     * CriteriaCatalog.checks do not reach it. It is public and not final, so findCriteria sees
     * whatever it holds at call time.
     */
    public static ImmutableList ALL_CRITERIA = CriteriaCatalog.getChecks();
    public double maxLevel;
    public AudioLowSoundNoSound lowSoundResult;
    public ImmutableMap speakerCriteria;
    public ImmutableMap topSpeakerCriteria;
    public ImmutableList frequencyCriteria;
    public ImmutableList rubCriteria;
    public ImmutableList thdCriteria;
    public ImmutableMap speakerSpectra;
    public ImmutableMap topSpeakerSpectra;
    public ImmutableMap receiverSpectra;
    public ImmutableMap microphoneSpectra;

    /**
     * Every collection field starts as one shared empty immutable instance, so reads before a run
     * fills them see empty collections rather than null. maxLevel starts at 0 and lowSoundResult
     * at null.
     */
    public AudioAnalysisChecker() {
        ImmutableMap immutableMap = ImmutableMap.of();
        this.speakerCriteria = immutableMap;
        this.topSpeakerCriteria = immutableMap;
        ImmutableList objectIterable = ImmutableList.of();
        this.frequencyCriteria = objectIterable;
        this.rubCriteria = objectIterable;
        this.thdCriteria = objectIterable;
        this.speakerSpectra = immutableMap;
        this.topSpeakerSpectra = immutableMap;
        this.receiverSpectra = immutableMap;
        this.microphoneSpectra = immutableMap;
    }

    public static AudioAnalysisCriteria findCriteria(SensorId sensorId, TestCategory testCategory) {
        // Returns the first entry accepted by SpeakerMatchPredicate mode 1. With no match it
        // returns element 0, which for the catalog as built is SPEAKER with FREQUENCY_RESPONSE.
        // orElse evaluates get(0) eagerly, so an empty list throws IndexOutOfBoundsException.
        return (AudioAnalysisCriteria) ALL_CRITERIA.stream().filter(new SpeakerMatchPredicate(sensorId, testCategory, 1)).findFirst().orElse(ALL_CRITERIA.get(0));
    }

    public static ImmutableList checkCriteria(String str, ImmutableList immutableList, ImmutableList immutableList2, AudioAnalysisCriteria audioAnalysisCriteria) {
        AtomicInteger atomicInteger = new AtomicInteger();
        ArrayList arrayList = new ArrayList();
        DebugLog.log(String.format("Check criteria of %s", str));
        // Values are visited in order, and the shared counter pairs each value with the axis entry
        // at the same index. The collector receives both bounds of the criteria and appends its
        // results to arrayList.
        immutableList2.forEach(new CriteriaResultCollector(audioAnalysisCriteria.lowerBound, atomicInteger, audioAnalysisCriteria.upperBound, arrayList, immutableList, 0));
        return ImmutableList.copyOf(arrayList);
    }

    /**
     * The first list is iterated and the second supplies the labels, paired by position through
     * DispatchingConsumer mode 0. With axis [100, 200] and values [-3.0, -1.5], the result is
     * {"100": -3.0, "200": -1.5}. The copy keeps ArrayMap's iteration order, which follows key
     * hash codes rather than axis order.
     */
    public static ImmutableMap buildResponseMap(String str, ImmutableList immutableList, ImmutableList immutableList2) {
        DebugLog.log(str);
        AtomicInteger atomicInteger = new AtomicInteger();
        ArrayMap arrayMap = new ArrayMap();
        immutableList.forEach(new DispatchingConsumer(arrayMap, immutableList2, atomicInteger, 0));
        return ImmutableMap.copyOf(arrayMap);
    }

    public static void findSpeaker(SensorId sensorId) {
        // PredicateCase mode 5 matches on the sensor, with the SPEAKER_0 entry as fallback.
        SPEAKERS.stream().filter(new PredicateCase((Object) sensorId, 5)).findFirst().orElse((AudioNoSoundLowSoundThresholds) SPEAKERS.get(0));
    }

    public final ImmutableList criteriaFor(TestCategory testCategory) {
        // The top-speaker criteria of the category are always included. The speaker criteria are
        // added only when microphoneSpectra is non-empty, and both are mapped through
        // MultiFunction 11. A category absent from either map that is read returns null and throws
        // NullPointerException, which is the case on a fresh instance.
        Stream concat = Stream.concat(((ImmutableList) this.topSpeakerCriteria.get(testCategory)).stream().map(new MultiFunction(11)), this.microphoneSpectra.isEmpty() ? Stream.empty() : ((ImmutableList) this.speakerCriteria.get(testCategory)).stream().map(new MultiFunction(11)));
        int i = 4;
        // The result lists top-speaker entries first, then speaker entries.
        return (ImmutableList) concat.collect(ImmutableList.toImmutableList());
    }

    // The names AudioTestAnalyzer calls these members by.

    /** The values of a category as floats for the analysis result (criteriaFor(testCategory)). */
    public final ImmutableList valuesFor(TestCategory testCategory) {
        return criteriaFor(testCategory);
    }

    /** The criteria of a sensor and category (findCriteria). */
    public static AudioAnalysisCriteria criteriaFor(SensorId sensorId, TestCategory testCategory) {
        return findCriteria(sensorId, testCategory);
    }

    /** Checks the values against the criteria along the axis (checkCriteria). */
    public static ImmutableList buildSpeakerCriteria(String str, ImmutableList axis, ImmutableList values, AudioAnalysisCriteria criteria) {
        return checkCriteria(str, axis, values, criteria);
    }

    /** Looks up the no-sound and low-sound thresholds of a speaker position (findSpeaker). */
    public static void checkSensor(SensorId sensorId) {
        findSpeaker(sensorId);
    }
}
