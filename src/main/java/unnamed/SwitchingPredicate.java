package unnamed;

import com.google.gson.FieldAttributes;

import java.util.function.Predicate;

/**
 * Tests an ignored-name fragment against a Gson field: kind 9 (IgnoredFieldFilter) is true when the
 * field's name contains the fragment, so "SerializedSize" matches "memoizedSerializedSize" and
 * "bitField" matches "bitField0_".
 */
public final class SwitchingPredicate implements Predicate {
    private final Object target;
    private final int kind;

    public SwitchingPredicate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        if (kind == 9) {
            return ((FieldAttributes) target).getName().contains((String) value);
        }
        throw new IllegalStateException("No predicate kind " + kind);
    }
}
