package com.google.android.apps.diagnosticstool.checker.camera;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answer;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.codeBoxes;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.submit;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.triageScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.cameraflash.CameraFlashCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camerasensor.RainbowSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.FiftyMegapixelCaptureCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.FrontCameraCaptureCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.FrontCameraVideoCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.PanoramaModeCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.PortraitModeCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.RearCamera4K60FpsVideoCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.RearCameraCaptureCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.RearCameraVideoCheckerActivity;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.common.collect.ImmutableList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.ToolMode;

/** The camera checkers, started from their rows, on the device's camera shadows. */
@RunWith(RobolectricTestRunner.class)
public class CameraCheckersTest {

  /** Adds a camera facing {@code facing} at {@code level}, with a flash, to the device. */
  private static void addCamera(String id, int facing, int level) {
    CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
    ShadowCameraCharacteristics shadow = shadowOf(c);
    shadow.set(CameraCharacteristics.LENS_FACING, facing);
    shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, level);
    shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[0]);
    shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class))
        .addCamera(id, c);
  }

  @Rule
  public final AppState state = new AppState();

  /** Answers the camera step the checker started with {@code stepResult}. */
  private static Intent answerStep(Activity checker, String stepResult) {
    Intent step = shadowOf(checker).getNextStartedActivity();
    shadowOf(checker).receiveResult(step, Activity.RESULT_OK, new Intent()
        .putExtra("cameraCheckResult", stepResult)
        .putExtra("rainbowSensorCheckResult", "pass")
        .putExtra("laserDetectionAutofocusCheckResult", "pass"));
    return step;
  }

  @Test
  public void rearCameraRunsThePhotoAndVideoStepsOnEachLens() {
    FeatureFlags.setMode(ToolMode.FT_MODE);
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    addCamera("1", CameraCharacteristics.LENS_FACING_FRONT,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    RearCameraCheckerActivity a = start(RearCameraCheckerActivity.class);
    a.findViewById(R.id.start_button).performClick();
    a.findViewById(R.id.video_check_button).performClick();
    assertEquals(Camera2PictureActivity.class.getName(),
        answerStep(a, "pass").getComponent().getClassName());
    a.findViewById(R.id.image_check_button).performClick();
    assertEquals(Camera2VideoActivity.class.getName(),
        answerStep(a, "pass").getComponent().getClassName());
    idle(2_000);
    assertEquals("pass", result(a).result);
  }

  @Test
  public void frontCameraFailsWhenAStepFails() {
    FeatureFlags.setMode(ToolMode.FT_MODE);
    addCamera("1", CameraCharacteristics.LENS_FACING_FRONT,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    FrontCameraCheckerActivity a = start(FrontCameraCheckerActivity.class);
    a.findViewById(R.id.start_button).performClick();
    a.findViewById(R.id.video_check_button).performClick();
    answerStep(a, "pass");
    a.findViewById(R.id.image_check_button).performClick();
    answerStep(a, "fail");
    assertEquals("fail", result(a).result);
  }

  @Test
  public void irCameraIsJudgedByItsPhotoStepAlone() {
    FeatureFlags.setFlag("support_infrared_camera", true);
    addCamera("2", CameraCharacteristics.LENS_FACING_FRONT,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
    IrCameraCheckerActivity a = start(IrCameraCheckerActivity.class);
    a.findViewById(R.id.start_button).performClick();
    a.findViewById(R.id.video_check_button).performClick();
    answerStep(a, "pass");
    assertEquals("pass", result(a).result);
  }

  /** A failed photo step ends in the triage screen, which offers the IR camera's codes; the fail is submitted with one. */
  @Test
  public void irCameraFailIsSubmittedWithATriageCode() throws InterruptedException {
    addCamera("2", CameraCharacteristics.LENS_FACING_FRONT,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
    IrCameraCheckerActivity a = start(afterLogin(LoginScreens.DEPOT), IrCameraCheckerActivity.class);
    a.findViewById(R.id.start_button).performClick();
    a.findViewById(R.id.video_check_button).performClick();
    answerStep(a, "fail");
    TriageCodesActivity triage = triageScreen(a);
    codeBoxes(triage).get(0).performClick();
    DiagnosticResult result = submit(a, triage);
    assertEquals("fail", result.result);
    assertEquals(ImmutableList.of("T070"), result.manualModeTriageCodes);
  }

  @Test
  public void pictureAndVideoStepsFailACameraWithoutOutputSizes() {
    FeatureFlags.setMode(ToolMode.FT_MODE);
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    RearCameraCheckerActivity rear = start(RearCameraCheckerActivity.class);
    rear.findViewById(R.id.start_button).performClick();
    rear.findViewById(R.id.video_check_button).performClick();
    Camera2PictureActivity picture = Robolectric.buildActivity(Camera2PictureActivity.class,
        shadowOf(rear).getNextStartedActivity()).setup().get();
    picture.textureView.getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
    idle(0);
    assertTrue(picture.isFinishing());
    assertEquals("fail", shadowOf(picture).getResultIntent().getStringExtra("cameraCheckResult"));

    rear.findViewById(R.id.image_check_button).performClick();
    Camera2VideoActivity video = Robolectric.buildActivity(Camera2VideoActivity.class,
        shadowOf(rear).getNextStartedActivity()).setup().get();
    video.textureView.getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
    idle(0);
    assertTrue(video.isFinishing());
    assertEquals("fail", shadowOf(video).getResultIntent().getStringExtra("cameraCheckResult"));
  }

  @Test
  public void theVideoStepsCameraButtonRecordsThenPlaysTheClipBack() throws Exception {
    FeatureFlags.setMode(ToolMode.FT_MODE);
    CameraCharacteristics rearCamera = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(rearCamera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
    shadowOf(rearCamera).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[0]);
    shadowOf(rearCamera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
    shadowOf(rearCamera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
        StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(960, 720)).build());
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", rearCamera);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    RearCameraCheckerActivity rear = start(RearCameraCheckerActivity.class);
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
      idle(0);
    }

    Button cameraName = video.findViewById(R.id.camera_name_text);
    cameraName.performClick();
    for (int i = 0; i < 50 && !video.isRecording; i++) {
      Thread.sleep(50);
      idle(0);
    }
    assertTrue(video.isRecording);
    assertEquals("Recording with camera 1…", cameraName.getText().toString());
    assertFalse(cameraName.isEnabled());
    idle(2_000);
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

  @Test
  public void systemCameraChecksOpenTheCameraAppAndReturnTheAnswer() {
    // The factory mode, on a device with the 50 MP and 4K 60 fps checks, lists them all.
    FeatureFlags.setMode(ToolMode.FT_MODE);
    FeatureFlags.setFlag("support_in_rom_50mp_capture_checker", true);
    FeatureFlags.setFlag("support_in_rom_4k60fps_video_checker", true);
    ImmutableList<Class<? extends Activity>> checks = ImmutableList.of(
        RearCameraCaptureCheckerActivity.class, FrontCameraCaptureCheckerActivity.class,
        FiftyMegapixelCaptureCheckerActivity.class, PortraitModeCheckerActivity.class,
        PanoramaModeCheckerActivity.class, RearCameraVideoCheckerActivity.class,
        FrontCameraVideoCheckerActivity.class, RearCamera4K60FpsVideoCheckerActivity.class);
    for (Class<? extends Activity> check : checks) {
      Activity a = start(check);
      a.findViewById(2131362400).performClick();
      Intent camera = shadowOf(a).getNextStartedActivity();
      assertTrue(check.getSimpleName(), camera.getAction().startsWith("android.media.action."));
      shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
      answer(true);
      assertEquals(check.getSimpleName(), "pass", result(a).result);
    }
  }

  @Test
  public void cameraFlashBlinksTheTorchAndReturnsTheAnswer() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    CameraFlashCheckerActivity a = start(CameraFlashCheckerActivity.class);
    idle(4_000);
    answer(true);
    assertEquals("pass", result(a).result);
  }

  /** The phone's flash is on its front camera: without a rear camera to light, the check fails. */
  @Test
  public void cameraFlashFailsOnAPhoneWithoutARearCamera() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    addCamera("1", CameraCharacteristics.LENS_FACING_FRONT,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    CameraFlashCheckerActivity a = start(CameraFlashCheckerActivity.class);
    assertEquals("fail", result(a).result);
  }

  /** Gives the sensor check's preview its surface, as the window does when it is laid out. */
  private static void showPreview(Activity check) {
    ((TextureView) check.findViewById(R.id.preview_view)).getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
    idle(0);
  }

  @Test
  public void colorSensorFailsARearCameraWithoutOutputSizes() {
    FeatureFlags.setMode(ToolMode.FT_MODE);
    FeatureFlags.setFlag("support_rainbow_sensor", true);
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    RainbowSensorCheckerActivity rainbow = start(RainbowSensorCheckerActivity.class);
    showPreview(rainbow);
    assertEquals("fail", result(rainbow).result);
  }
}
