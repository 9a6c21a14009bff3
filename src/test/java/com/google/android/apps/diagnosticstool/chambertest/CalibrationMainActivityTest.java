package com.google.android.apps.diagnosticstool.chambertest;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.dialogText;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.AppState;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.TestType;

/**
 * At a walk-in center, whose configuration supports it, the chamber screen's menu opens audio
 * calibration, whose recording button runs the test unit in calibration mode; its result is
 * validated and shown, and after the verdict's OK the recording is uploaded to the backend stand-in
 * (which must run, see stubs/server), which stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class CalibrationMainActivityTest {

  @Rule
  public final AppState state = new AppState();

  /** The calibration screen, opened from the chamber screen's menu. */
  private static CalibrationMainActivity calibrationScreen() throws InterruptedException {
    ChamberTestMainActivity chamber = WalkInCenter.chamberScreen();
    shadowOf(chamber).clickMenuItem(R.id.action_start_calibration_modes);
    return Robolectric.buildActivity(CalibrationMainActivity.class, opened(chamber)).setup().get();
  }

  /** Calibrates in the chamber of this box (the barcode the test unit scans); the screen, its verdict shown. */
  private static CalibrationMainActivity calibrate(String boxId) throws Exception {
    CalibrationMainActivity activity = calibrationScreen();
    activity.findViewById(R.id.recording).performClick();

    Intent run = opened(activity);
    assertTrue(run.getBooleanExtra("calibration_started", false));
    ArrayList<TestType> modes = run.getParcelableArrayListExtra("calibration_execution_name_list");
    assertEquals(TestType.CALIBRATION_AUDIO, modes.get(0));
    TestUnitActivity unit = Robolectric.buildActivity(TestUnitActivity.class, run).setup().get();
    // The host cannot deliver a camera frame: the box's barcode is the scanner's answer.
    shadowOf(unit).receiveResult(opened(unit), Activity.RESULT_OK, new Intent().setData(Uri.parse(boxId)));
    for (int i = 0; i < 200 && !unit.isFinishing(); i++) {
      idle(1_000);
      Thread.sleep(20);
    }
    shadowOf(activity).receiveResult(run, shadowOf(unit).getResultCode(), shadowOf(unit).getResultIntent());
    idle(0);
    return activity;
  }

  @Test
  public void withoutChamberSoundTheCalibrationFails() throws Exception {
    calibrate("WIC_ab12");
    // The host records no chamber sound, so the audio analysis logs no calibration: it fails.
    String shown = dialogText();
    assertTrue(shown, shown.contains("Calibration type: Acoustic environment\nCalibration result: Fail\n"));
  }

  @Test
  public void leavingTheTestUnitByUpReturnsToTheCalibrationScreen() throws Exception {
    CalibrationMainActivity activity = calibrationScreen();
    activity.findViewById(R.id.recording).performClick();
    Intent run = opened(activity);
    ActivityController<TestUnitActivity> controller = Robolectric.buildActivity(TestUnitActivity.class, run).setup();
    TestUnitActivity unit = controller.get();
    // Up on the test unit finishes it without a result; destroyed, it ends its runners' threads,
    // their timeout timers' too.
    shadowOf(unit).clickMenuItem(android.R.id.home);
    assertTrue(unit.isFinishing());
    controller.pause().stop().destroy();
    assertTrue(unit.runnerManager.scheduler.isShutdown());
    shadowOf(activity).receiveResult(run, shadowOf(unit).getResultCode(), shadowOf(unit).getResultIntent());
    idle(0);
    assertFalse(activity.isFinishing());
    assertTrue(activity.findViewById(R.id.recording).isEnabled());
  }

  @Test
  public void theCalibrationRecordingReachesTheBackend() throws Exception {
    WalkInCenter.hearsTheTestSweep();
    // A box id of this run only, so an upload stored by an earlier run does not count.
    String boxId = "WIC_" + Long.toHexString(System.nanoTime());
    CalibrationMainActivity activity = calibrate(boxId);
    String shown = dialogText();
    assertTrue(shown, shown.contains("Calibration result: Pass\n"));
    // The screen's network monitor sees the station's Wi-Fi come up.
    ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(connectivity.getActiveNetwork());
    }
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    Path stored = Paths.get("target/server/uploads/media/calibration_acoustic/calibration_speaker");
    String fields = null;
    for (int i = 0; i < 100 && fields == null; i++) {
      idle(100);
      Thread.sleep(100);
      if (Files.isDirectory(stored)) {
        try (Stream<Path> uploads = Files.walk(stored)) {
          for (Path file : (Iterable<Path>) uploads::iterator) {
            if (file.getFileName().toString().equals("fields.json")
                && Files.readString(file, StandardCharsets.UTF_8).contains(boxId)) {
              fields = Files.readString(file, StandardCharsets.UTF_8);
              try (Stream<Path> beside = Files.list(file.getParent())) {
                assertTrue(beside.anyMatch(p -> p.toString().endsWith(".wav")));  // the recording
              }
            }
          }
        }
      }
    }
    assertTrue("the stand-in stored no calibration upload", fields != null);
    assertTrue(fields, fields.contains("calibration_speaker"));
  }
}
