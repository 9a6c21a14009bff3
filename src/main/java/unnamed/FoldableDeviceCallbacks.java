package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.window.area.reflectionguard.ExtensionWindowAreaStatusRequirements;
import androidx.window.area.reflectionguard.WindowAreaComponentApi3Requirements;
import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.area.ExtensionWindowAreaPresentation;
import androidx.window.extensions.area.WindowAreaComponent;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.Comparator;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;

/**
 * Sets up fold-state sensing and window-area status tracking when a foldable activity is created,
 * and turns auto-rotation off while an activity is resumed on foldables and tablets.
 */
public final class FoldableDeviceCallbacks extends ActivityLifecycleAdapter {

  final DiagnosticsToolApplication application;

  public FoldableDeviceCallbacks(DiagnosticsToolApplication application) {
    super();
    this.application = application;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    // Fold state is set up once per process, but the window-area controller is rebuilt for every
    // activity that is created.
    if (DeviceFeatures.hasFeature("support_foldable_device")) {
      FoldState foldState = application.foldState;
      // The flag is set before setup, so later activities do not retry a setup that failed.
      if (!foldState.initialized) {
        foldState.initialized = true;
        ((GoogleLogger.Api) ((GoogleLogger.Api) FoldState.logger.atWarning())
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/foldstate/FoldState", "init", 46,
                    "FoldState.java"))
            .log("FoldState init");
        foldState.sensorManager = activity.getSystemService(SensorManager.class);
        // -1 asks for every sensor type; the result is an Optional that stays empty when no sensor
        // passes the filter.
        foldState.sensor =
            foldState.sensorManager.getSensorList(-1).stream()
                .filter(new FilterPredicate(3))
                .min(Comparator.comparing(new KeyExtractor(4)));
        foldState.start();
      }
      WindowAreaManager windowAreaManager = application.windowAreaManager;
      anr extensionsLoader = bde.a;
      // Resolves the window area component only if the extension classes meet the API 3 requirements.
      WindowAreaComponent windowAreaComponent;
      // Any Throwable, including missing extension classes, leaves the component null so the
      // fallback controller is used.
      try {
        ClassLoader classLoader = extensionsLoader.getClass().getClassLoader();
        if (classLoader != null) {
          bya extensionsProvider = new bya(classLoader);
          Object windowExtensions = extensionsProvider.a;
          if (windowExtensions != null
              && anr.j(
                  "WindowExtensions#getWindowAreaComponent is not valid",
                  new avj(windowExtensions, extensionsProvider, 2))) {
            Class componentClass = extensionsProvider.e();
            // Each class is loaded and checked only after the previous check passed, and bds.a()
            // must exceed 2 at every step.
            if (bds.a() > 2 && anr.n(componentClass, WindowAreaComponentApi3Requirements.class)) {
              ClassLoader loader = (ClassLoader) extensionsProvider.b;
              Class statusClass =
                  loader.loadClass("androidx.window.extensions.area.ExtensionWindowAreaStatus");
              if (bds.a() > 2 && anr.n(statusClass, ExtensionWindowAreaStatusRequirements.class)) {
                Class presentationClass =
                    loader.loadClass(
                        "androidx.window.extensions.area.ExtensionWindowAreaPresentation");
                if (bds.a() > 2
                    && anr.n(presentationClass, ExtensionWindowAreaPresentation.class)) {
                  windowAreaComponent =
                      ((WindowExtensions) windowExtensions).getWindowAreaComponent();
                } else {
                  windowAreaComponent = null;
                }
              } else {
                windowAreaComponent = null;
              }
            } else {
              windowAreaComponent = null;
            }
          } else {
            windowAreaComponent = null;
          }
        } else {
          windowAreaComponent = null;
        }
      } catch (Throwable e) {
        windowAreaComponent = null;
      }
      bde controller;
      // The component-backed controller needs SDK above 29; otherwise, or without a component, the
      // fallback is used.
      if (Build.VERSION.SDK_INT > 29 && windowAreaComponent != null && bds.a() >= 3) {
        controller = new bdm(windowAreaComponent);
      } else {
        controller = new bcz();
      }
      windowAreaManager.areaController = new bdt(controller);
      bdt areaController = windowAreaManager.areaController;
      Executor mainExecutor = activity.getMainExecutor();
      StatusConsumer consumer = new StatusConsumer(windowAreaManager, 17);
      bya registry = areaController.c;
      fpw statusFlow = areaController.b.a();
      // The consumer map is guarded by the registry lock; unlocking in finally keeps a failed put
      // from leaving it held.
      Lock lock = (Lock) registry.b;
      lock.lock();
      try {
        Map consumers = (Map) registry.a;
        // Starts collecting the status flow once per consumer.
        if (consumers.get(consumer) == null) {
          // Collection of the status flow runs on the activity's main executor.
          consumers.put(
              consumer,
              fjz.f(
                  fkd.j(fkd.x(mainExecutor)), null, new bdu(statusFlow, consumer, null), 3));
        }
      } finally {
        lock.unlock();
      }
      windowAreaManager.activity = activity;
      WindowAreaManager.component =
          ((ComponentHolder) activity.getApplicationContext()).getComponent();
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    if (DeviceFeatures.hasFeature("support_foldable_device")
        || DeviceFeatures.hasFeature("support_tablet")) {
      // Puts back the rotation setting saved in initialRotation when the activity leaves the
      // foreground. Writing system settings needs the app to be allowed to modify them.
      Settings.System.putInt(
          application.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, application.initialRotation);
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    if (DeviceFeatures.hasFeature("support_foldable_device")
        || DeviceFeatures.hasFeature("support_tablet")) {
      // 0 turns auto-rotation off while the activity is in the foreground; onActivityPaused
      // restores the saved value.
      Settings.System.putInt(
          application.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
    }
  }
}
