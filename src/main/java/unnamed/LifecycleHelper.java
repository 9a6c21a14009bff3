package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle a hidden check's observers are bound to: resumed while the check runs
 * ({@link #onStart()}), back to started when it stops ({@link #onStop()}). The states are
 * {@link LifecycleOwner2}'s.
 */
public final class LifecycleHelper implements LifecycleOwner {
    private final LifecycleOwner2 owner = new LifecycleOwner2();

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }

    public void onStart() {
        owner.resume();
    }

    public void onStop() {
        owner.stop();
    }
}
