// Stand-in for a binding of the performance metrics library's part of the application graph
// ("Primes", "GIL" and "clearcut" in the code's own strings: metrics, tracing and startup
// plumbing), which the first commit does not show and this build cannot have. AppComponent builds
// its graph over such bindings; no job of the app asks one for its value.
package unnamed;

/**
 * A graph binding whose value belongs to the metrics library. It has none here: get() says which
 * binding was asked for and throws.
 */
public final class MetricsStandIn extends StaticBinding {
    private final String name;

    public MetricsStandIn(String name) {
        super(null);
        this.name = name;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException(
                name + " belongs to the performance metrics library, which this build does not have");
    }
}
