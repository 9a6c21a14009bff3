package unnamed;

import java.util.function.Function;

/**
 * A mapping with one value bound in, chosen by kind: the same mappings as {@link ResultMapper}
 * with its captured value (kind 11: a test category with its upper and lower bound, as a map
 * entry, becomes the sensor quality key of the bound sensor id). MultiFunction's type 14 builds
 * the keys of CriteriaCatalog.SPEAKER_TYPES with it.
 */
public final class BoundMultiFunction implements Function {
    private final ResultMapper mapper;

    public BoundMultiFunction(Object bound, int kind) {
        this.mapper = new ResultMapper(bound, kind);
    }

    @Override
    public Object apply(Object value) {
        return mapper.apply(value);
    }
}
