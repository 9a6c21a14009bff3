package unnamed;

import java.util.function.Function;

/**
 * A mapping step of the result summary dialog. mode picks the mapping; the modes are
 * MappingFunction's (6: a hardware spec's device name, 8: a check's name, 10: a triage code as
 * "code: description", 11: its formatted code, 12: its description), and this class applies them.
 */
public final class MapFunction implements Function {
    private final MappingFunction mapping;

    public MapFunction(int mode) {
        this.mapping = new MappingFunction(mode);
    }

    @Override
    public final Object apply(Object input) {
        return mapping.apply(input);
    }
}
