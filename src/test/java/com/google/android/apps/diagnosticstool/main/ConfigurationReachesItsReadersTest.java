package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.sensor.gyroscope.GyroscopeCheckerActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AudioAnalysisChecker;
import unnamed.AudioChecks;
import unnamed.CheckResult;
import unnamed.CriteriaCatalog;
import unnamed.DiagnosticConfigurationProcessor;
import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.ItemGroup;
import unnamed.SensorId;
import unnamed.SpeakerChecks;
import unnamed.TestCategory;
import unnamed.TestRunResultBuilder;
import unnamed.ToolMode;
import unnamed.TriageCodeRegistry;

/**
 * What the server configuration gives reaches the parts that read it: the checkers' hardware
 * specs, the chamber audio criteria, and the result summary that names the failing devices.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationReachesItsReadersTest {
  private final DiagnosticsToolApplication app =
      (DiagnosticsToolApplication) RuntimeEnvironment.getApplication();

  /** The gyroscope's spec as the server's "hardware_specs" gives it. */
  private static final String GYROSCOPE_SPECS = "{\"hardware_specs\": [{\"check_name\": \"Gyroscope\","
      + " \"specs\": [{\"sensor_candidates\": \"main-gyro\", \"device_name\": \"Main gyroscope\","
      + " \"triage_code\": \"T162\"}]}]}";

  @Before
  @After
  public void noConfiguration() {
    TriageCodeRegistry.triageCodes = ImmutableMap.of();
    SpeakerChecks.checks = ImmutableList.of();
    AudioAnalysisChecker.ALL_CRITERIA = CriteriaCatalog.getChecks();
    FeatureFlags.setFlag("support_chamber", false);
    FeatureFlags.setFlag("support_chamber_audio", false);
    FeatureFlags.setMode(ToolMode.DEFAULT_MODE);
  }

  /** The login's configuration fetch, answered with this configuration. */
  private void configure(String answer) throws Exception {
    DiagnosticConfigurationProcessor processor = new DiagnosticConfigurationProcessor(app, "",
        "https://upload-host.example/api/v1/upload?key=", "product", 35, "tech-7", "", "asp", "",
        () -> {}, () -> {});
    processor.enabled = false;
    processor.connection = new HttpURLConnection(new URL("https://upload-host.example/")) {
      @Override public int getResponseCode() { return 200; }
      @Override public InputStream getInputStream() { return new ByteArrayInputStream(answer.getBytes()); }
      @Override public void connect() {}
      @Override public void disconnect() {}
      @Override public boolean usingProxy() { return false; }
    };
    processor.execute();
    processor.future.get(10, TimeUnit.SECONDS);
  }

  private MainActivity main() {
    AppServices.bind(app);
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.NEARBY_WIFI_DEVICES);
    Intent login = new Intent(app, MainActivity.class).putExtra("loginId", "tech-7")
        .putExtra("loginImei", "359881234567890").putExtra("loginSerialNumber", "SN0001");
    MainActivity main = Robolectric.buildActivity(MainActivity.class, login).setup().get();
    ShadowLooper.idleMainLooper();
    return main;
  }

  @Test
  public void aCheckerShowsAndRecordsTheSpecsTheConfigurationGivesIt() throws Exception {
    configure(GYROSCOPE_SPECS);
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    // The main list's gyroscope row starts the checker.
    MainActivity main = main();
    ItemGroup sensors = main.checkRunner.checkGroup.groups.stream()
        .filter(group -> group.title.equals("Sensors")).findFirst().get();
    RecyclerView list = main.findViewById(R.id.main_recycler_view);
    list.scrollToPosition(sensors.index);
    list.layout(0, 0, list.getWidth(), list.getHeight());
    RecyclerView rows = list.findViewHolderForAdapterPosition(sensors.index).itemView
        .findViewById(R.id.item_group_list);
    rows.getChildAt(sensors.items.stream().map(item -> item.name).collect(Collectors.toList())
        .indexOf("Gyroscope")).performClick();
    GyroscopeCheckerActivity checker = Robolectric.buildActivity(GyroscopeCheckerActivity.class,
        shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
    assertEquals("Main gyroscope", ((TextView) checker.findViewById(R.id.tag)).getText().toString());

    // The device has no such gyroscope: the failure goes to the triage screen with the spec's code,
    // and the result records the code checked there.
    ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    Intent triage = shadowOf(checker).getNextStartedActivityForResult().intent;
    assertEquals(List.of("T162"), triage.getStringArrayListExtra("failure triage code"));
    shadowOf(checker).receiveResult(triage, Activity.RESULT_OK, new Intent()
        .putStringArrayListExtra("checked triage code", new ArrayList<>(List.of("T162"))));
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    DiagnosticResult result = shadowOf(checker).getResultIntent().getParcelableExtra("diagnosticResult");
    assertEquals(List.of("T162"), result.manualModeTriageCodes);
  }

  @Test
  public void aChamberAudioAnalysisUsesTheConfiguredCriteria() throws Exception {
    String fr = "[" + String.join(",", Collections.nCopies(93, "-3.5")) + "]";
    String bins = "[" + String.join(",", Collections.nCopies(81, "2.5")) + "]";
    configure("{\"configs\": {\"support_chamber\": true}, \"thresholds\": {\"speaker\": {"
        + "\"fr_upper_bound\": " + fr + ", \"fr_lower_bound\": " + fr
        + ", \"rnb_upper_bound\": " + bins + ", \"rnb_lower_bound\": " + bins
        + ", \"thd_upper_bound\": " + bins + ", \"thd_lower_bound\": " + bins + "}}}");

    // As the chamber's audio runner hands the criteria to the analysis of each part it prepares.
    AudioAnalysisChecker.ALL_CRITERIA = AudioChecks.getChecks();
    assertEquals(Collections.nCopies(93, -3.5), AudioAnalysisChecker
        .criteriaFor(SensorId.SPEAKER, TestCategory.FREQUENCY_RESPONSE).upperBound);
    assertEquals(Collections.nCopies(81, 2.5), AudioAnalysisChecker
        .criteriaFor(SensorId.SPEAKER, TestCategory.RUB_AND_BUZZ).lowerBound);
  }

  @Test
  public void theSummaryAfterAFailedCheckOpensOutsideTheTriageModes() {
    MainActivity main = main();
    TestRunResultBuilder failed = CheckResult.newBuilder();
    failed.setResult("fail");
    app.addResult(failed.build(), "Gyroscope");

    main.restarter.showResults();
    ShadowLooper.idleMainLooper();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    String summary = text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(summary, summary.contains("fail") && summary.contains("Gyroscope"));
  }

  private static String text(android.view.View view) {
    if (view instanceof TextView) {
      return ((TextView) view).getText() + "\n";
    }
    StringBuilder text = new StringBuilder();
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        text.append(text(((android.view.ViewGroup) view).getChildAt(i)));
      }
    }
    return text.toString();
  }
}
