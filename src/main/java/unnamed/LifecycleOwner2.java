/*
 * A lifecycle owner driven by hand: resume moves its registry to RESUMED and stop drops it back to
 * STARTED. An atomic flag makes a repeated call of either one do nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleOwner2 implements LifecycleOwner {
  private final LifecycleRegistry lifecycleRegistry;
  private final AtomicBoolean started;

  public LifecycleOwner2() {
    this.lifecycleRegistry = new LifecycleRegistry(this);
    this.started = new AtomicBoolean();
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return this.lifecycleRegistry;
  }

  public final void resume() {
    if (!this.started.getAndSet(true)) {
      final LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
      // Steps up through CREATED before RESUMED; getAndSet ignores a second resume that comes
      // before stop.
      lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
      lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }
  }

  public final void stop() {
    if (this.started.getAndSet(false)) {
      // Goes back to STARTED, not DESTROYED, so observers stay registered and a later resume
      // returns to RESUMED.
      this.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }
  }
}
