package com.google.android.apps.diagnosticstool.chambertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.apps.diagnosticstool.main.AppState;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AudioAnalysisChecker;
import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.SpeakerChecks;

/**
 * The chamber's audio checks from the login: the configuration that a technician's login at a
 * walk-in center fetches from the stand-in gives the audio thresholds and compensation, and the
 * chamber test screen's start runs the test unit's audio runner (top speaker, speaker, receiver,
 * microphones) through the analysis to the results it hands back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChamberAudioRunTest {
  @Rule
  public final AppState state = new AppState();

  @Test
  public void theAudioRunnerReportsEachPartsAnalysis() throws Exception {
    WalkInCenter.hearsTheTestSweep();

    // The technician's login at a walk-in center: its configuration gives the audio thresholds and
    // compensation; the chamber test starts from the main screen's chamber group.
    ChamberTestMainActivity chamber = WalkInCenter.chamberScreen();
    assertTrue(FeatureFlags.isFlagEnabled("support_chamber_audio"));
    assertFalse(SpeakerChecks.checks.isEmpty());
    TestUnitActivity unit = WalkInCenter.unitRun(chamber);
    assertSame(SpeakerChecks.checks, AudioAnalysisChecker.ALL_CRITERIA);  // the configured criteria

    assertEquals(222, shadowOf(chamber).getResultCode());
    assertEquals("WIC_ab12", shadowOf(unit).getResultIntent().getStringExtra("box id"));
    ArrayList<DiagnosticResult> results =
        shadowOf(chamber).getResultIntent().getParcelableArrayListExtra("chamber test result");
    // Each speaker's recording passes, the receiver's too; the microphones' own step is skipped
    // (their channels are analysed with each speaker). The chamber's other parts run too (cameras,
    // display, vibrator, touch: ChamberPartsRunTest).
    List<String> audio = List.of("auto_top_speaker", "auto_speaker", "auto_microphone", "auto_receiver");
    assertEquals(List.of("auto_top_speaker pass", "auto_speaker pass", "auto_microphone untested", "auto_receiver pass"),
        results.stream().filter(r -> audio.contains(r.checkName))
            .map(r -> r.checkName + " " + r.result).collect(Collectors.toList()));
  }
}
