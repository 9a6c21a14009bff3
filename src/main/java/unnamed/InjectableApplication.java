package unnamed;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

/** An application base that injects its dependencies when created. */
public class InjectableApplication extends t implements fde {

  public InjectableApplication() {
    componentManager = new fcx(new PlaybackListener(this));
  }

  @Override
  public final Object B() {
    return componentManager.B();
  }

  private final fcx componentManager;
  private boolean injected = false;

  @Override
  public void onCreate() {
    // Dependencies are fetched once, and before super.onCreate so code it runs can use them.
    if (!injected) {
      injected = true;
      // The cast below requires this instance to be a DiagnosticsToolApplication.
      Object component = B();
      ((DiagnosticsToolApplication) this).dependencies =
          (ApplicationDependencies) ((ServiceRegistry) component).applicationDependenciesProvider.b();
    }
    super.onCreate();
  }
}
