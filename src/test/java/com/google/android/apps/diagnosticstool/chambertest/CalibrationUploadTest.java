package com.google.android.apps.diagnosticstool.chambertest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DiagnosticResult;
import unnamed.FloatSeriesMessage;
import unnamed.NamedItemList;
import unnamed.TestCategory;
import unnamed.TestType;

/**
 * Audio calibration: the recording that the test unit hands back is uploaded, after the verdict's
 * OK, to the backend stand-in (which must run, see stubs/server), and the stand-in stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class CalibrationUploadTest {

  @Rule
  public final AppState state = new AppState();

  @Test
  public void theCalibrationRecordingReachesTheBackend() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File recording = new File(app.getCacheDir(), "calibration_speaker_0.wav");
    try (InputStream in = app.getResources().openRawResource(R.raw.acoustic_test_sweep);
        FileOutputStream out = new FileOutputStream(recording)) {
      in.transferTo(out);
    }
    // The speaker calibration's result as its runner reports it: the analysis of the recording.
    NamedItemList analysis = (NamedItemList) NamedItemList.newBuilder().setMimeType("audio/x-wav")
        .addAllSeries(ImmutableList.of((FloatSeriesMessage) FloatSeriesMessage.newBuilder()
            .setCategoryValue(TestCategory.FREQUENCY_RESPONSE.getNumber())
            .setFilePath(recording.getPath()).addAllValues(ImmutableList.of(-49.0f)).build()))
        .build();
    // A box id of this run only, so an upload stored by an earlier run does not count.
    String boxId = "WIC_" + Long.toHexString(System.nanoTime());
    DiagnosticResult result = DiagnosticResult.builder().setTestName(TestType.CALIBRATION_SPEAKER.value)
        .setStatus("pass").setMetrics(ImmutableList.of(analysis)).build();

    // Calibration opens from the chamber screen's menu.
    WalkInCenter.chamber("support_chamber_audio", "support_chamber_calibration");
    ChamberTestMainActivity chamber = WalkInCenter.chamberScreen();
    shadowOf(chamber).clickMenuItem(R.id.action_start_calibration_modes);
    CalibrationMainActivity activity = Robolectric.buildActivity(CalibrationMainActivity.class,
        shadowOf(chamber).getNextStartedActivityForResult().intent).setup().get();
    // The screen's network monitor sees a Wi-Fi network come up.
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(connectivity.getActiveNetwork());
    }
    activity.findViewById(R.id.recording).performClick();
    Intent run = shadowOf(activity).getNextStartedActivityForResult().intent;
    ArrayList<DiagnosticResult> results = new ArrayList<>();
    results.add(result);
    shadowOf(activity).receiveResult(run, Activity.RESULT_OK,
        new Intent().putParcelableArrayListExtra("chamber test result", results).putExtra("box id", boxId));
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    Path stored = Paths.get("target/server/uploads/media/calibration_acoustic/calibration_speaker");
    String fields = null;
    for (int i = 0; i < 100 && fields == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
      if (Files.isDirectory(stored)) {
        try (Stream<Path> uploads = Files.walk(stored)) {
          for (Path file : (Iterable<Path>) uploads::iterator) {
            if (file.getFileName().toString().equals("fields.json")
                && Files.readString(file, StandardCharsets.UTF_8).contains(boxId)) {
              fields = Files.readString(file, StandardCharsets.UTF_8);
              assertTrue(Files.exists(file.resolveSibling(recording.getName())));
            }
          }
        }
      }
    }
    assertTrue("the stand-in stored no calibration upload", fields != null);
    assertTrue(fields, fields.contains("calibration_speaker"));
  }
}
