/*
 * Builds the fixed table of audio pass criteria and a derived list of speaker sensor types. The
 * table has eighteen entries: six sensor groups times three test categories (frequency response,
 * rub and buzz, total harmonic distortion). Each entry carries a curve from AudioCurveTables, and
 * a frequency response entry also carries a second curve. The other categories carry an empty list
 * instead. AudioAnalysisChecker copies the table once through getChecks and scans it in this
 * order.
 */
package unnamed;

import java.util.Arrays;
import com.google.common.collect.ImmutableList;

public final class CriteriaCatalog {
    /**
     * SensorId values that pass ModeFilterPredicate mode 12, each expanded by MultiFunction 14
     * into zero or more elements and flattened into one list.
     */
    public static final ImmutableList SPEAKER_TYPES = (ImmutableList) Arrays.stream(SensorId.values()).filter(new ModeFilterPredicate(12)).flatMap(new MultiFunction(14)).collect(ImmutableList.toImmutableList());
    /**
     * Order matters: findCriteria returns the first matching entry and falls back to element 0, so
     * moving the first entry changes the fallback for unknown sensor and category pairs. The field
     * is public and not final, so it can be replaced after AudioAnalysisChecker has taken its
     * copy.
     */
    public static ImmutableList checks = ImmutableList.of(new ParcelableAudioAnalysisCriteria(SensorId.SPEAKER, TestCategory.FREQUENCY_RESPONSE, AudioCurveTables.highBandGains, AudioCurveTables.sweepGains), new ParcelableAudioAnalysisCriteria(SensorId.SPEAKER, TestCategory.RUB_AND_BUZZ, AudioCurveTables.outputLevelsB, ImmutableList.of()), new ParcelableAudioAnalysisCriteria(SensorId.SPEAKER, TestCategory.TOTAL_HARMONIC_DISTORTION, AudioCurveTables.trebleLevels, ImmutableList.of()), new ParcelableAudioAnalysisCriteria(SensorId.TOP_SPEAKER, TestCategory.FREQUENCY_RESPONSE, AudioCurveTables.baseGains, AudioCurveTables.midBandGainsAlt), new ParcelableAudioAnalysisCriteria(SensorId.TOP_SPEAKER, TestCategory.RUB_AND_BUZZ, AudioCurveTables.outputLevelsC, ImmutableList.of()), new ParcelableAudioAnalysisCriteria(SensorId.TOP_SPEAKER, TestCategory.TOTAL_HARMONIC_DISTORTION, AudioCurveTables.upperBandLevelsAlt, ImmutableList.of()), new ParcelableAudioAnalysisCriteria(SensorId.RECEIVER, TestCategory.FREQUENCY_RESPONSE, AudioCurveTables.lowBandGains, AudioCurveTables.midBandGains), new ParcelableAudioAnalysisCriteria(SensorId.RECEIVER, TestCategory.RUB_AND_BUZZ, AudioCurveTables.outputLevelsA, ImmutableList.of()), new ParcelableAudioAnalysisCriteria(SensorId.RECEIVER, TestCategory.TOTAL_HARMONIC_DISTORTION, AudioCurveTables.upperBandLevels, ImmutableList.of()), new ParcelableAudioAnalysisCriteria(SensorId.MICROPHONE_0, TestCategory.FREQUENCY_RESPONSE, AudioCurveTables.speakerGains, AudioCurveTables.rearGains), new ParcelableAudioAnalysisCriteria(SensorId.MICROPHONE_0, TestCategory.RUB_AND_BUZZ, AudioCurveTables.outputLevelsD, ImmutableList.of()), new ParcelableAudioAnalysisCriteria(SensorId.MICROPHONE_0, TestCategory.TOTAL_HARMONIC_DISTORTION, AudioCurveTables.levelSetA, ImmutableList.of()), new ParcelableAudioAnalysisCriteria(SensorId.MICROPHONE_1, TestCategory.FREQUENCY_RESPONSE, AudioCurveTables.speakerGainsAlt, AudioCurveTables.rearGainsAlt), new ParcelableAudioAnalysisCriteria(SensorId.MICROPHONE_1, TestCategory.RUB_AND_BUZZ, AudioCurveTables.outputLevelsE, ImmutableList.of()), new ParcelableAudioAnalysisCriteria(SensorId.MICROPHONE_1, TestCategory.TOTAL_HARMONIC_DISTORTION, AudioCurveTables.levelSetB, ImmutableList.of()), new ParcelableAudioAnalysisCriteria(SensorId.MICROPHONE_2, TestCategory.FREQUENCY_RESPONSE, AudioCurveTables.speakerGainsAlt2, AudioCurveTables.rearGainsAlt2), new ParcelableAudioAnalysisCriteria(SensorId.MICROPHONE_2, TestCategory.RUB_AND_BUZZ, AudioCurveTables.outputLevelsF, ImmutableList.of()), new ParcelableAudioAnalysisCriteria(SensorId.MICROPHONE_2, TestCategory.TOTAL_HARMONIC_DISTORTION, AudioCurveTables.levelSetC, ImmutableList.of()));

    /**
     * Returns an immutable copy of checks as it stands at the call.
     */
    public static ImmutableList getChecks() {
        return ImmutableList.copyOf(checks);
    }
}
