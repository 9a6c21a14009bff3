package unnamed;

/**
 * A binding of the application's component (AppComponent), made from 7 other bindings. The graph
 * builds it eagerly and asks for its value only on get(). The sources do not show what it makes
 * (see the notes of the graph), so get() says so and throws IllegalStateException.
 */
public final class PreferenceBinding implements Provider<Object> {

    private final Object input1;
    private final Object input2;
    private final Object input3;
    private final Object input4;
    private final Object input5;
    private final Object input6;
    private final Object input7;

    public PreferenceBinding(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("PreferenceBinding: its binding is not in the sources");
    }
}
