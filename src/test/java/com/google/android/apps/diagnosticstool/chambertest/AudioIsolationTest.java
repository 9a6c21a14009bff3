package com.google.android.apps.diagnosticstool.chambertest;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answer;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.reportTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.apps.diagnosticstool.checker.mic.MicrophoneCheckerActivity;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The failure isolation at a walk-in center: the chamber hears nothing on the silent host, so its
 * audio is undetermined; at the run's end the main screen asks for the audio checks again, and once
 * the last of them returns, the chamber's audio results are saved with the re-runs' answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioIsolationTest {
  @Rule
  public final AppState state = new AppState();

  @Test
  public void theReRunsAnswersAreSavedWithTheChambersAudioResults() throws Exception {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
    MainActivity main = afterLogin(LoginScreens.WIC);
    ChamberTestMainActivity chamber = WalkInCenter.chamberScreen(main);
    WalkInCenter.unitRun(chamber);
    reportTo(main, chamber.getIntent(), chamber);
    // The run goes on through the groups after the chamber's; each of their checkers returns OK.
    for (Intent next; (next = opened(main)) != null; idle(0)) {
      shadowOf(main).receiveResult(next, Activity.RESULT_OK, null);
    }

    // "Isolation result / Checkers to run again": OK, then each re-run is answered yes.
    assertTrue(answer(true));
    for (Intent rerun; (rerun = opened(main)) != null; ) {
      Activity checker = Robolectric.buildActivity(
          Class.forName(rerun.getComponent().getClassName()).asSubclass(Activity.class), rerun).setup().get();
      if (checker instanceof MicrophoneCheckerActivity) {
        checker.findViewById(2131362400).performClick();
      }
      for (int i = 0; i < 5 && !checker.isFinishing(); i++) {
        idle(20_000);
        answer(true);
      }
      reportTo(main, rerun, checker);
    }

    List<String> saved = new ArrayList<>();
    JSONArray results = ((DiagnosticsToolApplication) main.getApplication()).resultsJson;
    for (int i = 0; i < results.length(); i++) {
      String isolation = results.getJSONObject(i).getString("isolation_result");
      if (!isolation.isEmpty()) {
        JSONObject record = new JSONObject(isolation);
        saved.add(record.getString("name") + " " + record.getString("chamber_result")
            + ", again " + record.getString("manual_result"));
      }
    }
    assertEquals(List.of("auto_top_speaker fail, again pass", "auto_speaker fail, again pass",
        "auto_microphone untested, again pass"), saved);
  }
}
