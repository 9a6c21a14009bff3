/*
 * Logs each system memory and configuration callback as a warning through the application's shared
 * logger. An explicit log site is given, so each entry is attributed to DiagnosticsToolApplication
 * rather than to this class. None of the callbacks change any state; they only record that the
 * system signalled low memory, a trim level or a new configuration.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

public final class ComponentLogCallbacks implements ComponentCallbacks2 {
    @Override
    public final void onLowMemory() {
        DiagnosticsToolApplication.logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication$7", "onLowMemory", 1770, "DiagnosticsToolApplication.java").log("onLowMemory");
    }

    @Override
    public final void onTrimMemory(int i) {
        // The trim level goes into the message as its raw int; it is not mapped to a named level.
        DiagnosticsToolApplication.logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication$7", "onTrimMemory", 1760, "DiagnosticsToolApplication.java").log("onTrimMemory : %s", i);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        DiagnosticsToolApplication.logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication$7", "onConfigurationChanged", 1765, "DiagnosticsToolApplication.java").log("onConfigurationChanged : %s", configuration);
    }
}
