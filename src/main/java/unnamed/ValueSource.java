package unnamed;

/**
 * A binding of the application graph that makes a fixed value by its case (ValueSupplier): the
 * graph memoizes it and wraps it in LazySupplier like any other binding.
 */
public interface ValueSource extends Provider<Object> {
}
