package unnamed;

/**
 * Cases of MappingFunction of another version: mode 9 (a name normalized by ClassNames, which this
 * tree's ClassNames does not offer; no new MappingFunction(9) exists) and mode 3 (a flag name to
 * its FlagEnum constant, an enum the tree does not have; the one MappingFunction(3) of the tree,
 * in FunctionDispatcher, maps triage-code map entries, not flag names). Kept out of the build until
 * a caller shows what they are.
 */
final class MappingFunctionSpare {

    // case 9: {
    static Object case9(Object o) {
        return ClassNames.normalize((String)o);
    }

    // case 3: {
    static Object case3(Object o) {
        // The name must match a FlagEnum constant exactly and case-sensitively, or valueOf throws
        // IllegalArgumentException.
        return Enum.valueOf(FlagEnum.class, (String)o);
    }
}
