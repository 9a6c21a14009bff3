package com.google.android.apps.diagnosticstool.checker.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.TextureView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.cameraflash.CameraFlashCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camerasensor.LaserDetectionAutofocusCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camerasensor.RainbowSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.FiftyMegapixelCaptureCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.FrontCameraCaptureCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.FrontCameraVideoCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.PanoramaModeCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.PortraitModeCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.RearCamera4K60FpsVideoCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.RearCameraCaptureCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.inromcamera.RearCameraVideoCheckerActivity;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityStarter;
import unnamed.DiagnosticResult;

/** The camera checkers, started as the main list starts them, on the device's camera shadows. */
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

  /** The checker as the main list's ActivityStarter starts it. */
  private static <T extends Activity> T start(Class<T> checker, String checkName) {
    Activity main = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityStarter.startCheckerActivityForResult(main, "Camera", checker.getName(), checkName,
        ImmutableList.of(), 0, 1, "Camera");
    return Robolectric.buildActivity(checker, shadowOf(main).getNextStartedActivity())
        .setup().get();
  }

  private static DiagnosticResult result(Activity checker) {
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    assertTrue(checker.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(checker).getResultCode());
    return shadowOf(checker).getResultIntent().getParcelableExtra("diagnosticResult");
  }

  private static void clickDialog(int button) {
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button)
        .performClick();
  }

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
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    addCamera("1", CameraCharacteristics.LENS_FACING_FRONT,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    RearCameraCheckerActivity a = start(RearCameraCheckerActivity.class, "Rear camera");
    a.findViewById(R.id.start_button).performClick();
    a.findViewById(R.id.video_check_button).performClick();
    assertEquals(Camera2PictureActivity.class.getName(),
        answerStep(a, "pass").getComponent().getClassName());
    a.findViewById(R.id.image_check_button).performClick();
    assertEquals(Camera2VideoActivity.class.getName(),
        answerStep(a, "pass").getComponent().getClassName());
    assertEquals("pass", result(a).result);
  }

  @Test
  public void frontCameraFailsWhenAStepFails() {
    addCamera("1", CameraCharacteristics.LENS_FACING_FRONT,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    FrontCameraCheckerActivity a = start(FrontCameraCheckerActivity.class, "Front camera");
    a.findViewById(R.id.start_button).performClick();
    a.findViewById(R.id.video_check_button).performClick();
    answerStep(a, "pass");
    a.findViewById(R.id.image_check_button).performClick();
    answerStep(a, "fail");
    assertEquals("fail", result(a).result);
  }

  @Test
  public void irCameraIsJudgedByItsPhotoStepAlone() {
    addCamera("2", CameraCharacteristics.LENS_FACING_FRONT,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
    IrCameraCheckerActivity a = start(IrCameraCheckerActivity.class, "IR camera");
    a.findViewById(R.id.start_button).performClick();
    a.findViewById(R.id.video_check_button).performClick();
    answerStep(a, "pass");
    assertEquals("pass", result(a).result);
  }

  @Test
  public void pictureAndVideoStepsFailACameraWithoutOutputSizes() {
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    RearCameraCheckerActivity rear = start(RearCameraCheckerActivity.class, "Rear camera");
    rear.findViewById(R.id.start_button).performClick();
    rear.findViewById(R.id.video_check_button).performClick();
    Camera2PictureActivity picture = Robolectric.buildActivity(Camera2PictureActivity.class,
        shadowOf(rear).getNextStartedActivity()).setup().get();
    picture.textureView.getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
    ShadowLooper.idleMainLooper();
    assertTrue(picture.isFinishing());
    assertEquals("fail", shadowOf(picture).getResultIntent().getStringExtra("cameraCheckResult"));

    rear.findViewById(R.id.image_check_button).performClick();
    Camera2VideoActivity video = Robolectric.buildActivity(Camera2VideoActivity.class,
        shadowOf(rear).getNextStartedActivity()).setup().get();
    video.textureView.getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
    ShadowLooper.idleMainLooper();
    assertTrue(video.isFinishing());
    assertEquals("fail", shadowOf(video).getResultIntent().getStringExtra("cameraCheckResult"));
  }

  @Test
  public void systemCameraChecksOpenTheCameraAppAndReturnTheAnswer() {
    ImmutableList<Class<? extends Activity>> checks = ImmutableList.of(
        RearCameraCaptureCheckerActivity.class, FrontCameraCaptureCheckerActivity.class,
        FiftyMegapixelCaptureCheckerActivity.class, PortraitModeCheckerActivity.class,
        PanoramaModeCheckerActivity.class, RearCameraVideoCheckerActivity.class,
        FrontCameraVideoCheckerActivity.class, RearCamera4K60FpsVideoCheckerActivity.class);
    for (Class<? extends Activity> check : checks) {
      Activity a = start(check, check.getSimpleName());
      a.findViewById(2131362400).performClick();
      Intent camera = shadowOf(a).getNextStartedActivity();
      assertTrue(check.getSimpleName(), camera.getAction().startsWith("android.media.action."));
      shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
      ShadowLooper.idleMainLooper();
      clickDialog(DialogInterface.BUTTON_POSITIVE);
      assertEquals(check.getSimpleName(), "pass", result(a).result);
    }
  }

  @Test
  public void cameraFlashBlinksTheTorchAndReturnsTheAnswer() {
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    CameraFlashCheckerActivity a = start(CameraFlashCheckerActivity.class, "Camera flash");
    ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    clickDialog(DialogInterface.BUTTON_POSITIVE);
    assertEquals("pass", result(a).result);
  }

  /** Gives the sensor check's preview its surface, as the window does when it is laid out. */
  private static void showPreview(Activity check) {
    ((TextureView) check.findViewById(R.id.preview_view)).getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void rainbowSensorAndLaserAutofocusFailARearCameraWithoutOutputSizes() {
    addCamera("0", CameraCharacteristics.LENS_FACING_BACK,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    RainbowSensorCheckerActivity rainbow =
        start(RainbowSensorCheckerActivity.class, "Rainbow sensor");
    showPreview(rainbow);
    assertEquals("fail", result(rainbow).result);
    LaserDetectionAutofocusCheckerActivity laser =
        start(LaserDetectionAutofocusCheckerActivity.class, "Laser autofocus");
    showPreview(laser);
    assertEquals("fail", result(laser).result);
  }
}
