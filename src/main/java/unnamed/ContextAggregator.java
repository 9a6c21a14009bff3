package unnamed;

/**
 * A binding of the application's component (AppComponent), made from 5 other bindings. The graph
 * builds it eagerly and asks for its value only on get(). The sources do not show what it makes
 * (see the notes of the graph), so get() says so and throws IllegalStateException.
 */
public final class ContextAggregator implements Provider<Object> {

    private final Object input1;
    private final Object input2;
    private final Object input3;
    private final Object input4;
    private final Object input5;

    public ContextAggregator(Object input1, Object input2, Object input3, Object input4, Object input5) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("ContextAggregator: its binding is not in the sources");
    }
}
