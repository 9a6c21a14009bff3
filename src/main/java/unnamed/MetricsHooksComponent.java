package unnamed;

/** A component that makes metrics hooks bound to itself. */
public interface MetricsHooksComponent {

    MetricsHooks createMetricsHooks();
}
