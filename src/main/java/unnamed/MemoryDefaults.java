// Stand-in for the performance metrics library's default memory configuration ("Primes" in the
// code's own strings), which the first commit does not show and this build cannot have:
// AppComponent only wraps it in a LazySupplier; no job of the app asks for its value.
package unnamed;

/** The default memory configuration of the metrics graph. */
public final class MemoryDefaults {
    private MemoryDefaults() {}

    /** Which ValueSupplier case the library used here is not shown: asking it throws. */
    public static final ValueSupplier INSTANCE = new ValueSupplier(ValueSupplier.NOT_SHOWN);
}
