package com.google.android.apps.diagnosticstool.chambertest;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.group;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.mainScreen;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.runGroup;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.KeyEvent;

import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.FloatSeriesMessage;
import unnamed.NamedItemList;

/**
 * Where a walk-in center runs the chamber test, a run from the main screen skips the manual checks
 * that the chamber covers; the chamber's screen cancels (333) on Back; the media of a failed run
 * reach the backend (its stand-in). (Its start, which runs the test unit and hands its results
 * back: ChamberAudioRunTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChamberTestMainActivityTest {

  @Rule
  public final AppState state = new AppState();

  /** The check a run from the Audio group's run button starts first. */
  private static String firstCheckOfTheAudioRun(MainActivity main) {
    runGroup(main, group(main, "Audio"));
    return opened(main).getStringExtra("check_name");
  }

  @Test
  public void chamberAudioSkipsTheManualAudioChecks() throws Exception {
    assertEquals("Speaker", firstCheckOfTheAudioRun(mainScreen()));
    // At a walk-in center, whose configuration gives the chamber its audio part, the speaker, top
    // speaker and microphone checks are skipped: the run goes on with the receiver check.
    assertEquals("Receiver", firstCheckOfTheAudioRun(afterLogin(LoginScreens.WIC)));
  }

  @Test
  public void backCancelsTheSuite() throws Exception {
    ChamberTestMainActivity activity = WalkInCenter.chamberScreen();
    activity.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(activity.isFinishing());
    assertEquals(333, shadowOf(activity).getResultCode());
  }

  /** The media the stand-in stored for the chamber's display check under this file name. */
  private static List<Path> uploaded(String name) throws IOException {
    Path media = Paths.get("target/server/uploads/media/display/auto_display");
    if (!Files.isDirectory(media)) {
      return List.of();
    }
    try (Stream<Path> files = Files.walk(media)) {
      return files.filter(p -> p.getFileName().toString().equals(name)).collect(Collectors.toList());
    }
  }

  @Test
  public void backAfterAFailedRunUploadsTheChamberTestsMedia() throws Exception {
    // A chamber with the display part alone, its flags set here as such a station's configuration
    // would set them. The stand-in's walk-in center configuration gives the audio part instead;
    // after a chamber answer without its audio analysis (the answer is made below: the host cannot
    // take the display's photos), the main screen first asks for the audio isolation checks
    // (speaker, top speaker, microphone: undetermined) and reports nothing that Back would upload.
    FeatureFlags.setStation("WIC");
    FeatureFlags.setFlag("support_wic_chamber", true);
    FeatureFlags.setFlag("support_chamber_display", true);
    MainActivity main = mainScreen();
    // The station's Wi-Fi is up: the system calls the callbacks that the screen registered.
    ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(connectivity.getActiveNetwork());
    }
    idle(0);
    runGroup(main, group(main, "Chamber test"));
    // The chamber's display check judges the chamber camera's photos of the display; the host
    // cannot deliver a camera frame, so the chamber screen's answer is given: a failed display
    // result with the photo it took.
    String name = "red_" + System.nanoTime() + ".jpg";
    Path image = Files.write(main.getFilesDir().toPath().resolve(name), new byte[] {1, 2, 3, 4});
    NamedItemList media = NamedItemList.newBuilder().setName("image/jpeg")
        .addItems(FloatSeriesMessage.newBuilder().setFilePath(image.toString()).addValue(0.5f).build())
        .build();
    DiagnosticResult failed = DiagnosticResult.createDefault().setCheckName("auto_display")
        .setAutoModeResult("fail").setMultimediaAnalysisInfo(ImmutableList.of(media)).build();
    shadowOf(main).receiveResult(opened(main), 222, new Intent()
        .putParcelableArrayListExtra("chamber test result", new ArrayList<>(List.of(failed))));

    // Back uploads the run's results.
    assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    for (int i = 0; i < 100 && uploaded(name).isEmpty(); i++) {
      idle(100);
      Thread.sleep(100);
    }
    List<Path> stored = uploaded(name);
    assertEquals(1, stored.size());
    assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(stored.get(0)));
    String fields = Files.readString(stored.get(0).resolveSibling("fields.json"));
    assertTrue(fields, fields.contains("\"test_result\":\"false\""));
  }
}
