package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.function.Function;

/**
 * The keys of the results tracker's items (LocationDetails): kind 11 is the text the retry summary
 * lists for an item (its title: the check's key, or a chamber test's failures); kinds 12 and 13
 * order the items as the main screen lists them, by group and then by position in the group.
 * INFERENCE for 12 and 13: the first commit shows the ordering only by these kinds.
 */
public final class SelectorFunction implements Function<Object, Object> {
    private final int kind;

    /**
     * The audio log (AudioLogData) fields that the chamber audio check's summary JSON leaves out:
     * the names of AudioCheckContext.logKeys. Its filter answers "skip this field" for exactly these
     * names (as the first commit's filters do), so the summary keeps the rest of each log: the
     * execution, component, file, outcome and the measurement maps.
     */
    static final ImmutableSet<String> AUDIO_LOG_SKIPPED_FIELDS =
        ImmutableSet.of(
            "title",
            "logTimestamp",
            "frequencyResponseMaxStrength",
            "frequencyResponseCriteriaList",
            "totalHarmonicDistortionCriteriaList",
            "rubAndBuzzCriteriaList");

    private static final Gson AUDIO_LOG_GSON =
        new GsonBuilder()
            .setExclusionStrategies(
                new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes field) {
                        return AUDIO_LOG_SKIPPED_FIELDS.contains(field.getName());
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
            .create();

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            // Kinds 5 to 7 are the chamber audio check's (AcousticTest): 5 flattens a channel's
            // frequency response list into its items, 6 is a channel's outcome text, 7 is an audio
            // log as JSON for the check's summary (see AUDIO_LOG_SKIPPED_FIELDS).
            case 5:
                return ((NamedItemList) obj).getItemsList().stream();
            case 6:
                return ((AudioTestResult) obj).audioErrorType;
            case 7:
                return AUDIO_LOG_GSON.toJsonTree(obj);
            case 11:
                return ((LocationDetails) obj).getTitle();
            case 12:
                return ((LocationDetails) obj).getGroupIndex();
            case 13:
                return ((LocationDetails) obj).getItemIndex();
            default:
                throw new IllegalArgumentException("No key of kind " + kind);
        }
    }
}
