package unnamed;

/**
 * A binding of the application's component (AppComponent), made from 4 other bindings. The graph
 * builds it eagerly and asks for its value only on get(). The sources do not show what it makes
 * (see the notes of the graph), so get() says so and throws IllegalStateException.
 */
public final class PackageInfoSource implements Provider<Object> {

    private final Object input1;
    private final Object input2;
    private final Object input3;
    private final Object input4;

    public PackageInfoSource(Object input1, Object input2, Object input3, Object input4) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("PackageInfoSource: its binding is not in the sources");
    }
}
