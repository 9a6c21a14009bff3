package unnamed;

/**
 * A binding of the application's component (AppComponent), made from 1 other binding: the metrics
 * library's executor wrapper, which ServiceFactory case 2 reads. The graph builds it eagerly and
 * asks for its value only on get(). The sources do not show how it makes the wrapper (see the notes
 * of the graph), so get() says so and throws IllegalStateException.
 */
public final class WrappedSource implements SystemServiceAdapterSource {

    private final Object input1;

    public WrappedSource(Object input1) {
        this.input1 = input1;
    }

    @Override
    public SystemServiceAdapter get() {
        throw new IllegalStateException("WrappedSource: its binding is not in the sources");
    }
}
