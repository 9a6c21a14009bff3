package unnamed;

import java.util.Objects;
import java.util.function.Supplier;

/**
 * Helpers for the condition suppliers that flow steps hold.
 */
public final class SupplierHelper {

    private SupplierHelper() {
    }

    /** The supplier that a step's condition holds; fails on a missing or non-supplier condition. */
    public static Supplier resolve(Object condition) {
        return (Supplier) Objects.requireNonNull(condition, "condition");
    }
}
