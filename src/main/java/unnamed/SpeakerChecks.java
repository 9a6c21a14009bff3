package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The chamber test's audio criteria from the server configuration. SPEAKER_TYPES are the
 * (sensor, test category, upper bound, lower bound) keys the configuration may give thresholds
 * for: each audio sensor with frequency response, total harmonic distortion and rub and buzz;
 * checks are the criteria the last configuration gave (the keys whose thresholds it loads).
 */
public final class SpeakerChecks {

    /** Per audio test category, the keys of its bounds in the thresholds (upper first). */
    static final ImmutableMap<TestCategory, ImmutableList<CriteriaBound>> BOUNDS =
            ImmutableMap.of(
                    TestCategory.FREQUENCY_RESPONSE,
                    ImmutableList.of(CriteriaBound.FR_UPPER_BOUND, CriteriaBound.FR_LOWER_BOUND),
                    TestCategory.TOTAL_HARMONIC_DISTORTION,
                    ImmutableList.of(CriteriaBound.THD_UPPER_BOUND, CriteriaBound.THD_LOWER_BOUND),
                    TestCategory.RUB_AND_BUZZ,
                    ImmutableList.of(CriteriaBound.RNB_UPPER_BOUND, CriteriaBound.RNB_LOWER_BOUND));

    public static final ImmutableList SPEAKER_TYPES = keys();

    /** The audio analysis criteria the last configuration gave; empty before one was read. */
    public static volatile ImmutableList checks = ImmutableList.of();

    private SpeakerChecks() {}

    private static ImmutableList keys() {
        ImmutableList.Builder keys = ImmutableList.builder();
        for (Object sensor : SensorQualityConstants.allSensors) {
            BOUNDS.entrySet().stream().map(new ResultMapper(sensor, 11)).forEach(keys::add);
        }
        return keys.build();
    }
}
