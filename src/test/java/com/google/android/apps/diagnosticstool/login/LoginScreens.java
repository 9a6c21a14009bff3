package com.google.android.apps.diagnosticstool.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What the login tests share: the device's network, the form's fields, the dialogs shown. */
final class LoginScreens {
  /** A 15-digit IMEI with a valid check digit. */
  static final String IMEI = "490154203237518";

  private LoginScreens() {}

  /** Makes the device's active network the given transport (Robolectric's default is mobile data). */
  static void network(int transport) {
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addTransportType(transport);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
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
    a.findViewById(com.google.android.apps.diagnosticstool.R.id.retry_button).performClick();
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
}
