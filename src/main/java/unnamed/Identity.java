package unnamed;

import java.util.function.Function;

/** The identity function: each element is its own key (the self-diagnostics screen's distinct list). */
public final class Identity implements Function {
    public static final Identity INSTANCE = new Identity();

    private Identity() {}

    @Override
    public final Object apply(Object obj) {
        return obj;
    }
}
