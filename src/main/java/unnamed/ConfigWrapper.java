package unnamed;

/**
 * A binding of the application's component (AppComponent), made from 1 other binding. The graph
 * builds it eagerly and asks for its value only on get(). The sources do not show what it makes
 * (see the notes of the graph), so get() says so and throws IllegalStateException.
 */
public final class ConfigWrapper implements Provider<Object> {

    private final Object input1;

    public ConfigWrapper(Object input1) {
        this.input1 = input1;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("ConfigWrapper: its binding is not in the sources");
    }
}
