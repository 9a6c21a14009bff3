package unnamed;

import java.util.function.Function;

/**
 * The mapping functions of the chamber camera checks, under the name they use: the same kinds as
 * {@link MultiFunction2} (kind 3 gives a hardware spec's triage label, kind 8 a map entry's key).
 */
public final class ItemMapper implements Function {
    private final MultiFunction2 function;

    public ItemMapper(int kind) {
        this.function = new MultiFunction2(kind);
    }

    @Override
    public final Object apply(Object obj) {
        return function.apply(obj);
    }
}
