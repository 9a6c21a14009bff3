package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The chamber test's audio criteria from the server configuration: SPEAKER_TYPES are the keys the
 * configuration may give thresholds for (CriteriaCatalog's); checks are the criteria the last
 * configuration gave, empty where it gave none (AudioChecks then hands on the built-in tables).
 */
public final class SpeakerChecks {
    public static final ImmutableList SPEAKER_TYPES = CriteriaCatalog.SPEAKER_TYPES;
    public static volatile ImmutableList checks = ImmutableList.of();

    private SpeakerChecks() {}
}
