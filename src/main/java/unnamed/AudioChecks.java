package unnamed;

import com.google.common.collect.ImmutableList;

/** The audio analysis criteria a chamber audio run checks against. */
public final class AudioChecks {
    private AudioChecks() {}

    /** Every audio analysis criterion, as CriteriaCatalog lists them. */
    public static ImmutableList getChecks() {
        return CriteriaCatalog.getChecks();
    }
}
