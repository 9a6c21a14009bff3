package unnamed;

import com.google.gson.JsonElement;

import java.util.function.Predicate;

/**
 * Filters of the chamber's server configuration: kinds 17 and 18 keep the entries of a
 * prediction list that are JSON objects; kind 19 keeps the vibrator-by-id entries that carry every
 * field a vibrator threshold needs (ChamberVibratorByIdFields.VIBRATOR_FIELD_NAMES).
 */
public final class SwitchPredicate1 implements Predicate {

    private final int kind;

    public SwitchPredicate1(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        JsonElement element = (JsonElement) obj;
        switch (this.kind) {
            case 17:
            case 18:
                return element.isJsonObject();
            case 19:
                return ChamberVibratorByIdFields.VIBRATOR_FIELD_NAMES.stream().allMatch(new FilterPredicate3(element, 0));
            default:
                throw new IllegalStateException("No filter " + this.kind);
        }
    }
}
