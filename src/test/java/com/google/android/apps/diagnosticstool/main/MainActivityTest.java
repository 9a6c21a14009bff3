package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.CheckerRun;
import com.google.android.apps.diagnosticstool.checker.biometric.AutoFingerprintCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.deviceinformation.PhoneModelCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.deviceinformation.SoftwareVersionCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.gyroscope.GyroscopeCheckerActivity;
import com.google.android.apps.diagnosticstool.login.EndUserLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginScreens;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import unnamed.FeatureFlags;
import unnamed.ItemGroup;
import unnamed.RetryDialog;
import unnamed.ToolMode;

/** The main screen: its checker list, and a checker run from its row to the summary and the upload. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final DiagnosticsToolApplication app =
      (DiagnosticsToolApplication) RuntimeEnvironment.getApplication();

  @Before
  public void boostDataServiceAndPermissionsGranted() {
    AppServices.bind(app);
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.NEARBY_WIFI_DEVICES);
  }

  @Rule
  public final AppState state = new AppState();

  /** The login's mode, then the main screen as the login opens it. */
  private MainActivity loginThenMain(ToolMode mode) {
    FeatureFlags.setMode(mode);
    app.diagnosticMode = mode;
    return MainScreen.open().get();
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
    assertFalse(items(section(asp, "Camera", "Inner_Display")).contains("IR camera"));
    assertTrue(asp.checkRunner.checkGroup.groups.stream().noneMatch(g -> g.type.equals("Outer_Display")));

    // The factory mode lists the rear camera checks too.
    MainActivity factory = loginThenMain(ToolMode.FT_MODE);
    assertTrue(items(section(factory, "Camera", "Inner_Display")).contains("Rear camera"));

    // A device with an IR camera lists its check.
    FeatureFlags.setFlag("support_infrared_camera", true);
    assertTrue(items(section(loginThenMain(ToolMode.ASP_MODE), "Camera", "Inner_Display")).contains("IR camera"));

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

    // An ultrasonic sensor: the automatic check instead, under the same name.
    FeatureFlags.setFlag("support_fingerprint_ultrasonic", true);
    MainActivity main = loginThenMain(ToolMode.ASP_MODE);
    assertEquals(List.of("Fingerprint"), items(section(main, "Biometrics", "Inner_Display")));
    assertEquals(AutoFingerprintCheckerActivity.class.getName(),
        section(main, "Biometrics", "Inner_Display").items.get(0).title);
  }

  @Test
  public void aCheckerStartedFromItsRowReportsItsResultBackToTheSummaryAndBackUploadsIt() throws Exception {
    MainActivity main = CheckerRun.mainScreen();
    Intent row = CheckerRun.fromRow(main, PhoneModelCheckerActivity.class);
    assertEquals(PhoneModelCheckerActivity.class.getName(), row.getComponent().getClassName());
    assertEquals("Phone model", row.getStringExtra("check_name"));
    assertEquals("Device information", row.getStringExtra("groupName"));

    // The checker runs on the graph of the application, and the technician denies the model.
    PhoneModelCheckerActivity checker =
        Robolectric.buildActivity(PhoneModelCheckerActivity.class, row).setup().get();
    assertSame(app.getInjectedObject(), checker.getInjectedObject());
    CheckerRun.answer(false);
    assertTrue(checker.isFinishing());

    CheckerRun.reportTo(main, row, checker);
    JSONObject recorded = app.resultArray.getJSONObject(app.resultArray.length() - 1);
    assertEquals("Phone model", recorded.getString("name"));
    assertEquals("fail", recorded.getJSONArray("result").getJSONObject(0).getString("result"));
    assertEquals(View.VISIBLE, CheckerRun.rowOf(main, PhoneModelCheckerActivity.class).autoBadge.getVisibility());

    // The upload item's summary names the failed check (outside the triage modes it opens at once).
    // The phone model has no hardware spec, so the summary names it without the device-name
    // pattern (DiagnosticsToolApplication.pattern), which the sources hide as a blank string.
    shadowOf(main).clickMenuItem(R.id.uploadToolsResultButton);
    String summary = CheckerRun.dialogText();
    assertTrue(summary, summary.contains("fail") && summary.contains("Phone model"));

    assertTrue(backUploads(main, "Phone model") != null);
  }

  @Test
  public void aCheckersTimeIsRecordedAsMinutesAndSecondsInAHalfHourZone() throws Exception {
    // The device is set to India's time (UTC+05:30); the phone model check takes seconds.
    TimeZone zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    try {
      MainActivity main = CheckerRun.mainScreen();
      Intent row = CheckerRun.fromRow(main, PhoneModelCheckerActivity.class);
      PhoneModelCheckerActivity checker =
          Robolectric.buildActivity(PhoneModelCheckerActivity.class, row).setup().get();
      CheckerRun.answer(true);
      CheckerRun.reportTo(main, row, checker);
      JSONObject recorded = app.resultArray.getJSONObject(app.resultArray.length() - 1);
      assertEquals("Phone model", recorded.getString("name"));
      String time = recorded.getString("checker_time");
      assertTrue(time, time.matches("00:[0-5][0-9]"));
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void theUploadAfterALoginCarriesTheTypedImeiAndStation() throws Exception {
    MainActivity main = CheckerRun.afterLogin(LoginScreens.DEPOT);
    Intent row = CheckerRun.fromRow(main, PhoneModelCheckerActivity.class);
    PhoneModelCheckerActivity checker =
        Robolectric.buildActivity(PhoneModelCheckerActivity.class, row).setup().get();
    CheckerRun.answer(true);
    CheckerRun.reportTo(main, row, checker);

    JSONObject report = new JSONObject(backUploads(main, "Phone model"));
    assertEquals(LoginScreens.IMEI, report.getString("imei"));
    assertEquals("DEPOT", report.getString("station"));
    assertTrue(report.getLong("timestamp_millis") > 0);
  }

  @Test
  public void theHardwareChambersLoginOpensItsRunWhoseFailedCheckReturnsUnshown() throws Exception {
    // A host opens the login in the hardware chamber's mode (by the mode's name). The logins that
    // take a device id have no id check in this mode (HardwareUtils.createAutoChecker), so the
    // login that takes none logs in, through the backend stand-in: a standalone run, by its title.
    ShadowBuild.setModel("robolectric ultrasonic");  // a product with no hardware specs
    Intent login = LoginScreens.loginEndUser(new Intent(app, EndUserLoginActivity.class)
        .putExtra("loginDiagnosticsMode", ToolMode.HARDWARE_CHAMBER_MODE.label));
    assertNotNull("the login opened no main screen", login);
    MainActivity main = MainScreen.open(login).get();
    assertEquals("Hardware Chamber",
        ((TextView) main.findViewById(R.id.diagnostics_main_title)).getText().toString());

    // The gyroscope (the device has none) fails: the check returns without showing its result,
    // and with no triage codes.
    Intent row = CheckerRun.fromRow(main, GyroscopeCheckerActivity.class);
    GyroscopeCheckerActivity checker =
        Robolectric.buildActivity(GyroscopeCheckerActivity.class, row).setup().get();
    CheckerRun.idle(3_600);
    assertTrue(checker.isFinishing());
    assertEquals(View.INVISIBLE, checker.findViewById(R.id.result_scrollview).getVisibility());
    CheckerRun.reportTo(main, row, checker);
    JSONObject recorded = app.resultArray.getJSONObject(app.resultArray.length() - 1);
    assertEquals("Gyroscope", recorded.getString("name"));
    JSONObject result = recorded.getJSONArray("result").getJSONObject(0);
    assertEquals("fail", result.getString("result"));
    assertEquals(0, result.getJSONArray("t_codes").length());

    // The summary without triage names the tester and the session's period. (On a product whose
    // configuration gives hardware specs with a device name, the summary reads them with the
    // device-name pattern that the sources hide: README "Hidden strings".)
    shadowOf(main).clickMenuItem(R.id.uploadToolsResultButton);
    String summary = CheckerRun.dialogText();
    assertTrue(summary, summary.contains("Tester ID:Hardware Chamber\n"));
    Matcher period = Pattern.compile("Test Period:([0-9.]+) mins").matcher(summary);
    assertTrue(summary, period.find() && Double.parseDouble(period.group(1)) < 5);
  }

  /**
   * The network is up (the system calls the callbacks the screen registered on resume); Back
   * uploads the run's results to the backend (its stand-in, which stores them): the stored report
   * with the named check's result, or null.
   */
  private static String backUploads(MainActivity main, String check) throws Exception {
    ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(connectivity.getActiveNetwork());
    }
    CheckerRun.idle(0);
    List<String> before = stored();
    assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    for (int i = 0; i < 300; i++) {
      Thread.sleep(100);  // the post runs on the application's executor and Volley's threads
      List<String> sent = stored();
      sent.removeAll(before);
      for (String report : sent) {
        if (report.contains("\"name\":\"" + check + "\"")) {
          return report;
        }
      }
    }
    return null;
  }

  @Test
  public void aGroupRunFromItsRowEndsInThePeriodText() throws Exception {
    // The technician's login opens the main screen; the group row's run button runs each of the
    // group's checkers in turn, each answered Pass.
    MainActivity main = CheckerRun.afterLogin(LoginScreens.DEPOT);
    runGroup(main, "Device information", checker -> true);

    // The summary shows the run's period in its result panel.
    TextView period = main.findViewById(R.id.diagnostics_result_text_view);
    assertEquals(View.VISIBLE, period.getVisibility());
    assertTrue(period.getText().toString(),
        period.getText().toString().matches("(?s).*Run all checker period: \\d+ s"));
    assertEquals(View.VISIBLE, main.findViewById(R.id.scanning_result).getVisibility());
  }

  @Test
  public void aRunWithAFailedAndANotReadyCheckOffersToRetryEach() throws Exception {
    // Phone model answered Fail, Software version left with Back (it reports not_ready), the
    // rest Pass.
    MainActivity main = CheckerRun.afterLogin(LoginScreens.DEPOT);
    runGroup(main, "Device information", checker -> checker instanceof PhoneModelCheckerActivity
        ? Boolean.FALSE : checker instanceof SoftwareVersionCheckerActivity ? null : Boolean.TRUE);

    // The dialog laid out as the window lays it out, so that its lists show their checks.
    View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(RetryDialog.TAG))
        .requireDialog().getWindow().getDecorView();
    dialog.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
    dialog.layout(0, 0, 480, dialog.getMeasuredHeight());
    // No round has been retried yet: 3 retries are left (ResultsTracker.buildProto).
    assertEquals("Retry failed checks?\nRetries left: 3\n"
        + "Retry the checks that were not ready\nRetry the failed checks\n"
        + "Checks not ready\nSoftware version\nFailed checks\nPhone model\nCancel\nRetry\n",
        CheckerRun.texts(dialog));
  }

  /**
   * Runs the group from its row's run button, each checker it starts answered as answer says of
   * it: true Pass, false Fail, null left with Back.
   */
  private static void runGroup(MainActivity main, String title, Function<Activity, Boolean> answer)
      throws Exception {
    CheckerRun.runGroup(main, CheckerRun.group(main, title));
    Intent next;
    while ((next = CheckerRun.opened(main)) != null) {
      Activity checker = Robolectric.buildActivity(
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
      Boolean yes = answer.apply(checker);
      if (yes == null) {
        checker.onBackPressed();
        CheckerRun.idle(600);  // the result page, then the checker closes with its result
        CheckerRun.reportTo(main, next, checker);
        continue;
      }
      // The status checkers show their value after a visit to the system's device-info page.
      View show = checker.findViewById(R.id.skip_this_step_button);
      if (show != null && show.getVisibility() == View.VISIBLE) {
        show.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(checker).getNextStartedActivityForResult();
        if (settings != null) {
          shadowOf(checker).receiveResult(settings.intent, Activity.RESULT_CANCELED, new Intent());
        }
      }
      while (CheckerRun.answer(yes)) {
        // each question the checker asks
      }
      CheckerRun.reportTo(main, next, checker);
    }
  }

  /** The reports the stand-in stored (under target/server/uploads/results/). */
  private static List<String> stored() throws IOException {
    Path folder = Paths.get("target/server/uploads/results");
    if (!Files.isDirectory(folder)) {
      return new ArrayList<>();
    }
    try (Stream<Path> files = Files.list(folder)) {
      List<String> reports = new ArrayList<>();
      for (Path file : files.collect(Collectors.toList())) {
        reports.add(Files.readString(file));
      }
      return reports;
    }
  }
}
