/*
 * Gson exclusion strategy that drops fields by name fragment and never excludes a whole class. The
 * match runs through FilterPredicate2 case 0.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;


// Skips protobuf-internal fields whose names contain one of IGNORED_FIELDS.
final class IgnoredFieldFilter3 implements ExclusionStrategy {
    public static final int NO_FLAGS;
    private static final ImmutableSet IGNORED_FIELDS;

    static {
        NO_FLAGS = 0;
        // Matching is by substring, so numbered fields such as bitField1_ are skipped by the
        // single fragment bitField.
        IGNORED_FIELDS = ImmutableSet.of("SerializedSize", "unknownFields", "memoizedHashCode", "bitField");
    }

    @Override
    public final boolean shouldSkipField(FieldAttributes keyItem) {
        return IGNORED_FIELDS.stream().anyMatch(new FilterPredicate2(keyItem, 0));
    }

    @Override
    public final boolean shouldSkipClass(Class<?> clazz) {
      return false;
    }

    public IgnoredFieldFilter3() {
    }
}
