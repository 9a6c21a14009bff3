/*
 * Base activity that lazily builds one ComponentManager per instance and exposes its injected
 * object. When the application itself is Injectable, it ties an activity scope to onCreate and
 * onDestroy.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;

public class InjectedActivity extends BaseActivity implements Injectable {

  private final Object lock = new Object();
  private volatile ComponentManager componentManager;
  private ActivityScope activityScope;
  public boolean injected = false;

  public InjectedActivity() {
    addOnContextAvailableListener(new ContextListener(this, 3));
  }

  public final ComponentManager getInjector() {
    // Double-checked locking: the volatile field publishes the fully built manager to other
    // threads, and the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object getInjectedObject() {
    return getInjector().getInjectedObject();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getApplication() instanceof Injectable) {
      activityScope = getInjector().createActivityScope();
      // The creation extras are stored on the scope only while that scope is active.
      if (activityScope.isActive()) {
        activityScope.owner = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (activityScope != null) {
      activityScope.release();
    }
  }
}
