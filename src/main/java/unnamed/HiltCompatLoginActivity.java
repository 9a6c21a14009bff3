/*
 * Base login activity that owns a lazily created ComponentManager and ties it to the activity
 * lifecycle. The manager is started after super.onCreate and stopped after super.onDestroy.
 * Component requests go through the same lazy getter. The constructor registers a
 * LifecycleCallback with code 4 to run once a context is available.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltCompatLoginActivity extends BaseLoginActivity implements
  ComponentProvider {

  /**
   * Volatile so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().start();
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    componentManager().stop();
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking makes sure only one manager is ever created, even if two threads call
    // this at once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CollectionUtils2.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public HiltCompatLoginActivity() {
    this.addOnContextAvailableListener(new LifecycleCallback(this, 4));
  }
}
