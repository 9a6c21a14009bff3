package unnamed;

/**
 * A binding made from a pair of other bindings. caseId tells which of the graph's bindings this is.
 * The graph builds it eagerly and asks for the value only on get(). The sources do not show what
 * any of these cases makes (see the notes of the graph), so get() names the case and throws
 * IllegalStateException.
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
        throw new IllegalStateException("PairedFactory case " + caseId + ": its binding is not in the sources");
    }
}
