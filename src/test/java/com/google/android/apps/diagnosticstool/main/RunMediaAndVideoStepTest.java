package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;
import com.google.android.apps.diagnosticstool.checker.camera.RearCameraCheckerActivity;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import unnamed.ActivityStarter;
import unnamed.DeviceType;
import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.FloatSeriesMessage;
import unnamed.NamedItemList;

/** A failed run's chamber media reach the backend; the video step records and plays back. */
@RunWith(RobolectricTestRunner.class)
public class RunMediaAndVideoStepTest {

  private static List<Path> uploaded(String name) throws IOException {
    Path media = Paths.get("target/server/uploads/media/display/auto_display");
    if (!Files.isDirectory(media)) {
      return List.of();
    }
    try (Stream<Path> files = Files.walk(media)) {
      return files.filter(p -> p.getFileName().toString().equals(name)).collect(Collectors.toList());
    }
  }

  @Rule
  public final AppState state = new AppState();

  @Test
  public void aFailedRunUploadsTheChamberTestsMediaToTheBackend() throws Exception {
    // A walk-in center station with the chamber test: the list has the chamber test's group.
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info =
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
    info.metaData = info.metaData == null ? new Bundle() : info.metaData;
    info.metaData.putBoolean("support_chamber_test", true);
    FeatureFlags.station = DeviceType.WIC;
    FeatureFlags.setFlag("support_wic_chamber", true);
    FeatureFlags.setFlag("support_chamber_display", true);
    MainActivity main = MainScreen.open().get();
    // The station's Wi-Fi is up: the system calls the callbacks that the screen registered.
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(connectivity.getActiveNetwork());
    }
    ShadowLooper.idleMainLooper();
    int chamberGroup = 0;
    while (!main.checkRunner.checkGroup.getGroupTitle(chamberGroup).equals("Chamber test")) {
      chamberGroup++;
    }
    // The chamber test, started from its group, hands back a failed display result with the
    // image it captured.
    main.startCheck(chamberGroup);
    Intent chamber = MainScreen.started(main, ChamberTestMainActivity.class);
    String name = "red_" + System.nanoTime() + ".jpg";
    Path image = Files.write(main.getFilesDir().toPath().resolve(name), new byte[] {1, 2, 3, 4});
    NamedItemList media = NamedItemList.newBuilder().setName("image/jpeg")
        .addItems(FloatSeriesMessage.newBuilder().setFilePath(image.toString()).addValue(0.5f).build())
        .build();
    DiagnosticResult failed = DiagnosticResult.createDefault().setCheckName("auto_display")
        .setAutoModeResult("fail").setMultimediaAnalysisInfo(ImmutableList.of(media)).build();
    shadowOf(main).receiveResult(chamber, 222, new Intent()
        .putParcelableArrayListExtra("chamber test result", new ArrayList<>(List.of(failed))));

    main.startUploadResult();
    for (int i = 0; i < 100 && uploaded(name).isEmpty(); i++) {
      Thread.sleep(100);
    }
    List<Path> stored = uploaded(name);
    assertEquals(1, stored.size());
    assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(stored.get(0)));
    String fields = Files.readString(stored.get(0).resolveSibling("fields.json"));
    assertTrue(fields, fields.contains("\"test_result\":\"false\""));
  }

  @Test
  public void theVideoStepsCameraButtonRecordsThenPlaysTheClipBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CameraCharacteristics rearCamera = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(rearCamera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
    shadowOf(rearCamera).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[0]);
    shadowOf(rearCamera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
    shadowOf(rearCamera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
        StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(960, 720)).build());
    shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", rearCamera);
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    // The rear camera check starts its video step.
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityStarter.startCheckerActivityForResult(list, "Camera",
        RearCameraCheckerActivity.class.getName(), "Rear camera", ImmutableList.of(), 0, 1, "Camera");
    Activity rear = Robolectric.buildActivity(RearCameraCheckerActivity.class,
        shadowOf(list).getNextStartedActivity()).setup().get();
    rear.findViewById(R.id.start_button).performClick();
    rear.findViewById(R.id.image_check_button).performClick();
    Intent step = shadowOf(rear).getNextStartedActivity();
    Camera2VideoActivity video = Robolectric.buildActivity(Camera2VideoActivity.class, step).setup().get();
    // The window gives the preview its surface; the camera opens and previews.
    SurfaceTexture surface = new SurfaceTexture(0);
    video.textureView.setSurfaceTexture(surface);
    video.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1920);
    for (int i = 0; i < 50 && video.cameraHelper.captureSession == null; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }

    Button cameraName = video.findViewById(R.id.camera_name_text);
    cameraName.performClick();
    for (int i = 0; i < 50 && !video.isRecording; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(video.isRecording);
    assertEquals("Recording with camera 1…", cameraName.getText().toString());
    assertFalse(cameraName.isEnabled());
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertTrue(cameraName.isEnabled());

    // The second tap stops the recording and plays the clip back; when it ends, finish passes.
    cameraName.performClick();
    assertFalse(video.isRecording);
    assertEquals(View.VISIBLE, video.recordingView.getVisibility());
    assertEquals(step.getStringArrayListExtra("videoFilePath").get(0),
        shadowOf(video.videoView).getVideoPath());
    shadowOf(video.videoView).getOnCompletionListener().onCompletion(null);
    video.finishButton.performClick();
    assertEquals("pass", shadowOf(video).getResultIntent().getStringExtra("cameraCheckResult"));
  }
}
