package com.google.android.apps.diagnosticstool.chambertest;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.group;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.runGroup;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioRecord;
import android.net.Uri;
import android.util.Size;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** Test support: a walk-in center station's chamber screen, the chamber's sound, the phone's front camera. */
final class WalkInCenter {
  private WalkInCenter() {}

  /**
   * The chamber's screen at a walk-in center: the technician's login there through the backend
   * stand-in, whose configuration sets the chamber and its parts (tests that call it use AppState).
   */
  static ChamberTestMainActivity chamberScreen() throws InterruptedException {
    return chamberScreen(afterLogin(LoginScreens.WIC));
  }

  /** The chamber's screen, as a run from the chamber group's run button starts it (its rows start nothing). */
  static ChamberTestMainActivity chamberScreen(MainActivity main) {
    runGroup(main, group(main, "Chamber test"));
    return Robolectric.buildActivity(ChamberTestMainActivity.class, opened(main)).setup().get();
  }

  /**
   * The chamber screen's Start: the test unit runs in box WIC_ab12 to its end and hands its
   * result back to the chamber screen.
   */
  static TestUnitActivity unitRun(ChamberTestMainActivity chamber) throws InterruptedException {
    return unitRun(chamber, unit -> {});
  }

  /** The same, looking at the unit's screen after each second of its run. */
  static TestUnitActivity unitRun(ChamberTestMainActivity chamber, Consumer<TestUnitActivity> eachSecond)
      throws InterruptedException {
    chamber.findViewById(R.id.btn_start_test).performClick();
    Intent started = shadowOf(chamber).getNextStartedActivityForResult().intent;
    TestUnitActivity unit = Robolectric.buildActivity(TestUnitActivity.class, started).setup().get();
    shadowOf(unit).receiveResult(shadowOf(unit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("WIC_ab12")));
    for (int i = 0; i < 1500 && !unit.isFinishing(); i++) {
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      Thread.sleep(20);
      eachSecond.accept(unit);
    }
    shadowOf(chamber).receiveResult(started, shadowOf(unit).getResultCode(), shadowOf(unit).getResultIntent());
    ShadowLooper.idleMainLooper();
    return unit;
  }

  /**
   * Robolectric plays no sound and records none: the player is told the test sound's length, and
   * each recording made hears the app's own test sweep, once, on every channel (a clean chamber).
   */
  static void hearsTheTestSweep() throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    short[] sweep;
    try (InputStream in = app.getResources().openRawResource(R.raw.acoustic_test_sweep)) {
      byte[] wav = in.readAllBytes();
      ShortBuffer samples = ByteBuffer.wrap(wav, 44, wav.length - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
      sweep = new short[samples.remaining()];
      samples.get(sweep);
    }
    Map<AudioRecord, ShadowAudioRecord.AudioRecordSource> recordings = new ConcurrentHashMap<>();
    ShadowAudioRecord.setSourceProvider(record -> recordings.computeIfAbsent(record, r ->
        new ShadowAudioRecord.AudioRecordSource() {
          int frame;

          @Override
          public int readInFloatArray(float[] data, int offset, int size, boolean blocking) {
            int n = 0;
            for (; n + r.getChannelCount() <= size && frame < sweep.length; frame++) {
              for (int c = 0; c < r.getChannelCount(); c++) {
                data[offset + n++] = sweep[frame] / 32768f;
              }
            }
            return n;
          }
        }));
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
  }

  /**
   * The phone's front camera, as the camera2 shadows give it: a full-level camera that the display
   * checks' camera session binds and opens. Its one output size (preview and JPEG) is no larger
   * than Robolectric's small screen, to which CameraX limits the preview.
   */
  static void hasAFrontCamera() {
    CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
    ShadowCameraCharacteristics shadow = shadowOf(camera);
    shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
    shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[0]);
    shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
    // 0x21 is the camera HAL's BLOB format, which JPEG outputs are listed under.
    shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
        .addOutputSize(new Size(320, 240)).addOutputSize(0x21, new Size(320, 240)).build());
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("1", camera);
  }
}
