package unnamed;

/**
 * A binding of the application's component (AppComponent), made from 1 other binding. caseId
 * tells which of the graph's bindings it is. The graph builds it eagerly and asks for its value
 * only on get(). The sources do not show what it makes (see the notes of the graph), so get()
 * says so and throws IllegalStateException.
 */
public final class GuardFactory implements Provider<Object> {

    private final Object input1;
    private final int caseId;

    public GuardFactory(Object input1, int caseId) {
        this.input1 = input1;
        this.caseId = caseId;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("GuardFactory case " + caseId + ": its binding is not in the sources");
    }
}
