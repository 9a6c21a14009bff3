package com.google.android.apps.diagnosticstool.chambertest;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.dialogText;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.AppState;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TestType;

/**
 * Where the chamber supports it, the chamber screen's menu opens audio calibration, whose recording
 * button runs the test unit in calibration mode; its result is validated and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CalibrationMainActivityTest {

  @Rule
  public final AppState state = new AppState();

  @Test
  public void recordingRunsAudioCalibrationAndShowsItsVerdict() throws Exception {
    WalkInCenter.chamber("support_chamber_audio");
    assertFalse(shadowOf(WalkInCenter.chamberScreen()).getOptionsMenu()
        .findItem(R.id.action_start_calibration_modes).isEnabled());

    WalkInCenter.chamber("support_chamber_audio", "support_chamber_calibration");
    ChamberTestMainActivity chamber = WalkInCenter.chamberScreen();
    assertTrue(shadowOf(chamber).getOptionsMenu().findItem(R.id.action_start_calibration_modes).isEnabled());
    shadowOf(chamber).clickMenuItem(R.id.action_start_calibration_modes);
    CalibrationMainActivity activity =
        Robolectric.buildActivity(CalibrationMainActivity.class, opened(chamber)).setup().get();
    activity.findViewById(R.id.recording).performClick();

    Intent run = opened(activity);
    assertTrue(run.getBooleanExtra("calibration_started", false));
    ArrayList<TestType> modes = run.getParcelableArrayListExtra("calibration_execution_name_list");
    assertEquals(TestType.CALIBRATION_AUDIO, modes.get(0));
    TestUnitActivity unit = Robolectric.buildActivity(TestUnitActivity.class, run).setup().get();
    shadowOf(unit).receiveResult(opened(unit), Activity.RESULT_OK, new Intent().setData(Uri.parse("WIC_ab12")));
    for (int i = 0; i < 200 && !unit.isFinishing(); i++) {
      idle(1_000);
      Thread.sleep(20);
    }
    shadowOf(activity).receiveResult(run, shadowOf(unit).getResultCode(), shadowOf(unit).getResultIntent());
    idle(0);

    // The host records no chamber sound, so the audio analysis logs no calibration: it fails.
    String shown = dialogText();
    assertTrue(shown, shown.contains("Calibration type: Acoustic environment\nCalibration result: Fail\n"));
  }
}
