package unnamed;

import java.util.function.Supplier;

/**
 * The fallback of the main list's precondition suppliers (see ContextSupplier): kind 6, a checker
 * without a precondition, is always listed.
 */
public final class SwitchSupplier implements Supplier<Boolean> {
    private final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean get() {
        if (kind == 6) {
            return Boolean.TRUE;
        }
        throw new IllegalStateException("Unknown supplier kind " + kind);
    }
}
