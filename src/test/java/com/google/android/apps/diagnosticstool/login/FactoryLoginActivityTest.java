package com.google.android.apps.diagnosticstool.login;

import static com.google.android.apps.diagnosticstool.login.LoginScreens.IMEI;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.awaitDialogs;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.field;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.login;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.text;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.Spinner;

import java.util.List;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.AppState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ToolMode;

/** The factory login: id, device info and password, checked by the backend's certificate check. */
@RunWith(RobolectricTestRunner.class)
public class FactoryLoginActivityTest {

  @Rule
  public final AppState state = new AppState();

  @Before
  public void onWifi() {
    LoginScreens.network(NetworkCapabilities.TRANSPORT_WIFI);
  }

  /** Opens the screen as the dial code 3826 does (LaunchReceiver). */
  private FactoryLoginActivity open() {
    Intent intent = new Intent("android.intent.action.MAIN")
        .setClass(RuntimeEnvironment.getApplication(), FactoryLoginActivity.class)
        .putExtra("diagnostic_mode", ToolMode.FT_MODE)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return Robolectric.buildActivity(FactoryLoginActivity.class, intent).setup().get();
  }

  @Test
  public void emptyOrMalformedInputGetsItsError() {
    FactoryLoginActivity a = open();
    login(a);
    assertEquals(a.getString(R.string.empty_input_hint), field(a, R.id.id_text).getError());

    type(a, R.id.id_text, "line01");
    login(a);
    assertEquals(a.getString(R.string.empty_input_hint), field(a, R.id.device_info_text).getError());

    type(a, R.id.device_info_text, "12345");
    login(a);
    assertEquals(a.getString(R.string.hardware_id_label_invalid_error_msg), field(a, R.id.device_info_text).getError());

    type(a, R.id.device_info_text, IMEI);
    login(a);
    assertNull(field(a, R.id.device_info_text).getError());
    assertEquals(a.getString(R.string.empty_input_hint), field(a, R.id.password_text).getError());
  }

  @Test
  public void inAspModeTheStationFromTheIntentRunsTheVersionCheckAndAWrongPasswordIsRefused() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FactoryLoginActivity.class)
        .putExtra("loginDiagnosticsMode", "asp")
        .putExtra("deviceInfo", IMEI)
        .putExtra("password", "secret")
        .putExtra("station", "WIC");
    FactoryLoginActivity a = Robolectric.buildActivity(FactoryLoginActivity.class, intent).setup().get();
    Spinner station = a.findViewById(R.id.station_spinner);
    assertEquals(View.VISIBLE, station.getVisibility());
    assertEquals("WIC", station.getSelectedItem());
    assertEquals(IMEI, text(a, R.id.device_info_text));

    type(a, R.id.id_text, "factory-0001");
    try (LoginScreens.Requests requests = new LoginScreens.Requests()) {
      login(a);
      // The password check refuses the password: the server's error; the version check passes. (No
      // password passes: the sources hide the hash's format as a blank string, so none is tested.)
      assertEquals(List.of(a.getString(R.string.server_error_message)), awaitDialogs(1));
      assertTrue(requests.seen.toString(), requests.seen.containsAll(List.of(
          "upload-host.example/api/v1/certificate", "service-host.example/api/v1/app_version")));
    }
    assertFalse(a.isFinishing());
  }
}
