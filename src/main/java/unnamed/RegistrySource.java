package unnamed;

/**
 * A binding of the application's component (AppComponent), made from 3 other bindings. The graph
 * builds it eagerly and asks for its value only on get(). The sources do not show what it makes
 * (see the notes of the graph), so get() says so and throws IllegalStateException.
 */
public final class RegistrySource implements Provider<Object> {

    private final Object input1;
    private final Object input2;
    private final Object input3;

    public RegistrySource(Object input1, Object input2, Object input3) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("RegistrySource: its binding is not in the sources");
    }
}
