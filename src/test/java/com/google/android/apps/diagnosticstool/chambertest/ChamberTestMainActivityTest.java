package com.google.android.apps.diagnosticstool.chambertest;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.group;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.mainScreen;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.runGroup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Where a walk-in center runs the chamber test, a run from the main screen skips the manual checks
 * that the chamber covers; the chamber's screen cancels (333) on Back. (Its start, which runs the
 * test unit and hands its results back: ChamberAudioRunTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChamberTestMainActivityTest {

  @Rule
  public final AppState state = new AppState();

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
  public void backCancelsTheSuite() {
    WalkInCenter.chamber("support_chamber_audio");
    ChamberTestMainActivity activity = WalkInCenter.chamberScreen();
    activity.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(activity.isFinishing());
    assertEquals(333, shadowOf(activity).getResultCode());
  }
}
