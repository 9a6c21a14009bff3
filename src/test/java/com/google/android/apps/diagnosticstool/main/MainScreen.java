package com.google.android.apps.diagnosticstool.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.google.android.apps.diagnosticstool.login.LoginScreens;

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

  /** The main screen with a login's extras (the login itself not run: the app's defaults hold). */
  public static ActivityController<MainActivity> open() {
    Application app = RuntimeEnvironment.getApplication();
    return open(new Intent(app, MainActivity.class)
        .putExtra("loginImei", "358240051111110")
        .putExtra("loginSerialNumber", "SERIAL1")
        .putExtra("loginId", "asp-user"));
  }

  /**
   * The main screen that the technician's login through the backend stand-in opens at this
   * station (LoginScreens.DEPOT, WIC), with the server's configuration (tests that call it use
   * AppState).
   */
  public static ActivityController<MainActivity> afterLogin(int station) throws InterruptedException {
    return open(LoginScreens.loginAsp(LoginScreens.openAsp(), station));
  }

  /** The main screen that this login intent opens. */
  public static ActivityController<MainActivity> open(Intent login) {
    services = AppServices.bind(RuntimeEnvironment.getApplication());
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
