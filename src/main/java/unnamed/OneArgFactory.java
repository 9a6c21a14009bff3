package unnamed;

/**
 * A binding made from one other binding. caseId tells which of the graph's bindings this is. The
 * graph builds it eagerly and asks for the value only on get(). Case 0 is the application Context;
 * the sources do not show what the other cases make (see the notes of the graph), so get() names
 * such a case and throws IllegalStateException.
 */
public final class OneArgFactory implements Provider<Object> {

    private final ProviderRef source;
    private final int caseId;

    public OneArgFactory(ProviderRef source, int caseId) {
        this.source = source;
        this.caseId = caseId;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                // Over the module's context binding: the application Context, which ContextSource
                // hands to the rest of the graph.
                return ((ApplicationContextSource) source).get().getApplicationContext();
            default:
                throw new IllegalStateException("OneArgFactory case " + caseId + ": its binding is not in the sources");
        }
    }
}
