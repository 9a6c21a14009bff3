package com.google.android.apps.diagnosticstool.login;

import static com.google.android.apps.diagnosticstool.login.LoginScreens.IMEI;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.awaitDialogs;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.awaitStarted;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.field;
import static com.google.android.apps.diagnosticstool.login.LoginScreens.login;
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
import android.widget.Spinner;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.AppServices;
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

import unnamed.ItemGroup;
import unnamed.ToolMode;

/**
 * The technician (ASP) login: typed ids and their checks, the login through the backend stand-in
 * to the main screen, the camera permission of the scan buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

  @Before
  public void onWifi() {
    LoginScreens.network(NetworkCapabilities.TRANSPORT_WIFI);
  }

  @Rule
  public final AppState state = new AppState();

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
  public void aLoginAtAWalkInCenterOpensTheMainScreenWithTheServersConfigurationAndItsChamberTest()
      throws Exception {
    LoginActivity a = open();
    type(a, R.id.id_text, "tech-0001");
    type(a, R.id.serial_text, IMEI);
    ((Spinner) a.findViewById(R.id.station_spinner)).setSelection(2);  // WIC
    Intent main;
    try (LoginScreens.Requests requests = new LoginScreens.Requests()) {
      login(a);
      main = awaitStarted(a, MainActivity.class);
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

    // The main screen, with the server's configuration (the chamber test at a walk-in center).
    AppServices.bind(a.getApplication());
    MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
    ShadowLooper.idleMainLooper();
    ItemGroup chamber = screen.checkRunner.checkGroup.groups.get(1);
    assertEquals(a.getString(R.string.camera_scan_check_type), chamber.title);
    RecyclerView list = screen.findViewById(R.id.main_recycler_view);
    list.layout(0, 0, list.getWidth(), list.getHeight());
    while (shadowOf(screen).getNextStartedActivityForResult() != null) {}  // the screen's own prompts
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_group_down).performClick();
    Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(ChamberTestMainActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("auto_rear_camera", opened.getStringExtra("check_name"));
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
