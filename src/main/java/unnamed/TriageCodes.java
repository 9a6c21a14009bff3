package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The hardware specs configured for each check, under the name the hidden sensor checks use; the
 * table is {@link TriageCodeRegistry}'s.
 */
public final class TriageCodes {
    private TriageCodes() {}

    public static boolean containsTriageCode(String checkName) {
        return TriageCodeRegistry.containsTriageCode(checkName);
    }

    /** The specs configured for {@code checkName}; empty when none is. */
    public static ImmutableList getTriageCodesFor(String checkName) {
        return TriageCodeRegistry.getTriageCodesFor(checkName);
    }
}
