package com.google.android.apps.diagnosticstool.chambertest;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.AppState;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.FeatureFlags;
import unnamed.TestType;

/**
 * The walk-in center screen scans the chamber's code, then runs the test-unit runners to a verdict;
 * a runner that names a golden-unit runner runs it through the golden-unit controller.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkInCenterTestUnitActivityTest {

  @Rule
  public final AppState state = new AppState();

  @Test
  public void aRunAfterTheLoginNamesEachFailedPartOnAVerdictThatShows() throws Exception {
    // The technician's login at a walk-in center: its configuration turns the chamber's parts on,
    // and the screen runs the runners of each. A clean chamber, whose touch controller passes its
    // self-test (ChamberPartsRunTest); the phone has no camera.
    afterLogin(LoginScreens.WIC);
    WalkInCenter.hearsTheTestSweep();
    ShadowSystemProperties.override("vendor.touch.gti0.ical.result", "0 - 0\n");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkInCenterTestUnitActivity.class);
    WalkInCenterTestUnitActivity activity =
        Robolectric.buildActivity(WalkInCenterTestUnitActivity.class, intent).setup().get();
    ShadowActivity shadow = shadowOf(activity);
    Intent scan = shadow.getNextStartedActivityForResult().intent;
    assertEquals(BarcodeScanActivity.class.getName(), scan.getComponent().getClassName());
    assertEquals("^WIC\\_[A-Za-z]{2}[0-9]{2,4}", scan.getStringExtra("BarcodeTextPattern"));
    shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().setData(Uri.parse("WIC_ab12")));
    assertEquals("WIC_ab12", activity.statusText.getText().toString());

    runFromStart(activity);
    // No camera: the camera parts fail, and the golden unit answers the display's first pattern
    // with an error, which ends the display's check at once (runFromStart waits less than the
    // check's timeout). The vibrator's own result is a fail (the host has no accelerometer that
    // feels it); the touch panel's a pass.
    assertEquals("Failed\nauto_rear_camera\nauto_front_camera\nauto_display\nauto_vibrator",
        activity.statusText.getText().toString());
    String record = pairedRecord(activity);
    assertTrue(record, record.contains("\"check\": \"auto_vibrator\",\n        \"result\": \"fail\""));
    assertTrue(record, record.contains("\"check\": \"auto_touch\",\n        \"result\": \"pass\""));
    // The touch part's black full-screen image is down, so the verdict shows.
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.fullScreenImageView).getVisibility());
  }

  @Test
  public void theMicrophoneStepEndsWithTheGoldenUnitsPlayback() throws Exception {
    WalkInCenter.hearsTheTestSweep();
    FeatureFlags.setFlag("support_chamber_audio", true);
    WalkInCenterTestUnitActivity activity = scanned(
        new Intent(RuntimeEnvironment.getApplication(), WalkInCenterTestUnitActivity.class));
    // Speaker, top speaker, then the microphone, which records while the golden unit plays.
    runFromStart(activity);
    assertEquals("Passed", activity.statusText.getText().toString());
    String record = pairedRecord(activity);
    assertTrue(record, record.contains("\"check\": \"auto_microphone\",\n        \"result\": \"pass\""));
  }

  @Test
  public void theDisplayStepEndsWithTheGoldenUnitsCaptures() throws Exception {
    WalkInCenter.hasAFrontCamera();
    FeatureFlags.setFlag("support_chamber_display", true);
    WalkInCenterTestUnitActivity activity = scanned(
        new Intent(RuntimeEnvironment.getApplication(), WalkInCenterTestUnitActivity.class));
    // The display shows red, green and blue, each photographed by the golden unit; the host's
    // camera takes no photo (see ChamberPartsRunTest), so each capture ends in the camera's error
    // and the golden unit's analysis after the blue pattern finds no display.
    runFromStart(activity);
    assertEquals("Failed\nauto_display", activity.statusText.getText().toString());
    String record = pairedRecord(activity);
    assertTrue(record, record.contains("\"execution\": \"identify_display_color\",\n    \"status\": \"FINISHED\",\n"
        + "    \"results\": [\n      {\n        \"check\": \"auto_display\",\n        \"result\": \"fail\""));
  }

  @Test
  public void lightCalibrationRunsAgainstTheGoldenUnitsBlackScreen() throws Exception {
    ArrayList<TestType> calibrations = new ArrayList<>();
    calibrations.add(TestType.CALIBRATION_LIGHT);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkInCenterTestUnitActivity.class)
        .putExtra("calibration_started", true)
        .putParcelableArrayListExtra("calibration_execution_name_list", calibrations);
    WalkInCenterTestUnitActivity activity = scanned(intent);
    runFromStart(activity);
    // No camera on the device: the light calibration fails; the golden unit still ran its black screen.
    assertEquals("Failed\ncalibration_light", activity.statusText.getText().toString());
    String record = pairedRecord(activity);
    assertTrue(record, record.contains(
        "\"direction\": \"received\",\n    \"execution\": \"color_pattern\",\n    \"status\": \"STARTING\""));
    assertTrue(record, record.contains(
        "\"direction\": \"received\",\n    \"execution\": \"color_pattern\",\n    \"status\": \"FINISHED\""));
  }

  /** The screen opened with the intent, its scanner answered with chamber WIC_ab12. */
  private static WalkInCenterTestUnitActivity scanned(Intent intent) {
    WalkInCenterTestUnitActivity activity =
        Robolectric.buildActivity(WalkInCenterTestUnitActivity.class, intent).setup().get();
    ShadowActivity shadow = shadowOf(activity);
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("WIC_ab12")));
    return activity;
  }

  /**
   * Presses Start and lets the run go on until the unit runner has ended it, for 3000 turns of the
   * main looper at most (some 30 s, less than a check that waits out UnitRunner.CHECK_TIMEOUT).
   */
  private static void runFromStart(WalkInCenterTestUnitActivity activity) throws InterruptedException {
    activity.findViewById(R.id.walk_in_start_button).performClick();
    for (int i = 0; i < 3000 && activity.unitRunner.isRunning(); i++) {
      ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
      Thread.sleep(10);
    }
  }

  /** The test unit's record of the run, once written. */
  private static String pairedRecord(WalkInCenterTestUnitActivity activity) throws Exception {
    File[] records = new File(activity.getFilesDir(), "chamber/paired").listFiles();
    for (int i = 0; i < 50 && (records == null || records.length == 0 || records[0].length() == 0); i++) {
      Thread.sleep(20);
      records = new File(activity.getFilesDir(), "chamber/paired").listFiles();
    }
    return new String(Files.readAllBytes(records[0].toPath()), StandardCharsets.UTF_8);
  }
}
