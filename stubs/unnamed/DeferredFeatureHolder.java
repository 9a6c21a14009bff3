// Stand-in for the performance metrics library's deferred feature binding ("Primes" in the code's
// own strings), which the first commit does not show and this build cannot have: AppComponent only
// wires it; no job of the app asks for its value.
package unnamed;

/** The deferred feature binding of the metrics graph (see MetricsStandIn). */
public final class DeferredFeatureHolder {
    private DeferredFeatureHolder() {}

    public static final StaticBinding INSTANCE = new MetricsStandIn("DeferredFeatureHolder");
}
