package unnamed;

/** The lifecycle hooks bound to the application's component (createLifecycleHooks). */
public final class LifecycleHooks {

    /** The binding of the component itself. */
    public final Object component;

    public LifecycleHooks(Object component) {
        this.component = component;
    }
}
