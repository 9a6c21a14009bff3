package unnamed;

/**
 * A binding of the application's component (AppComponent), made from 2 other bindings. caseId
 * tells which of the graph's bindings it is. The graph builds it eagerly and asks for its value
 * only on get(). The sources do not show what it makes (see the notes of the graph), so get()
 * says so and throws IllegalStateException.
 */
public final class BridgeFactory implements Provider<Object> {

    private final Object input1;
    private final Object input2;
    private final int caseId;

    public BridgeFactory(Object input1, Object input2, int caseId) {
        this.input1 = input1;
        this.input2 = input2;
        this.caseId = caseId;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("BridgeFactory case " + caseId + ": its binding is not in the sources");
    }
}
