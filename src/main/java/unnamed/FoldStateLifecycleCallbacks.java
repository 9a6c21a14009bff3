/*
 * Links activity lifecycle events to the application's fold-state and screen rotation handling,
 * with each step gated by feature flags. With foldable support on, creating an activity sets up
 * the shared fold state once for the application's lifetime. Every created activity then opens a
 * new outer display session, whose callback runs on that activity's main executor. On resume,
 * accelerometer rotation is turned off in system settings; on pause, the application's stored
 * accelerometerRotation value is written back, so automatic rotation stays off while an activity
 * is resumed.
 */
package unnamed;

import android.app.Activity;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.Comparator;

import java.util.Objects;

public final class FoldStateLifecycleCallbacks extends ActivityLifecycleCallbacksAdapter {
    public FoldStateLifecycleCallbacks(DiagnosticsToolApplication diagnosticsToolApplication) {
        this.application = diagnosticsToolApplication;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (FeatureFlags.isFlagEnabled("support_foldable_device")) {
            DiagnosticsToolApplication diagnosticsToolApplication = this.application;
            FeatureFlags2 featureFlags2 = diagnosticsToolApplication.foldState;
            // Every activity creation reaches this point, so the initialized flag makes the sensor
            // lookup and startTracking run only once.
            if (!featureFlags2.initialized) {
                featureFlags2.initialized = true;
                EditableFactory2 editableFactory2 = (EditableFactory2) FeatureFlags2.LOG.atWarning();
                ((EditableFactory2) editableFactory2.withInjectedSite("com/google/android/apps/diagnosticstool/common/foldstate/FoldState", "init", 46, "FoldState.java")).log("FoldState init");
                featureFlags2.sensorManager = activity.getSystemService(SensorManager.class);
                // A type of -1 (Sensor.TYPE_ALL) lists every sensor. The matches are filtered and
                // the smallest by the comparator key is kept, giving an Optional that is empty
                // when no sensor passes the filter.
                featureFlags2.foldSensor = featureFlags2.sensorManager.getSensorList(-1).stream().filter(new SwitchablePredicate(1)).min(Comparator.comparing(new DispatchingFunction(18)));
                featureFlags2.startTracking();
            }
            OuterDisplaySession outerDisplaySession = diagnosticsToolApplication.outerDisplaySession;
            // Each created activity replaces the previous session and becomes the session's
            // activity.
            outerDisplaySession.session = new DiagnosticsHolder(Objects.requireNonNull((WindowContext) WindowContext.INSTANCE.get()));
            DiagnosticsHolder diagnosticsHolder = outerDisplaySession.session;
            ((WindowContext) diagnosticsHolder.target).addCallback(activity.getMainExecutor(), new SessionCallback(outerDisplaySession, 17));
            outerDisplaySession.activity = activity;
            OuterDisplaySession.sharedSession = ((SettingsProvider) activity.getApplicationContext()).getSettings();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (FeatureFlags.isFlagEnabled("support_foldable_device") || FeatureFlags.isFlagEnabled("support_tablet")) {
            DiagnosticsToolApplication diagnosticsToolApplication = this.application;
            // Writing system settings needs the WRITE_SETTINGS permission; putInt does not change
            // its argument on failure, and its boolean result is ignored here.
            Settings.System.putInt(diagnosticsToolApplication.getContentResolver(), "accelerometer_rotation", diagnosticsToolApplication.accelerometerRotation);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (FeatureFlags.isFlagEnabled("support_foldable_device") || FeatureFlags.isFlagEnabled("support_tablet")) {
            Settings.System.putInt(this.application.getContentResolver(), "accelerometer_rotation", 0);
        }
    }

    final DiagnosticsToolApplication application;
}
