package unnamed;

/**
 * A binding made from a pair of other bindings. caseId tells which of the graph's bindings this is.
 * The graph builds it eagerly and asks for the value only on get(). Case 4 is the application's
 * startup; the sources do not show what the other cases make (see the notes of the graph), so
 * get() names such a case and throws IllegalStateException.
 */
public final class PairedFactory implements Provider<Object> {

    private final ProviderRef input1;
    private final ProviderRef input2;
    private final int caseId;

    public PairedFactory(ProviderRef input1, ProviderRef input2, int caseId) {
        this.input1 = input1;
        this.input2 = input2;
        this.caseId = caseId;
    }

    /** The trailing argument only selects this constructor. */
    public PairedFactory(ProviderRef input1, ProviderRef input2, int caseId, Object unused) {
        this(input1, input2, caseId);
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 4:
                // The application's startup (startupListeners): the metrics library's startup over
                // the optional override (input1) and the map of startup phases (input2), which the
                // application prepares and starts in onCreate. The library is not in this build:
                // MetricsStartup stands in for it.
                return new CheckerRunner(new MetricsStartup(input1, input2));
            default:
                throw new IllegalStateException("PairedFactory case " + caseId + ": its binding is not in the sources");
        }
    }
}
