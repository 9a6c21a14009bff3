// Stand-in for the settings objects of the performance metrics library ("Primes" in the code's own
// strings: event, metric, trace, span, counter and gauge settings), which this build cannot have.
// ValueSupplier builds them for the metrics graph; no job of the app reads them.
package unnamed;

/** The settings of one kind of metric: its kind and the mode its builder was given. */
public final class MetricsSettings {
    public final String kind;
    public final int mode;

    MetricsSettings(String kind, int mode) {
        this.kind = kind;
        this.mode = mode;
    }

    /** The builder the XFactory.create() stand-ins hand out: set mode, then build(). */
    public static class Builder {
        private final String kind;
        public int mode;

        Builder(String kind) {
            this.kind = kind;
        }

        public final MetricsSettings build() {
            return new MetricsSettings(kind, mode);
        }
    }
}
