/*
 * Receives the system's configuration, low-memory and trim-memory callbacks and only logs each one
 * at warning level through the application's shared logger. No state is kept and nothing is freed
 * in response, so registering it adds log output and nothing else.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

/** Logs system component callback events. */
public final class AppComponentCallbacks implements ComponentCallbacks2 {

  @Override
  public final void onConfigurationChanged(Configuration newConfiguration) {
    // The configuration is formatted with %s, so its full toString text appears in the log.
    DiagnosticsToolApplication.logger.atWarning()
            .withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication$7",
                "onConfigurationChanged", 1604, "DiagnosticsToolApplication.java")
        .log("onConfigurationChanged : %s", newConfiguration);
  }

  @Override
  public final void onLowMemory() {
    DiagnosticsToolApplication.logger.atWarning()
            .withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication$7",
                "onLowMemory", 1609, "DiagnosticsToolApplication.java")
        .log("onLowMemory");
  }

  @Override
  public final void onTrimMemory(int level) {
    // The trim level is logged as its raw integer and is not turned into a level name.
    DiagnosticsToolApplication.logger.atWarning()
            .withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication$7",
                "onTrimMemory", 1599, "DiagnosticsToolApplication.java")
        .log("onTrimMemory : %s", level);
  }
}
