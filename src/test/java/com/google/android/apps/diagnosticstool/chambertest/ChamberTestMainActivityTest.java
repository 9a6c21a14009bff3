package com.google.android.apps.diagnosticstool.chambertest;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.group;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.mainScreen;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.runGroup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DiagnosticResult;

/**
 * Where a walk-in center runs the chamber test, a run from the main screen skips the manual checks
 * that the chamber covers and starts the chamber's screen, which runs the test unit and hands its
 * results back (222) or cancels (333).
 */
@RunWith(RobolectricTestRunner.class)
public class ChamberTestMainActivityTest {

  @After
  public void reset() {
    WalkInCenter.reset();
  }

  /** The check a run from the Audio group's run button starts first. */
  private static String firstCheckOfTheAudioRun() {
    MainActivity main = mainScreen();
    runGroup(main, group(main, "Audio"));
    return opened(main).getStringExtra("check_name");
  }

  @Test
  public void chamberAudioSkipsTheManualAudioChecks() {
    assertEquals("Speaker", firstCheckOfTheAudioRun());
    // The three audio checks are skipped: the run goes on with the camera group.
    WalkInCenter.chamber("support_chamber_audio");
    assertEquals("Front camera capture", firstCheckOfTheAudioRun());
  }

  @Test
  public void startRunsTheTestUnitAndReturnsItsResults() throws Exception {
    WalkInCenter.chamber("support_chamber_touch");
    ChamberTestMainActivity activity = WalkInCenter.chamberScreen();
    activity.findViewById(R.id.btn_start_test).performClick();
    Intent run = opened(activity);
    TestUnitActivity unit = Robolectric.buildActivity(TestUnitActivity.class, run).setup().get();
    // The test unit scans the chamber's code (the scan screen's camera frame cannot be had here:
    // its answer is given).
    Intent scan = opened(unit);
    assertEquals(BarcodeScanActivity.class.getName(), scan.getComponent().getClassName());
    assertEquals("^WIC\\_[A-Za-z]{2}[0-9]{2,4}", scan.getStringExtra("BarcodeTextPattern"));
    shadowOf(unit).receiveResult(scan, Activity.RESULT_OK, new Intent().setData(Uri.parse("WIC_ab12")));
    for (int i = 0; i < 200 && !unit.isFinishing(); i++) {
      idle(1_000);
      Thread.sleep(20);
    }
    // Without the touch service the touch runner fails.
    ArrayList<DiagnosticResult> results =
        shadowOf(unit).getResultIntent().getParcelableArrayListExtra("chamber test result");
    assertEquals(1, results.size());
    assertEquals("fail", results.get(0).result);

    shadowOf(activity).receiveResult(run, shadowOf(unit).getResultCode(), shadowOf(unit).getResultIntent());
    idle(0);
    assertTrue(activity.isFinishing());
    assertEquals(222, shadowOf(activity).getResultCode());
    assertEquals(results, shadowOf(activity).getResultIntent().getParcelableArrayListExtra("chamber test result"));
  }

  @Test
  public void backCancelsTheSuite() {
    WalkInCenter.chamber("support_chamber_audio");
    ChamberTestMainActivity activity = WalkInCenter.chamberScreen();
    activity.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(activity.isFinishing());
    assertEquals(333, shadowOf(activity).getResultCode());
  }
}
