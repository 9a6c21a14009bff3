package unnamed;

import com.google.common.collect.ImmutableList;

/** The audio analysis criteria a chamber audio run checks against. */
public final class AudioChecks {
    private AudioChecks() {}

    /** The criteria the configuration gave (SpeakerChecks), else the built-in tables (CriteriaCatalog). */
    public static ImmutableList getChecks() {
        return SpeakerChecks.checks.isEmpty() ? CriteriaCatalog.getChecks() : SpeakerChecks.checks;
    }
}
