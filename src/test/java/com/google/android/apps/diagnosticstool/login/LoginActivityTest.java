package com.google.android.apps.diagnosticstool.login;

import static com.google.android.apps.diagnosticstool.login.LoginScreens.IMEI;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.awaitDialogs;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.field;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.login;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.loginAsp;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.openAsp;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.type;
import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkCapabilities;
import android.text.InputType;
import android.view.View;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FeatureFlags;
import unnamed.ToolMode;

/**
 * The technician (ASP) login: typed ids and their checks, the login through the backend stand-in
 * (version check, configuration, LOGIN_SUCCESS) to the main screen, the camera permission of the
 * scan buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

  @Before
  public void onWifi() {
    LoginScreens.network(NetworkCapabilities.TRANSPORT_WIFI);
  }

  @Rule
  public final AppState state = new AppState();

  @Test
  public void emptyOrMalformedInputGetsItsError() throws Exception {
    LoginActivity a = openAsp();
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
  public void aLoginAtAWalkInCenterChecksTheVersionFetchesTheConfigurationAndOpensTheMainScreen()
      throws Exception {
    LoginActivity a = openAsp();
    Intent main;
    try (LoginScreens.Requests requests = new LoginScreens.Requests()) {
      main = loginAsp(a, LoginScreens.WIC);
      assertTrue(requests.seen.toString(), requests.seen.containsAll(List.of(
          "service-host.example/api/v1/login",  // the version check
          "upload-host.example/api/v1/upload")));  // the configuration
    }
    Intent success = shadowOf(a.getApplication()).getBroadcastIntents().get(0);
    assertEquals("com.google.android.apps.diagnosticstool.intent.action.LOGIN_SUCCESS", success.getAction());
    assertEquals("com.google.android.repairmode", success.getPackage());
    assertEquals("tech-0001", main.getStringExtra("loginId"));
    assertEquals(IMEI, main.getStringExtra("loginImei"));  // a typed IMEI; the device tells no serial
    assertEquals("unknown", main.getStringExtra("loginSerialNumber"));
    assertTrue(a.isFinishing());
    // (The main screen it opens, with the configuration's chamber test: ChamberAudioRunTest.)
  }

  @Test
  public void theLauncherOutsideRepairModeLogsInWithTheSerialNumberForm() throws Exception {
    Intent launcher = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER")
        .setClassName(RuntimeEnvironment.getApplication(),
            "com.google.android.apps.diagnosticstool.LauncherActivity");
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    assertEquals(a.getString(R.string.stability_manual_id_hint), field(a, R.id.serial_text).getHint());
    assertEquals(View.INVISIBLE, a.findViewById(R.id.station_spinner).getVisibility());
    // The serial field takes text (an IMEI or a serial number) without suggestions.
    assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
        field(a, R.id.serial_text).getEditText().getInputType());

    type(a, R.id.id_text, "tech-0001");
    type(a, R.id.serial_text, IMEI);
    login(a);
    Intent main = LoginScreens.awaitStarted(a, MainActivity.class);
    assertEquals(IMEI, main.getStringExtra("loginImei"));
    assertEquals(ToolMode.DEFAULT_MODE, FeatureFlags.currentMode);
  }

  @Test
  public void aDeniedCameraSendsToTheAppSettingsAndTheScanFollowsOnReturn() throws Exception {
    LoginActivity a = openAsp();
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
