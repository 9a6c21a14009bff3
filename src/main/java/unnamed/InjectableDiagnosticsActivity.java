/*
 * Base activity whose member injection runs at most once per instance. It fills MainActivity's
 * main instance and UI logger from the component's ControllerFactory.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.MainActivity;

public abstract class InjectableDiagnosticsActivity extends BaseDiagnosticsActivity {
    private boolean injected = false;

    public InjectableDiagnosticsActivity() {
        addListener(new LifecycleCallback(this, 8));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;

            ControllerFactory controllerFactory = getComponentManager().getControllerFactory();
            // Every subclass must be a MainActivity; any other subclass throws ClassCastException
            // here on first injection.
            MainActivity mainActivity = (MainActivity) this;
            mainActivity.mainInstance = ((MainProvider) controllerFactory.appComponent.mainProvider).get();
            mainActivity.uiLogger = controllerFactory.createController();
        }
    }
}
