package unnamed;

/**
 * A binding made from one other binding. caseId tells which of the graph's bindings this
 * is. The graph builds it eagerly and asks for the value only on get(). The
 * sources do not show what any of these cases makes (see the notes of the graph), so get() names
 * the case and throws IllegalStateException.
 */
public final class SimpleFactory implements Provider<Object> {

    private final ProviderRef source;
    private final int caseId;

    public SimpleFactory(ProviderRef source, int caseId) {
        this.source = source;
        this.caseId = caseId;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("SimpleFactory case " + caseId + ": its binding is not in the sources");
    }
}
