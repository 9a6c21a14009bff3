package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ensures that the {@link OrientationSensor} is enabled only when the corresponding checker view
 * is in the foreground. Otherwise keeps it disabled.
 */
public final class OrientationLifecycleObserver implements DefaultLifecycleObserver {

    private final OrientationSensor sensor;

    /**
     * Registers itself on the owner's lifecycle, so the owner must be a HostActivity.
     */
    public OrientationLifecycleObserver(LifecycleOwner owner, OrientationSensor sensor) {
        this.sensor = sensor;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The sensor runs only between resume and pause, which keeps it off while the view is in
        // the background.
        this.sensor.enable();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        this.sensor.disable();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
