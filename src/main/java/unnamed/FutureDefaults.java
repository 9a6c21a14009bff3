// Stand-in for the performance metrics library's default futures configuration ("Primes" in the
// code's own strings), which the first commit does not show and this build cannot have:
// AppComponent only wraps it in a LazySupplier; no job of the app asks for its value.
package unnamed;

/** The default futures configuration of the metrics graph. */
public final class FutureDefaults {
    private FutureDefaults() {}

    /** Which ValueSupplier case the library used here is not shown: asking it throws. */
    public static final ValueSupplier INSTANCE = new ValueSupplier(ValueSupplier.NOT_SHOWN);
}
