package unnamed;

/** The metrics hooks bound to the application's component (createMetricsHooks). */
public final class MetricsHooks {

    /** The binding of the component itself. */
    public final Object component;

    public MetricsHooks(Object component) {
        this.component = component;
    }
}
