/*
 * Activity lifecycle listener that sets up fold-state and outer-display handling on foldable
 * devices and turns off screen auto-rotation while an activity is in the foreground. When an
 * activity is created, it initializes the shared FoldState once. It then rebinds the application's
 * window-area manager to that activity and restarts the collection of window-area updates. On
 * resume the system auto-rotate setting is set to 0; on pause it is set back to the application's
 * initial value.
 */
package unnamed;

import android.app.Activity;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.window.area.WindowAreaController;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.Comparator;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

public final class FoldableDeviceCallbacks extends ActivityLifecycleAdapter {

  final DiagnosticsToolApplication application;

  /**
   * Job that collects window-area updates for the most recently created activity; it is cancelled
   * and replaced on each creation.
   */
  private Job windowAreaJob;

  public FoldableDeviceCallbacks(DiagnosticsToolApplication application) {
    super();
    this.application = application;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    if (DeviceFeatures.hasFeature("support_foldable_device")) {
      FoldState foldState = application.foldState;
      // The initialized flag makes the sensor lookup and start run only for the first activity
      // created; later activities reuse the same FoldState.
      if (!foldState.initialized) {
        foldState.initialized = true;
        FoldState.logger.atWarning()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/foldstate/FoldState", "init", 46,
                    "FoldState.java")
            .log("FoldState init");
        foldState.sensorManager = activity.getSystemService(SensorManager.class);
        // Lists the sensors of every type (-1), keeps those whose string type is the hall-effect
        // type, and takes the minimum by the KeyExtractor comparator; the result is an Optional
        // that is empty when no such sensor exists.
        foldState.hallSensor =
            foldState.sensorManager.getSensorList(-1).stream()
                .filter(sensor -> "com.google.sensor.hall_effect".equals(sensor.getStringType()))
                .min(Comparator.comparing(new KeyExtractor(4)));
        foldState.start();
      }
      OuterDisplayState windowAreaManager = application.windowAreaManager;
      // The window area controller of androidx.window (with the device's window extensions, or an
      // empty one without them) is made again for every activity that is created.
      windowAreaManager.sessionManager = WindowAreaController.getOrCreate();
      Executor mainExecutor = activity.getMainExecutor();
      StatusConsumer consumer = new StatusConsumer(windowAreaManager, 17);
      // The window areas are collected into the consumer on the activity's main executor.
      if (windowAreaJob != null) {
        windowAreaJob.cancel((CancellationException) null);
      }
      windowAreaJob = FlowKt.launchIn(
          FlowKt.onEach(
              windowAreaManager.sessionManager.getWindowAreaInfos(),
              (infos, continuation) -> {
                consumer.accept(infos);
                return Unit.INSTANCE;
              }),
          CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(mainExecutor)));
      windowAreaManager.activity = activity;
      WindowAreaManager.component =
          ((ComponentHolder) activity.getApplicationContext()).getComponent();
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    if (DeviceFeatures.hasFeature("support_foldable_device")
        || DeviceFeatures.hasFeature("support_tablet")) {
      // Restoring the saved value on pause means auto-rotate is not left off after the activity
      // leaves the foreground.
      Settings.System.putInt(
          application.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, application.initialRotation);
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    if (DeviceFeatures.hasFeature("support_foldable_device")
        || DeviceFeatures.hasFeature("support_tablet")) {
      Settings.System.putInt(
          application.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
    }
  }
}
