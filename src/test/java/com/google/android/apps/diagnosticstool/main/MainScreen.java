package com.google.android.apps.diagnosticstool.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Opens the main screen as a login opens it, with the app's own services there for its binds. */
public final class MainScreen {
  private MainScreen() {}

  /** The app's services that the last open() made for the screen's binds, by class. */
  public static Map<Class<?>, Service> services;

  public static ActivityController<MainActivity> open() {
    Application app = RuntimeEnvironment.getApplication();
    services = AppServices.bind(app);
    Intent login = new Intent(app, MainActivity.class)
        .putExtra("loginImei", "358240051111110")
        .putExtra("loginSerialNumber", "SERIAL1")
        .putExtra("loginId", "asp-user");
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, login).setup();
    ShadowLooper.idleMainLooper();
    return controller;
  }

  /** The next activity the screen started of the given class (others started before it are skipped). */
  public static Intent started(MainActivity main, Class<?> cls) {
    Intent intent;
    while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
      if (intent.getComponent() != null
          && intent.getComponent().getClassName().equals(cls.getName())) {
        return intent;
      }
    }
    throw new AssertionError("not started: " + cls.getName());
  }
}
