package unnamed;

/**
 * One mapping step over a value (RunnerManager's steps, e.g. MappingLambda: hand each runner its
 * hardware specs). DisplayFunctionAdapter kinds 7-9 apply a captured one.
 */
@FunctionalInterface
public interface ValueTransform {
    Object transform(Object value);
}
