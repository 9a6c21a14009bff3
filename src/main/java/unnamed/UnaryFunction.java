package unnamed;

/** A one-argument function as the display self-check names its mappers (invoke). */
@FunctionalInterface
public interface UnaryFunction {
    Object invoke(Object value);
}
