/*
 * Takes a series of still pictures with one camera, one per path in the "pictureFilePath" extra,
 * and returns the check's results to the caller. onResume starts a background HandlerThread and
 * opens the camera once the preview surface is available. openPictureCamera2 sizes the preview and
 * a still ImageReader before asking Camera2Helper to open the device, and createCaptureSession3
 * builds a session on both surfaces, bound to the physical camera when its id differs from the
 * logical one. goPrecaptureState3 and captureStillPicture2 drive a capture. onCameraResult
 * advances currentIndex and shows the taken picture for review after a pass with paths left, or
 * else finishes with a result Intent; onPause closes the camera and stops the thread.
 */
package com.google.android.apps.diagnosticstool.checker.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.BaseActivity;
import unnamed.Camera2Helper;
import unnamed.CameraDeviceCallback;
import unnamed.Camera2PictureCaptureCallback;
import unnamed.CaptureProgressCallback;
import unnamed.DisplayCutoutHelper;
import androidx.exifinterface.media.ExifInterface;
import unnamed.FeatureFlags;
import unnamed.HardwareSpecLabeler;
import com.google.common.flogger.GoogleLogger;
import unnamed.PictureHandler;
import unnamed.PictureImageListener;
import unnamed.PreviewSessionCallback;
import unnamed.RunnableDispatcher;
import unnamed.SizeComparator;
import unnamed.TaskRunnable;
import unnamed.TextureListener;
import com.google.common.collect.ImmutableList;

public final class Camera2PictureActivity
    extends BaseActivity {

  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/camera/Camera2PictureActivity");

  /**
   * Static, so its value is shared by every instance in the process and kept across launches; it
   * is sent back as the laser-autofocus result.
   */
  public static String laserDetectionResult = "not_ready";
  public Button captureButton;
  CameraDevice.StateCallback stateCallback;
  public CameraCaptureSession.CaptureCallback captureCallback;
  private int cameraCount;
  private TextureView.SurfaceTextureListener surfaceListener;
  /**
   * cameraId opens the device; physicalCameraId, when it differs, names the camera its outputs
   * bind to. volatile makes a write on one thread visible to reads on any other, such as the
   * background handler thread.
   */
  public volatile String physicalCameraId;
  public Handler backgroundHandler;
  /**
   * Index into pictureFilePaths of the picture being taken; onCameraResult increments it, so after
   * the last picture it equals the path count.
   */
  public int currentIndex;
  private volatile String cameraId;
  private TextView titleText;
  private String cameraName;
  public volatile Camera2Helper cameraHelper;
  /** = cameraHelper, set with it in onCreate (the camera device callback reads it by this name). */
  public volatile Camera2Helper camera2Helper;
  private View reviewLayout;
  private View captureLayout;
  public AutoFitTextureView textureView;
  public Handler mainHandler;
  /**
   * Target paths in order; its size is the number of pictures the run takes.
   */
  public ImmutableList pictureFilePaths;
  private ImageReader.OnImageAvailableListener imageListener;
  public volatile Size previewSize;
  private ImageReader imageReader;
  private ImageView reviewImage;
  private HandlerThread backgroundThread;
  public volatile CaptureRequest captureRequest;
  /** The repeating preview request that PreviewSessionCallback builds once the session is set up. */
  public volatile CaptureRequest previewRequest;
  /**
   * Filled by createCaptureSession3 only for a physical camera: index 0 is the preview and index 1
   * the ImageReader, which captureStillPicture2 reads back.
   */
  private final List outputConfigurations = new ArrayList();
  public volatile File pictureFile;
  /**
   * 0 after goPreviewState3, 2 after goPrecaptureState3 sends the precapture trigger.
   */
  public volatile int captureState;
  /**
   * Sent back as the "rainbowSensorCheckResult" extra.
   */
  public String rainbowSensorResult = "not_ready";

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(2131558442);
    HardwareSpecLabeler.label(this);
    getWindow().addFlags(128);
    // Guava's copyOf throws on a missing list or a null path, and get(0) below needs at least one
    // path.
    pictureFilePaths = ImmutableList.copyOf(getIntent().getExtras().getStringArrayList("pictureFilePath"));
    cameraCount = getIntent().getExtras().getInt("cameraCount");
    cameraId = getIntent().getExtras().getString("cameraId");
    physicalCameraId = getIntent().getExtras().getString("cameraPhysicalId");
    cameraName = getIntent().getExtras().getString("camera_name");
    currentIndex = 0;
    pictureFile = new File((String) pictureFilePaths.get(currentIndex));
    captureLayout = findViewById(2131362270);
    reviewLayout = findViewById(2131362271);
    reviewImage = (ImageView) findViewById(2131362267);
    textureView = (AutoFitTextureView) findViewById(2131362272);
    titleText = (TextView) findViewById(2131362266);
    captureButton = (Button) findViewById(2131362265);
    // Starts disabled; updateButtonText disables it again once every path is used.
    captureButton.setEnabled(false);
    captureButton.setOnClickListener(new ActivityClickListener(this, 11));
    Button button = (Button) findViewById(2131362268);
    button.setOnClickListener(new ActivityClickListener(this, 12));
    Button button2 = (Button) findViewById(2131362269);
    button2.setOnClickListener(new ActivityClickListener(this, 13));
    updateButtonText();
    cameraHelper = new Camera2Helper(this);
    camera2Helper = cameraHelper;
    surfaceListener = new TextureListener(this, 0);
    stateCallback = new CameraDeviceCallback(this);
    imageListener = new PictureImageListener(this);
    captureCallback = new CaptureProgressCallback(this);
    mainHandler = new PictureHandler(this, Looper.getMainLooper());
    captureState = 0;
  }

  public final void updateButtonText() {
    if (FeatureFlags.k("support_individual_camera_failure_code")) {
      // The label names the camera by name under the flag and by cameraCount + 1 otherwise, with
      // the 1-based picture number and the total: index 0 of 3 paths gives 1 and 3.
      captureButton.setText(String.format(getString(2132017551), cameraName, currentIndex + 1, pictureFilePaths.size()));
    } else {
      captureButton.setText(String.format(getString(2132017753), cameraCount + 1, currentIndex + 1, pictureFilePaths.size()));
    }
    // After the last picture currentIndex equals the path count, which disables the button.
    if (currentIndex >= pictureFilePaths.size()) {
      captureButton.setEnabled(false);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // The camera is closed before the thread its handler runs on is stopped.
    closePictureCamera2();
    if (backgroundThread == null) {
      return;
    }
    // quitSafely lets queued messages finish and join waits for the thread to end. A Thread cannot
    // be started twice, so it is dropped and onResume makes a new one.
    backgroundThread.quitSafely();
    try {
      backgroundThread.join();
    } catch (InterruptedException interruptedException) {
      handleErrorState("stopBackgroundThread() InterruptedException: " + interruptedException.toString());
    } finally {
      // Pending messages are cleared on both handlers even when the join is interrupted.
      mainHandler.removeCallbacksAndMessages(null);
      backgroundHandler.removeCallbacksAndMessages(null);
      backgroundThread = null;
      backgroundHandler = null;
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only request code 1 is handled here; anything other than a single result of 0 shows the
    // permission error.
    if (requestCode != 1) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      return;
    }
    if (grantResults.length != 1 || grantResults[0] != 0) {
      Camera2Helper.showErrorDialog(this, getString(2132017755));
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The thread and handler are recreated only after onPause cleared them.
    if (backgroundThread == null) {
      backgroundThread = new HandlerThread("CameraBackground");
    }
    backgroundThread.start();
    if (backgroundHandler == null) {
      backgroundHandler = new Handler(backgroundThread.getLooper());
    }
    // A surface that is already available opens the camera now; otherwise opening waits for
    // surfaceListener.
    if (textureView.isAvailable()) {
      openPictureCamera2(textureView.getWidth(), textureView.getHeight());
    } else {
      textureView.setSurfaceTextureListener(surfaceListener);
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      DisplayCutoutHelper.enableImmersiveMode(this);
    }
  }

  /** = openPictureCamera2 (the preview surface's listener opens the camera once it is available). */
  public final void openCamera(int width, int height) {
    openPictureCamera2(width, height);
  }

  public final void openPictureCamera2(int width, int height) {
    String[] permissions = new String[]{"android.permission.CAMERA"};
    // Without camera permission, permission is requested and nothing is opened.
    if (!Camera2Helper.hasPermissions(this, permissions)) {
      Camera2Helper.requestPermissionsWithRationale(this, getString(2132017755), permissions);
      return;
    }
    try {
      StreamConfigurationMap streamConfigurationMap = cameraHelper.getStreamConfigurationMap(cameraId);
      if (streamConfigurationMap == null) {
        handleErrorState("openPictureCamera() map == null");
        return;
      }
      // max is the greatest still output size under SizeComparator(6); it sizes the ImageReader
      // and is passed to chooseOptimalSize.
      Size max = Collections.max(Arrays.asList(streamConfigurationMap.getOutputSizes(256)), new SizeComparator(6));
      int rotation = getWindowManager().getDefaultDisplay().getRotation();
      // Swap width and height when the sensor orientation is rotated against the display.
      int swappedDimensions = 0;
      // Rotations 0 and 2 swap with a sensor at 90 or 270, and rotations 1 and 3 with one at 0 or
      // 180. E.g. rotation 0, sensor 90 and a 1080x1920 view ask for a 1920x1080 preview.
      switch (rotation) {
        case 0:
        case 2:
          boolean sensorSideways = cameraHelper.getSensorOrientation(cameraId) == 90 || cameraHelper.getSensorOrientation(cameraId) == 270;
          swappedDimensions = sensorSideways ? 1 : 0;
          break;
        case 1:
        case 3:
          boolean sensorUpright = cameraHelper.getSensorOrientation(cameraId) == 0 || cameraHelper.getSensorOrientation(cameraId) == 180;
          swappedDimensions = sensorUpright ? 1 : 0;
          break;
        // Any other rotation is logged and left unswapped.
        default:
          LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2PictureActivity", "openPictureCamera", 521, "Camera2PictureActivity.java").log("Display rotation is invalid: %s", rotation);
          break;
      }
      Point point = new Point();
      getWindowManager().getDefaultDisplay().getSize(point);
      int rotatedPreviewWidth = swappedDimensions != 0 ? height : width;
      int rotatedPreviewHeight = swappedDimensions != 0 ? width : height;
      int maxPreviewWidth = swappedDimensions != 0 ? point.y : point.x;
      int maxPreviewHeight = swappedDimensions != 0 ? point.x : point.y;
      // The display-based limit is capped at 1920x1080, applied after the swap.
      if (maxPreviewWidth > 1920) {
        maxPreviewWidth = 1920;
      }
      if (maxPreviewHeight > 1080) {
        maxPreviewHeight = 1080;
      }
      previewSize = Camera2Helper.chooseOptimalSize(streamConfigurationMap.getOutputSizes(SurfaceTexture.class), rotatedPreviewWidth, rotatedPreviewHeight, maxPreviewWidth, maxPreviewHeight, max);
      // Configuration orientation 2 keeps the preview's width:height; any other value turns it to
      // height:width.
      if (getResources().getConfiguration().orientation == 2) {
        textureView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
      } else {
        textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
      }
      // The transform uses the view size and the current rotation; a null matrix leaves the view
      // as it is.
      Matrix createTransformMatrix = Camera2Helper.createTransformMatrix(previewSize, width, height, getWindowManager().getDefaultDisplay().getRotation());
      if (createTransformMatrix != null) {
        textureView.setTransform(createTransformMatrix);
      }
      // The reader holds at most 2 images at the still size and delivers them on the background
      // handler.
      imageReader = ImageReader.newInstance(max.getWidth(), max.getHeight(), 256, 2);
      imageReader.setOnImageAvailableListener(imageListener, backgroundHandler);
      cameraHelper.openCamera2(cameraId, stateCallback, backgroundHandler);
    } catch (NullPointerException e) {
      // This path logs and shows a dialog without reporting a result; the other failures go to
      // handleErrorState, which reports "fail".
      LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2PictureActivity", "openPictureCamera", 582, "Camera2PictureActivity.java").log("%s", getString(2132017316));
      Camera2Helper.showErrorDialog(this, getString(2132017316));
    } catch (InterruptedException e) {
      handleErrorState("openPictureCamera() Interrupted while trying to lock camera opening: " + e.toString());
    } catch (CameraAccessException e2) {
      handleErrorState("openPictureCamera() Cannot access the camera: " + e2.toString());
    }
  }

  /**
   * Whether the range-sensor (laser autofocus) grade applies to this camera: only a camera with a
   * focus range (not fixed focus) reports RANGE_SENSOR_ENABLED (INFERENCE: the same test as
   * hasFocusRange).
   */
  public final boolean isRangeSensorAvailable() {
    return hasFocusRange();
  }

  /**
   * Whether the capture-result callback grades laser autofocus for this camera: the same test as
   * isRangeSensorAvailable (a camera with a focus range).
   */
  public final boolean shouldCheckLaserAutofocus() {
    return isRangeSensorAvailable();
  }

  public final boolean hasFocusRange() {
    // Reads the physical camera's characteristics; a missing value (the unboxing
    // NullPointerException) or an access failure counts as no focus range.
    try {
      return getSystemService(CameraManager.class).getCameraCharacteristics(physicalCameraId)
          .get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE).floatValue() > 0.0F;
    } catch (NullPointerException | CameraAccessException e) {
      LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2PictureActivity", "hasFocusRange", 910, "Camera2PictureActivity.java").log("Fail to get camera ID[%s] Characteristics for check focus distance", physicalCameraId);
      return false;
    }
  }

  /** Starts the preview session once the camera is open (createCaptureSession3). */
  public final void createPicturePreviewSession() {
    createCaptureSession3();
  }

  /** Reports a camera error and ends the check (handleErrorState). */
  public final void showError(String message) {
    handleErrorState(message);
  }

  public final void createCaptureSession3() {
    PreviewSessionCallback previewSessionCallback = new PreviewSessionCallback(this);
    SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
    // The buffer takes the chosen preview size, so openPictureCamera2 must have set previewSize
    // first.
    surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
    try {
      // Same ids use plain surfaces, preview first. Different ids bind each output to the physical
      // camera and keep the configurations in the field for captureStillPicture2.
      if (TextUtils.equals(cameraId, physicalCameraId)) {
        List outputSurfaces = new ArrayList<>();
        outputSurfaces.add(new Surface(surfaceTexture));
        outputSurfaces.add(imageReader.getSurface());
        cameraHelper.createCaptureSession2(0, 1, outputSurfaces, previewSessionCallback, null);
      } else {
        outputConfigurations.clear();
        OutputConfiguration outputConfiguration = new OutputConfiguration(new Surface(surfaceTexture));
        outputConfiguration.setPhysicalCameraId(physicalCameraId);
        outputConfigurations.add(outputConfiguration);
        OutputConfiguration outputConfiguration2 = new OutputConfiguration(imageReader.getSurface());
        outputConfiguration2.setPhysicalCameraId(physicalCameraId);
        outputConfigurations.add(outputConfiguration2);
        cameraHelper.createCaptureSessionByOutputConfigurations2(0, 1, outputConfigurations, previewSessionCallback, null);
      }
    } catch (InterruptedException interruptedException) {
      handleErrorState("createCaptureSession() mCameraDevice = null");
    } catch (CameraAccessException cameraAccessException) {
      handleErrorState("createCaptureSession() Cannot access the camera: " + cameraAccessException.toString());
    }
  }

  /**
   * Always reports "fail", which never leads to review, so the activity finishes with the failure;
   * the message then goes to a runnable on the UI thread.
   */
  public final void handleErrorState(final String str) {
    LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2PictureActivity", "handleErrorState", 897, "Camera2PictureActivity.java").log("%s", str);
    onCameraResult("fail");
    runOnUiThread(new TaskRunnable(this, str, 8));
  }

  public final void onCameraResult(final String cameraCheckResult) {
    // Incremented first, so the test counts pictures taken: with 3 paths, passes 1 and 2 go to
    // review and pass 3 finishes with "pass". Any other result finishes at once.
    currentIndex++;
    if (TextUtils.equals(cameraCheckResult, "pass") && currentIndex < pictureFilePaths.size()) {
      reviewCameraResult2();
      return;
    }
    // The result carries all three grades; setResult then finish return them to the caller.
    Intent intent2 = new Intent();
    intent2.putExtra("cameraCheckResult", cameraCheckResult);
    intent2.putExtra("rainbowSensorCheckResult", rainbowSensorResult);
    intent2.putExtra("laserDetectionAutofocusCheckResult", laserDetectionResult);
    setResult(-1, intent2);
    finish();
  }

  /** Takes the still picture once the precapture sequence is done; see captureStillPicture2. */
  public final void captureStillPicture() {
    captureStillPicture2();
  }

  public final void captureStillPicture2() {
    if (cameraHelper.cameraDevice == null) {
      handleErrorState("captureStillPicture() mCameraDevice = null");
      return;
    }
    int rotation = getWindowManager().getDefaultDisplay().getRotation();
    Camera2PictureCaptureCallback camera2PictureCaptureCallback = new Camera2PictureCaptureCallback(this);
    // Same ids target the reader directly; otherwise the reader's configuration at index 1 is
    // used, which needs createCaptureSession3 to have filled the list.
    Surface surface = TextUtils.equals(cameraId, physicalCameraId) ? imageReader.getSurface() : ((OutputConfiguration) outputConfigurations.get(1)).getSurface();
    try {
      cameraHelper.captureStillPicture(cameraId, rotation, surface, camera2PictureCaptureCallback);
    } catch (CameraAccessException e) {
      handleErrorState("captureStillPicture() Cannot access the camera: " + e.toString());
    }
  }

  public final void reviewCameraResult2() {
    captureLayout.setVisibility(View.GONE);
    reviewLayout.setVisibility(View.VISIBLE);
    if (FeatureFlags.k("support_individual_camera_failure_code")) {
      titleText.setText(String.format(getString(2132017552), cameraName, currentIndex + 1, pictureFilePaths.size()));
    } else {
      titleText.setText(String.format(getString(2132017754), cameraCount + 1, currentIndex + 1, pictureFilePaths.size()));
    }
    // Keep the file just written before pictureFile moves to the next path; after the last picture
    // pictureFile stays where it is.
    File takenFile = pictureFile;
    if (currentIndex < pictureFilePaths.size()) {
      pictureFile = new File((String) pictureFilePaths.get(currentIndex));
    }
    try {
      ImageView imageView = reviewImage;
      File file = takenFile;
      ExifInterface exifData = new ExifInterface(file);
      Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      // A missing orientation tag reads as 1, the upright case.
      int orientation = exifData.getAttributeInt("Orientation", 1);
      // Undo the EXIF orientation so the picture is shown upright.
      Matrix matrix = new Matrix();
      // Each EXIF value maps to the flip or rotation that undoes it, e.g. 6 rotates by 90 and 3 by
      // 180; 0 and 1 leave the identity matrix.
      switch (orientation) {
        case 0:
        case 1:
          break;
        case 2:
          matrix.postScale(-1.0F, 1.0F);
          break;
        case 3:
          matrix.postRotate(180.0F);
          break;
        case 4:
          matrix.postScale(1.0F, -1.0F);
          break;
        case 5:
          matrix.postScale(-1.0F, 1.0F);
          matrix.postRotate(270.0F);
          break;
        case 6:
          matrix.postRotate(90.0F);
          break;
        case 7:
          matrix.postScale(-1.0F, 1.0F);
          matrix.postRotate(90.0F);
          break;
        case 8:
          matrix.postRotate(270.0F);
          break;
        // Values outside 0 to 8 throw IllegalArgumentException, which the IOException catch below
        // does not handle.
        default:
          throw new IllegalArgumentException(String.format("Invalid exif orientation:%d", Integer.valueOf(orientation)));
      }
      imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true));
    } catch (IOException e) {
      // A read failure reports "fail" through handleErrorState.
      handleErrorState("reviewCameraResult() Exception while get Bitmap: " + e.toString());
    }
  }

  /** = releaseCamera: the still is taken (the capture-result callback's name). */
  public final void onPictureCaptured() {
    releaseCamera();
  }

  /** Closes the camera once the still is taken (closePictureCamera2). */
  public final void releaseCamera() {
    closePictureCamera2();
  }

  public final void closePictureCamera2() {
    try {
      cameraHelper.closeCamera();
      runOnUiThread(new RunnableDispatcher(this, 19));
    } catch (InterruptedException e) {
      handleErrorState("closePictureCamera() Interrupted while trying to lock camera closing: " + e.toString());
    } finally {
      // The reader is closed even when closing is interrupted, and nulled so the next open creates
      // a new one.
      if (imageReader != null) {
        imageReader.close();
        imageReader = null;
      }
    }
  }

  public final void goPreviewState3() {
    // Back to state 0 and the repeating previewRequest; a null session or request arrives as the
    // caught NullPointerException.
    captureState = 0;
    try {
      cameraHelper.captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
    } catch (CameraAccessException | NullPointerException e) {
      handleErrorState("goPreviewState() Cannot access the camera: " + e.toString());
    }
  }

  public final void goPrecaptureState3() {
    if (cameraHelper.captureSession == null) {
      handleErrorState("goPrecaptureState() cameraCaptureSession = null");
      return;
    }
    // The trigger is set on the helper's shared requestBuilder, so it stays on requests built from
    // it until it is changed.
    cameraHelper.requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
    // captureState is set before capture() so it already reads 2 when results for this request
    // arrive on the background handler.
    captureState = 2;
    try {
      cameraHelper.captureSession.capture(cameraHelper.requestBuilder.build(), captureCallback, backgroundHandler);
    } catch (CameraAccessException cameraAccessException) {
      handleErrorState("goPrecaptureState() Cannot access the camera: " + cameraAccessException.toString());
    }
  }
}
