package com.google.android.apps.diagnosticstool.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BoostDataStandIn;

/** Opens the main screen as a login opens it, with the boost-data stand-in registered. */
public final class MainScreen {
  private MainScreen() {}

  public static ActivityController<MainActivity> open() {
    Application app = RuntimeEnvironment.getApplication();
    BoostDataStandIn.register(app);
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
