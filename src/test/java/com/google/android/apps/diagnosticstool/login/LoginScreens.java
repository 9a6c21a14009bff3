package com.google.android.apps.diagnosticstool.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.ToolMode;

/** What the login tests share: the device's network, the form's fields, the dialogs shown, the technician's login. */
public final class LoginScreens {
  /** A 15-digit IMEI with a valid check digit. */
  public static final String IMEI = "490154203237518";
  /** The login's stations (its spinner's positions). */
  public static final int DEPOT = 1;
  public static final int WIC = 2;

  private LoginScreens() {}

  /** Makes the device's active network the given transport (Robolectric's default is mobile data). */
  static void network(int transport) {
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addTransportType(transport);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  /** Opens the technician's login as the dial code 3823 does (LaunchReceiver). */
  public static LoginActivity openAsp() {
    return aspScreen().get();
  }

  /** The technician's login opened as openAsp does, with its controller (to turn the screen). */
  static ActivityController<LoginActivity> aspScreen() {
    Intent intent = new Intent("android.intent.action.MAIN")
        .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class)
        .putExtra("diagnostic_mode", ToolMode.ASP_MODE)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return Robolectric.buildActivity(LoginActivity.class, intent).setup();
  }

  /**
   * The technician's login on Wi-Fi through the backend stand-in (a login id it knows), at this
   * station: the main screen's intent once the screen started it (the server's configuration then
   * set), or null.
   */
  public static Intent loginAsp(LoginActivity a, int station) throws InterruptedException {
    network(NetworkCapabilities.TRANSPORT_WIFI);
    type(a, R.id.id_text, "tech-0001");
    type(a, R.id.serial_text, IMEI);
    ((Spinner) a.findViewById(R.id.station_spinner)).setSelection(station);
    login(a);
    return awaitStarted(a, MainActivity.class);
  }

  /** The end-user login (no input) on Wi-Fi, opened by this intent: the main screen's intent once started, or null. */
  public static Intent loginEndUser(Intent intent) throws InterruptedException {
    network(NetworkCapabilities.TRANSPORT_WIFI);
    EndUserLoginActivity a = Robolectric.buildActivity(EndUserLoginActivity.class, intent).setup().get();
    login(a);
    return awaitStarted(a, MainActivity.class);
  }

  static TextInputLayout field(Activity a, int layoutId) {
    return (TextInputLayout) a.findViewById(layoutId);
  }

  static void type(Activity a, int layoutId, String text) {
    field(a, layoutId).getEditText().setText(text);
  }

  static String text(Activity a, int layoutId) {
    return field(a, layoutId).getEditText().getText().toString();
  }

  /** Presses the form's login button. */
  static void login(Activity a) {
    a.findViewById(R.id.retry_button).performClick();
    ShadowLooper.idleMainLooper();
  }

  /**
   * The messages of the dialogs shown so far, once there are at least n (waiting up to 30 s:
   * network answers come on other threads); "" for a dialog of its own layout.
   */
  static List<String> awaitDialogs(int n) throws InterruptedException {
    for (int i = 0; i < 300 && ShadowDialog.getShownDialogs().size() < n; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    List<String> messages = new ArrayList<>();
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      TextView message = d.findViewById(android.R.id.message);
      messages.add(message == null ? "" : message.getText().toString());
    }
    return messages;
  }

  /**
   * The activity of the given class that the screen started, once it has started one (waiting up
   * to 30 s: the server's answers come on other threads); null if it started none.
   */
  static Intent awaitStarted(Activity a, Class<?> cls) throws InterruptedException {
    for (int i = 0; i < 300; i++) {
      Intent started;
      while ((started = Shadows.shadowOf(a).getNextStartedActivity()) != null) {
        if (started.getComponent() != null && started.getComponent().getClassName().equals(cls.getName())) {
          return started;
        }
      }
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    return null;
  }

  /**
   * The requests the JVM opens from now on, as "host/path" (each new connection asks the default
   * ProxySelector); close() puts the previous selector back.
   */
  static final class Requests extends ProxySelector implements AutoCloseable {
    final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    private final ProxySelector previous = ProxySelector.getDefault();

    Requests() {
      ProxySelector.setDefault(this);
    }

    @Override public List<Proxy> select(URI uri) {
      if (uri.getPath() != null && !uri.getPath().isEmpty()) {  // not the socket's own question
        seen.add(uri.getHost() + uri.getPath());
      }
      return List.of(Proxy.NO_PROXY);
    }

    @Override public void connectFailed(URI uri, SocketAddress address, IOException e) {}

    @Override public void close() {
      ProxySelector.setDefault(previous);
    }
  }
}
