package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.window.area.reflectionguard.ExtensionWindowAreaStatusRequirements;
import androidx.window.area.reflectionguard.WindowAreaComponentApi3Requirements;
import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.area.ExtensionWindowAreaPresentation;
import androidx.window.extensions.area.WindowAreaComponent;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;

/**
 * Library-internal code that R8 merged into FoldableDeviceCallbacks (androidx.window:
 * WindowAreaController.getOrCreate() with the window extensions, and window-java's
 * WindowAreaControllerJavaAdapter.addWindowAreaInfoListListener); nothing of the app reaches it;
 * kept out of the build. FoldableDeviceCallbacks calls the public androidx.window API instead.
 */
final class FoldableDeviceCallbacksInternals {

  private FoldableDeviceCallbacksInternals() {}

  static void createController(Activity activity, WindowAreaManager windowAreaManager, StatusConsumer consumer) {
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
  }
}
