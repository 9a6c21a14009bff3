package unnamed;

/** A component that makes lifecycle hooks bound to itself. */
public interface LifecycleHooksComponent {

    LifecycleHooks createLifecycleHooks();
}
