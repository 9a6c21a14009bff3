// Stand-in for the performance metrics library's feature-defaults binding ("Primes" in the code's
// own strings), which the first commit does not show and this build cannot have: AppComponent only
// wires it; no job of the app asks for its value.
package unnamed;

/** The feature-defaults binding of the metrics graph (see MetricsStandIn). */
public final class FeatureDefaultsHolder {
    private FeatureDefaultsHolder() {}

    public static final StaticBinding INSTANCE = new MetricsStandIn("FeatureDefaultsHolder");
}
