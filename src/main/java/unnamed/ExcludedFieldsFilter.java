/*
 * A Gson ExclusionStrategy that skips a field when any name in its fixed set passes a predicate
 * built from that field; whole classes are never skipped.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;


public final class ExcludedFieldsFilter implements ExclusionStrategy {

    private final int kind;
    private final ImmutableSet excludedFields;

    // the byte[] argument only selects this overload, which also excludes "bitField"
    public ExcludedFieldsFilter(int kind, byte[] marker) {
        this.kind = kind;
        this.excludedFields = ImmutableSet.of("SerializedSize", "unknownFields", "memoizedHashCode", "bitField");
    }

    /**
     * Uses the same three names as the byte[] overload, without bitField.
     */
    public ExcludedFieldsFilter(int kind) {
        this.kind = kind;
        this.excludedFields = ImmutableSet.of("SerializedSize", "unknownFields", "memoizedHashCode");
    }

    @Override
    public final boolean shouldSkipField(FieldAttributes field) {
        // Kind 0 tests each name with CameraIdPredicate and any other kind with PredicateCase;
        // anyMatch stops at the first name that matches.
        if (this.kind != 0) {
            return this.excludedFields.stream().anyMatch(new PredicateCase(field, 19));
        }
        return this.excludedFields.stream().anyMatch(new CameraIdPredicate(field, 6));
    }

    @Override
    public final boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
