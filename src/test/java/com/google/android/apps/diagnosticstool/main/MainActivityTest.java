package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.deviceinformation.PhoneModelCheckerActivity;
import com.google.android.apps.diagnosticstool.main.results.ResultActivity;
import com.google.android.apps.diagnosticstool.main.settings.SettingsActivity;
import com.google.android.apps.diagnosticstool.main.touchcalibration.TouchCalibrationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DiagnosticResult2;
import unnamed.FeatureFlags;
import unnamed.ItemGroup;
import unnamed.ToolMode;

/** The main screen: its checker list, a checker run from the list, and its menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final DiagnosticsToolApplication app =
      (DiagnosticsToolApplication) RuntimeEnvironment.getApplication();
  private ActivityController<MainActivity> controller;

  @Before
  public void boostDataServiceAndPermissionsGranted() {
    AppServices.bind(app);
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.NEARBY_WIFI_DEVICES);
  }

  @After
  public void backToTheDefaultModeAndFlags() {
    FeatureFlags.setMode(ToolMode.DEFAULT_MODE);
    FeatureFlags.setFlag("support_foldable_device", false);
    FeatureFlags.setFlag("support_touch_calibration", false);
    FeatureFlags.setFlag("support_fingerprint_ultrasonic", false);
  }

  /** The login's mode, then MainActivity with the extras the login gives it. */
  private MainActivity loginThenMain(ToolMode mode) {
    FeatureFlags.setMode(mode);
    app.diagnosticMode = mode;
    Intent intent = new Intent(app, MainActivity.class)
        .putExtra("loginId", "tech-7")
        .putExtra("loginImei", "359881234567890")
        .putExtra("loginSerialNumber", "SN0001");
    controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    ShadowLooper.idleMainLooper();
    return controller.get();
  }

  private static List<String> items(ItemGroup group) {
    return group.items.stream().map(item -> item.key).collect(Collectors.toList());
  }

  private static ItemGroup section(MainActivity main, String title, String screen) {
    return main.checkRunner.checkGroup.groups.stream()
        .filter(g -> g.title.equals(title) && g.type.equals(screen)).findFirst().orElse(null);
  }

  @Test
  public void theListIsSectionedByModeAndFlags() {
    MainActivity asp = loginThenMain(ToolMode.ASP_MODE);
    List<String> titles = asp.checkRunner.checkGroup.groups.stream()
        .map(g -> g.title).collect(Collectors.toList());
    assertEquals(List.of("All checks", "Display", "Touch and buttons", "Audio", "Camera"),
        titles.subList(0, 5));
    assertEquals(titles.size(), ((RecyclerView) asp.findViewById(R.id.main_recycler_view))
        .getAdapter().getItemCount());
    assertFalse(items(section(asp, "Camera", "Inner_Display")).contains("Rear camera"));
    assertTrue(asp.checkRunner.checkGroup.groups.stream().noneMatch(g -> g.type.equals("Outer_Display")));

    // The factory mode lists the rear camera checks too.
    MainActivity factory = loginThenMain(ToolMode.FT_MODE);
    assertTrue(items(section(factory, "Camera", "Inner_Display")).contains("Rear camera"));

    // A foldable gets the outer display's sections; only the shown display's section is enabled.
    FeatureFlags.setFlag("support_foldable_device", true);
    MainActivity foldable = loginThenMain(ToolMode.HARDWARE_CHAMBER_MODE);
    ItemGroup outer = section(foldable, "Sensors", "Outer_Display");
    ItemGroup inner = section(foldable, "Sensors", "Inner_Display");
    assertEquals(items(inner), items(outer));
    assertTrue(outer.expanded != inner.expanded);
  }

  @Test
  public void theSensorKindPicksTheFingerprintChecker() {
    // A fingerprint sensor of the kind the legacy check handles: its checker alone is listed.
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    assertEquals(List.of("Fingerprint"),
        items(section(loginThenMain(ToolMode.ASP_MODE), "Biometrics", "Inner_Display")));

    // An ultrasonic sensor: the automatic check instead.
    FeatureFlags.setFlag("support_fingerprint_ultrasonic", true);
    assertEquals(List.of("Fingerprint sensor"),
        items(section(loginThenMain(ToolMode.ASP_MODE), "Biometrics", "Inner_Display")));
  }

  @Test
  public void aCheckerStartedFromTheListReportsItsResultBack() throws Exception {
    MainActivity main = loginThenMain(ToolMode.ASP_MODE);
    RecyclerView list = main.findViewById(R.id.main_recycler_view);
    int deviceInfo = list.getAdapter().getItemCount() - 1;
    list.scrollToPosition(deviceInfo);
    list.layout(0, 0, list.getWidth(), list.getHeight());
    RecyclerView rows = list.findViewHolderForAdapterPosition(deviceInfo).itemView
        .findViewById(R.id.item_group_list);
    View phoneModelRow = rows.getChildAt(0);
    assertEquals("Phone model", ((TextView) phoneModelRow.findViewById(R.id.item_title_text)).getText());
    phoneModelRow.performClick();

    IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(PhoneModelCheckerActivity.class.getName(), started.intent.getComponent().getClassName());
    assertEquals("Phone model", started.intent.getStringExtra("check_name"));
    assertEquals("Device information", started.intent.getStringExtra("groupName"));
    assertEquals(deviceInfo * 10, started.requestCode);

    // The checker runs on the graph of the application, and the technician confirms the model.
    PhoneModelCheckerActivity checker =
        Robolectric.buildActivity(PhoneModelCheckerActivity.class, started.intent).setup().get();
    assertSame(app.getInjectedObject(), checker.getInjectedObject());
    ShadowLooper.idleMainLooper();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    assertTrue(checker.isFinishing());

    shadowOf(main).receiveResult(started.intent, shadowOf(checker).getResultCode(),
        shadowOf(checker).getResultIntent());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    JSONObject recorded = app.resultArray.getJSONObject(app.resultArray.length() - 1);
    assertEquals("Phone model", recorded.getString("name"));
    assertEquals("pass", recorded.getJSONArray("result").getJSONObject(0).getString("result"));
    assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.item_auto_badge).getVisibility());
  }

  @Test
  public void theMenuOpensResultsSettingsAndTouchCalibration() {
    FeatureFlags.setFlag("support_touch_calibration", true);
    MainActivity main = loginThenMain(ToolMode.ASP_MODE);
    Menu menu = ((Toolbar) main.findViewById(R.id.diagnostics_toolbar)).getMenu();
    assertTrue(menu.findItem(R.id.touchCalibration).isVisible());

    shadowOf(main).clickMenuItem(R.id.resultListButton);
    Intent results = shadowOf(main).getNextStartedActivity();
    assertEquals(ResultActivity.class.getName(), results.getComponent().getClassName());
    Bundle bundle = results.getBundleExtra("ResultItems");
    bundle.setClassLoader(DiagnosticResult2.class.getClassLoader());
    ArrayList<DiagnosticResult2> items = bundle.getParcelableArrayList("ResultItems");
    assertEquals("login", items.get(0).getName());
    assertEquals(app.resultArray.length(), items.size());

    shadowOf(main).clickMenuItem(R.id.diagnostics_setting);
    Intent settings = shadowOf(main).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    assertTrue(settings.hasExtra("app_version"));

    // Touch calibration counts as a result: the result icon turns on.
    View resultIcon = menu.findItem(R.id.showResultMenuIcon).getActionView().findViewById(R.id.iv_view_result);
    assertFalse(resultIcon.isEnabled());
    shadowOf(main).clickMenuItem(R.id.touchCalibration);
    assertEquals(TouchCalibrationActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    controller.pause().resume();
    assertTrue(resultIcon.isEnabled());
  }
}
