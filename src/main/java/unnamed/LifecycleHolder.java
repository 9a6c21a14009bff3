package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Lifecycle owner that is moved between the resumed and started states on demand. */
public final class LifecycleHolder implements TestRunner {

    private final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this);

    /** Whether the lifecycle is currently resumed. */
    private final AtomicBoolean created = new AtomicBoolean();

    @Override
    public final LifecycleTracker getLifecycle() {
        return lifecycleRegistry;
    }

    public final void onStart() {
        // Repeated onStart calls do nothing until onStop. The state passes through CREATED before
        // reaching RESUMED.
        if (!created.getAndSet(true)) {
            LifecycleTracker registry = this.lifecycleRegistry;
            registry.setCurrentState(LifecycleState.CREATED);
            registry.setCurrentState(LifecycleState.RESUMED);
        }
    }

    public final void onStop() {
        // Effective only after onStart; it moves the lifecycle back to STARTED, not further.
        if (created.getAndSet(false)) {
            lifecycleRegistry.setCurrentState(LifecycleState.STARTED);
        }
    }
}
