package unnamed;

/**
 * A binding that stands for another one made later, to break a cycle in the graph (Dagger's
 * DelegateFactory): setDelegate sets it once, and get() asks it.
 */
public final class DelegatingProvider implements Provider<Object> {

    private ProviderRef<?> delegate;

    public DelegatingProvider() {
    }

    /** Sets the binding target stands for; a second call fails. */
    public static void setDelegate(DelegatingProvider target, ProviderRef<?> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (target.delegate != null) {
            throw new IllegalStateException("The delegate is already set");
        }
        target.delegate = delegate;
    }

    @Override
    public Object get() {
        if (this.delegate == null) {
            throw new IllegalStateException("The delegate is not set yet");
        }
        return this.delegate.get();
    }
}
