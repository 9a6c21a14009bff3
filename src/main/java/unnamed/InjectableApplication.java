/*
 * Application base whose component is built on demand by a ComponentManager from an AppComponent
 * factory. onCreate fetches the component once and stores its CheckerRunner in the subclass before
 * the framework's onCreate runs.
 */
package unnamed;

import android.app.Application;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

/** An application base that injects its dependencies when created. */
public class InjectableApplication extends Application implements ComponentHolder {

  public InjectableApplication() {
    componentManager = new ComponentManager(() -> new AppComponent(new SettingsHelper(this)));
  }

  @Override
  public final Object getInjectedObject() {
    return componentManager.getInjectedObject();
  }

  private final ComponentManager componentManager;
  private boolean injected = false;

  @Override
  public void onCreate() {
    // The cast below needs this to be a DiagnosticsToolApplication; the flag limits injection to
    // the first call.
    if (!injected) {
      injected = true;
      Object component = getInjectedObject();
      ((DiagnosticsToolApplication) this).checkerRunner =
          (CheckerRunner) ((ServiceRegistry) component).applicationDependenciesProvider.get();
    }
    super.onCreate();
  }
}
