/*
 * Drives its own LifecycleRegistry from explicit onStart and onStop calls. An atomic flag makes
 * repeated calls to either method do nothing until the other one is called.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.concurrent.atomic.AtomicBoolean;

/** Lifecycle owner that is moved between the resumed and started states on demand. */
public final class LifecycleHolder implements LifecycleOwner {

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /** Whether the lifecycle is currently resumed. */
    private final AtomicBoolean created = new AtomicBoolean();

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    public final void onStart() {
        if (!created.getAndSet(true)) {
            LifecycleRegistry registry = this.lifecycleRegistry;
            // Passing through CREATED first means that a restart after onStop, when the state is
            // STARTED, drops to CREATED before climbing to RESUMED, so observers see ON_STOP,
            // ON_START and ON_RESUME.
            registry.setCurrentState(Lifecycle.State.CREATED);
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    public final void onStop() {
        if (created.getAndSet(false)) {
            // Moving down from RESUMED to STARTED dispatches only ON_PAUSE, and the state stays
            // STARTED until the next onStart.
            lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        }
    }
}
