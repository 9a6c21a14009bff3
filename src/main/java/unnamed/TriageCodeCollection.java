/*
 * Parses a JSON list of triage codes with TriageCodesModel's Gson, runs each parsed entry against
 * the given source codes, and keeps the result as an immutable list. Queries filter that list in
 * stream order: by group and sub group through SpeakerMatchPredicate, and by covered state through
 * SwitchPredicate2 cases 15 and 16. Each query builds a new list. Equality and hash code use only
 * the parsed codes, not the context or the source list.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.triagecode.builder.TriageCodesBuilder$1;

import java.util.Objects;
import java.util.stream.Stream;

import java.util.Iterator;
import java.util.List;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

public final class TriageCodeCollection {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/triagecode/builder/TriageCodesBuilder");
    public final Context context;
    private final ImmutableList sourceCodes;
    public final ImmutableList triageCodes;

    public TriageCodeCollection(Context context, String str, ImmutableList immutableList) {
        this.context = context;
        this.sourceCodes = immutableList;
        // TriageCodesBuilder$1 supplies the generic list type; Gson returns null for a null or
        // empty JSON string, so the iterator call below then throws NullPointerException.
        List list = (List) TriageCodesModel.GSON.fromJson(str, new TriageCodesBuilder$1().getType());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            TriageCodesModel triageCodesModel = (TriageCodesModel) iterator.next();
            // For every source code, a MultiCaseConsumer case 11 receives the current entry
            // together with the list's iterator, so it can act on the parsed list while the loop
            // runs.
            this.sourceCodes.forEach(new MultiCaseConsumer(triageCodesModel, iterator, 11));
        }
        // The copy is taken after the loop, so it holds whatever entries the consumers left; later
        // queries never see the parsed list again.
        this.triageCodes = ImmutableList.copyOf(list);
    }

    public final ImmutableList filterByGroupAndNumber(String str, String str2) {
        Stream stream = this.triageCodes.stream();
        Stream stream2 = stream.filter(new SpeakerMatchPredicate(str, str2, 5));
        int i = 4;
        return (ImmutableList) stream2.collect(ImmutableList.toImmutableList());
    }

    /** = filterByGroupAndNumber: the codes of one check (its group) and sub group. */
    public final ImmutableList getTriageCodes(String groupName, String subGroup) {
        return filterByGroupAndNumber(groupName, subGroup);
    }

    /**
     * The codes offered for a check that has no group of its own (the "other issues" check): the
     * codes no check of the app covers.
     */
    public final ImmutableList getDefaultTriageCodes() {
        return getNotCoveredByAppCodes();
    }

    /**
     * Same stream pattern as getNotCoveredByAppCodes, differing only in the SwitchPredicate2 case
     * (15 here, 16 there).
     */
    public final ImmutableList getCoveredByAppCodes() {
        Stream stream = this.triageCodes.stream();
        Stream stream2 = stream.filter(new SwitchPredicate2(15));
        int i = 4;
        return (ImmutableList) stream2.collect(ImmutableList.toImmutableList());
    }

    public final ImmutableList getNotCoveredByAppCodes() {
        Stream stream = this.triageCodes.stream();
        Stream stream2 = stream.filter(new SwitchPredicate2(16));
        int i = 4;
        return (ImmutableList) stream2.collect(ImmutableList.toImmutableList());
    }

    @Override
    public final boolean equals(Object obj) {
        // Two collections with the same codes in the same order are equal even when built from
        // different contexts or source lists.
        if (this != obj) {
            if (obj instanceof TriageCodeCollection) {
                return Objects.equals(this.triageCodes, ((TriageCodeCollection) obj).triageCodes);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only triageCodes, matching equals.
        return Objects.hashCode(this.triageCodes);
    }
}
