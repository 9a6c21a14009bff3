package unnamed;

/**
 * A binding of the graph whose value is fixed when it is made; the graph's holders
 * (ListenerHolder.INSTANCE, CallbackHolder.INSTANCE, ...) are static bindings.
 */
public class StaticBinding implements Provider<Object> {

    private final Object value;

    public StaticBinding(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
