package unnamed;

/**
 * A binding of the application's component (AppComponent), made from 2 other bindings. The graph
 * builds it eagerly and asks for its value only on get(). The sources do not show what it makes
 * (see the notes of the graph), so get() says so and throws IllegalStateException.
 */
public final class ServiceLocator implements Provider<Object> {

    private final Object input1;
    private final Object input2;

    public ServiceLocator(Object input1, Object input2) {
        this.input1 = input1;
        this.input2 = input2;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("ServiceLocator: its binding is not in the sources");
    }
}
