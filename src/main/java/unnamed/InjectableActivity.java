/*
 * Activity base that creates its fcp holder lazily and forwards B() to it. When the application
 * implements fde, onCreate takes an fcy from the holder and, if its b() holds, stores the default
 * view-model creation extras in it; onDestroy then calls its a(). The default view-model factory
 * is wrapped by eiy.p.
 */
package unnamed;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** An activity base that provides a Hilt component manager. */
public class InjectableActivity extends AppCompatActivity implements fde {

  private fcy componentManager;
  private volatile fcp componentHolder;
  private final Object lock = new Object();
  public boolean injected = false;

  public InjectableActivity() {
    addOnContextAvailableListener(new ContextReadyListener(this, 4));
  }

  @Override
  public final Object B() {
    return getComponentManager().B();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return eiy.p(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof fde) {
      // Outside this branch componentManager stays null, which is why onDestroy checks it.
      fcy componentManager = getComponentManager().a();
      this.componentManager = componentManager;
      if (componentManager.b()) {
        componentManager.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentManager != null) {
      componentManager.a();
    }
  }

  /** Returns the component manager for this activity, creating it on first use. */
  public final fcp getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // holder, and the lock lets only one holder be created.
    if (componentHolder == null) {
      synchronized (lock) {
        if (componentHolder == null) {
          componentHolder = new fcp(this);
        }
      }
    }
    return componentHolder;
  }
}
