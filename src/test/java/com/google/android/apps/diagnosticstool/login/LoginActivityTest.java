package com.google.android.apps.diagnosticstool.login;

import static com.google.android.apps.diagnosticstool.login.LoginScreens.IMEI;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.awaitDialogs;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.field;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.login;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.type;
import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.Spinner;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DispatchRunnable;
import unnamed.ToolMode;

/**
 * The technician (ASP) login: typed ids and their checks, the login against the backend, its success
 * step, the camera permission of the scan buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

  @Before
  public void onWifi() {
    LoginScreens.network(NetworkCapabilities.TRANSPORT_WIFI);
  }

  /** Opens the screen as the dial code 3823 does (LaunchReceiver). */
  private LoginActivity open() {
    Intent intent = new Intent("android.intent.action.MAIN")
        .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class)
        .putExtra("diagnostic_mode", ToolMode.ASP_MODE)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
  }

  @Test
  public void emptyOrMalformedInputGetsItsError() throws Exception {
    LoginActivity a = open();
    login(a);
    assertEquals(a.getString(R.string.empty_input_hint), field(a, R.id.id_text).getError());

    type(a, R.id.id_text, "tech01");
    login(a);
    assertNull(field(a, R.id.id_text).getError());
    assertEquals(a.getString(R.string.empty_input_hint), field(a, R.id.serial_text).getError());

    type(a, R.id.serial_text, "490154203237519");  // wrong check digit
    login(a);
    assertEquals(a.getString(R.string.hardware_id_label_invalid_error_msg), field(a, R.id.serial_text).getError());

    type(a, R.id.serial_text, IMEI);
    login(a);
    assertNull(field(a, R.id.serial_text).getError());
    assertEquals(List.of(a.getString(R.string.station_selection_error_msg)), awaitDialogs(1));
  }

  @Test
  public void typedLoginIsRefusedByTheBackendAndShowsTheLoginError() throws Exception {
    LoginActivity a = open();
    type(a, R.id.id_text, "tech01");
    type(a, R.id.serial_text, IMEI);
    ((Spinner) a.findViewById(R.id.station_spinner)).setSelection(1);  // Depot
    login(a);

    // The configuration request carries the app's (hidden, blank) key: the stand-in refuses it.
    assertEquals(List.of(a.getString(R.string.login_error_message)), awaitDialogs(1));
    assertEquals(View.VISIBLE, a.findViewById(R.id.login_form).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.login_progress).getVisibility());
    assertFalse(a.isFinishing());
  }

  @Test
  public void theSuccessStepBroadcastsLoginSuccessAndOpensTheMainScreen() {
    LoginActivity a = open();
    type(a, R.id.id_text, "tech01");
    type(a, R.id.serial_text, IMEI);
    // The step the login hands to the configuration fetch for its success (startDiagnostics); the
    // stand-in refuses this build's blank key, so the step is run here as the fetch would run it.
    new DispatchRunnable(a, 9).run();

    Intent success = shadowOf(a.getApplication()).getBroadcastIntents().get(0);
    assertEquals("com.google.android.apps.diagnosticstool.intent.action.LOGIN_SUCCESS", success.getAction());
    assertEquals("com.google.android.repairmode", success.getPackage());
    Intent main = shadowOf(a).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals("tech01", main.getStringExtra("loginId"));
    assertEquals(IMEI, main.getStringExtra("loginImei"));  // a typed IMEI; the device tells no serial
    assertEquals("unknown", main.getStringExtra("loginSerialNumber"));
    assertTrue(a.isFinishing());
  }

  @Test
  public void aDeniedCameraSendsToTheAppSettingsAndTheScanFollowsOnReturn() throws Exception {
    LoginActivity a = open();
    a.findViewById(R.id.serial_scan_button).performClick();
    assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);

    a.onRequestPermissionsResult(100, new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
    String settingsText = String.format(a.getString(R.string.permission_camera_denied_warning_msg), a.getString(R.string.os_name));
    assertEquals(List.of(settingsText), awaitDialogs(1));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());

    shadowOf(a.getApplication()).grantPermissions(CAMERA);
    shadowOf(a).receiveResult(settings.intent, Activity.RESULT_OK, null);
    ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(BarcodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());
    assertEquals(1, scan.requestCode);  // the serial's scan
  }
}
