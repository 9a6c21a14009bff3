package unnamed;

import java.util.function.Function;

/**
 * The capture-path functions of the chamber camera flash check, under the name it uses: the same
 * kinds as {@link ResultMapper} (kind 14 gives the one image path, the base path plus "0.jpg", for
 * a camera entry).
 */
public final class PathMapper implements Function {
    private final ResultMapper function;

    public PathMapper(Object base, int kind) {
        this.function = new ResultMapper(base, kind);
    }

    @Override
    public final Object apply(Object obj) {
        return function.apply(obj);
    }
}
