package unnamed;

/**
 * A binding of one setting read through the application module. caseId tells which of the
 * graph's settings this is. The graph builds it eagerly and asks for the value only on get(). The
 * sources do not show what any of these cases makes (see the notes of the graph), so get() names
 * the case and throws IllegalStateException.
 */
public final class FlagFactory implements Provider<Object> {

    private final ProviderRef source;
    private final int caseId;

    public FlagFactory(ProviderRef source, int caseId) {
        this.source = source;
        this.caseId = caseId;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("FlagFactory case " + caseId + ": its binding is not in the sources");
    }
}
