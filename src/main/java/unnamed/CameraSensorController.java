/*
 * Drives a camera2 still-capture session for sensor checks. It picks a camera id and a physical
 * camera id through CameraIdPredicate filters, falling back to "0". It then sizes a preview on an
 * AutoFitTextureView, opens the camera with callbacks on a background HandlerThread, and captures
 * a JPEG still through an ImageReader. openCamera and closePictureCamera are synchronized and
 * guarded by the running flag, so repeated start or stop calls are ignored. The state, session and
 * capture callbacks made in the constructor call back into this class, and any failure goes to
 * handleError, which logs, shows a toast and gives the listener a failed result.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.widget.Toast;

import com.google.android.apps.diagnosticstool.checker.camera.AutoFitTextureView;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.common.flogger.GoogleLogger;

public final class CameraSensorController {

  /**
   * The logger is bound to an injected class name rather than this class, and each log call
   * injects its own method and line site.
   */
  public static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker");
  /** = LOGGER (the capture callbacks log under this name). */
  public static final GoogleLogger logger = LOGGER;
  /**
   * Receives the failed result built in handleError.
   */
  final ResultListener3 listener;
  public final Activity activity;
  private final String cameraId;
  private final CameraManager cameraManager;
  public final String physicalCameraId;
  public final int orientation;
  public final Camera2Helper camera;
  /** Handler for running tasks that shouldn't block the UI. */
  public Handler backgroundHandler;

  /** An {@link ImageReader} that handles still image capture. */
  private ImageReader imageReader;

  /**
   * Sent as the repeating request by goPreviewState2 to return to preview.
   */
  public CaptureRequest previewRequest;

  public final AutoFitTextureView textureView;
  private final TextureView.SurfaceTextureListener surfaceTextureListener;
  private final CameraDevice.StateCallback stateCallback;
  public final CameraCaptureSession.CaptureCallback captureCallback;
  /**
   * Chosen preview size, reused as the ImageReader size and the texture buffer size, so
   * openPictureCamera must set it before createCaptureSession runs.
   */
  public Size pictureSize;

  /**
   * 0 while previewing (goPreviewState2), 1 once the precapture trigger has been sent
   * (goPrecaptureState2).
   */
  public int captureState;
  public boolean captureEnabled;
  /**
   * Reused output list for sessions bound to a physical camera; createCaptureSession clears it
   * each time.
   */
  private final List outputConfigurations = new ArrayList();
  private HandlerThread backgroundThread;
  /**
   * True from openCamera until closePictureCamera; both methods are synchronized on this object,
   * so the flag and the thread setup change together.
   */
  boolean running;

  public CameraSensorController(
      Activity activity,
      AutoFitTextureView textureView,
      int orientation,
      ResultListener3 listener) {
    this.activity = activity;
    this.listener = listener;
    this.textureView = textureView;
    cameraManager = activity.getSystemService(CameraManager.class);
    cameraId = findRearCameraId();
    // Must run after cameraId is set, because it reads the characteristics of that camera.
    physicalCameraId = findPhysicalCameraId();
    this.orientation = orientation;
    camera = new Camera2Helper(activity);
    // Each callback keeps a reference to this controller and acts on it.
    surfaceTextureListener = new TextureListener(this, 3);
    stateCallback = new SensorStateCallback(this);
    captureCallback = new AutoExposureCaptureCallback(this);
    captureState = 0;
  }

  /**
   * Returns the first physical id of the chosen logical camera that passes the predicate, or "0"
   * when none matches or the characteristics can't be read. For example, logical "0" with physical
   * ids {"2","3"} where only "2" passes gives "2"; a camera with no physical ids gives "0".
   */
  private final String findPhysicalCameraId() {
    try {
      return (String)
          cameraManager
                      .getCameraCharacteristics(cameraId)
                      .getPhysicalCameraIds().stream()
              .filter(
                  new CameraIdPredicate(
                      this, 12))
              .findFirst()
              .orElse("0");
    } catch (CameraAccessException
        | NullPointerException
        | IllegalArgumentException e) {
      LOGGER.atSevere()
                          .withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                      "getCameraPhysicalId",
                      183,
                      "CameraSensorChecker.java")
          .log("Fail to get rear camera physical ID. Return default camera ID.");
      return "0";
    }
  }

  /**
   * Returns the first id in the system camera list that passes the predicate, or "0" when none
   * matches or the list can't be read.
   */
  private final String findRearCameraId() {
    try {
      return (String)
          Arrays.stream(
                  cameraManager.getCameraIdList())
              .filter(
                  new CameraIdPredicate(
                      this, 13))
              .findFirst()
              .orElse("0");
    } catch (CameraAccessException | NullPointerException e) {
      LOGGER.atSevere()
                          .withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                      "getRearCameraId",
                      169,
                      "CameraSensorChecker.java")
          .log("Fail to get rear camera ID. Return default camera ID.");
      return "0";
    }
  }

  /**
   * Needs an open device; otherwise it fails through handleError. The current display rotation and
   * the reader's surface go to captureStillPicture, and SensorCaptureCallback receives the capture
   * events.
   */
  public final void capturePicture() {
    if (camera.cameraDevice == null) {
      handleError("Camera device is null when capture still picture");
      return;
    }
    int rotation =
        activity
            .getWindowManager()
            .getDefaultDisplay()
            .getRotation();
    SensorCaptureCallback callback = new SensorCaptureCallback(this);
    try {
      camera.captureStillPicture(
          cameraId, rotation, imageReader.getSurface(), callback);
    } catch (CameraAccessException exception) {
      handleError("Capture still picture unable access the camera: " + exception.toString());
    }
  }

  /**
   * Does nothing unless running. It hides the preview, closes the camera and the reader, then
   * stops the background thread.
   */
  public final synchronized void closePictureCamera() {
    if (!running) {
      return;
    }
    textureView.setVisibility(4);
    try {
      camera.closeCamera();
      if (imageReader != null) {
        imageReader.close();
        imageReader = null;
      }
    } catch (InterruptedException exception) {
      LOGGER.atSevere()
                          .withCause(exception)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                      "closePictureCamera",
                      507,
                      "CameraSensorChecker.java")
          .log("Close picture camera interrupted while camera closing");
    }
    // The camera is closed while this thread still runs, since the device callbacks were
    // registered on backgroundHandler. quitSafely lets queued messages finish and join waits for
    // the thread; both fields are then cleared so the next openCamera makes a new thread and
    // handler.
    if (backgroundThread != null) {
      backgroundThread.quitSafely();
      try {
        backgroundThread.join();
        backgroundThread = null;
        backgroundHandler.removeCallbacksAndMessages(null);
        backgroundHandler = null;
      } catch (InterruptedException e) {
        LOGGER.atSevere()
                            .withCause(e)
                    .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                        "stopBackgroundThread",
                        340,
                        "CameraSensorChecker.java")
            .log("Stops background thread appear exception");
      }
    }
    // Cleared even when closing was interrupted, so a later openCamera goes ahead.
    running = false;
  }

  /**
   * Needs pictureSize and imageReader from openPictureCamera and an open device. It sizes the
   * texture buffer to the preview size, then creates a session with two outputs, the preview
   * surface and the still reader; PictureSessionStateCallback receives the session.
   */
  public final void createCaptureSession() {
    PictureSessionStateCallback sessionStateCallback =
        new PictureSessionStateCallback(this);
    SurfaceTexture texture = textureView.getSurfaceTexture();
    texture.setDefaultBufferSize(
        pictureSize.getWidth(), pictureSize.getHeight());
    try {
      String cameraId = this.cameraId;
      String physicalCameraId = this.physicalCameraId;
      // Example: logical "0" with physical "0" takes the plain surface list; physical "2" instead
      // binds both outputs to camera "2" through OutputConfiguration.
      boolean isSameRearCameraId = TextUtils.equals(cameraId, physicalCameraId);
      if (isSameRearCameraId) {
        List surfaces =
            new ArrayList();
        surfaces.add(new Surface(texture));
        surfaces.add(imageReader.getSurface());
        camera.createCaptureSession2(
            0, 1, surfaces, sessionStateCallback, null);
      } else {
        List previewRequests = outputConfigurations;
        // Cleared so that setting up the session again doesn't add outputs a second time.
        previewRequests.clear();
        OutputConfiguration previewOutput = new OutputConfiguration(new Surface(texture));
        previewOutput.setPhysicalCameraId(
            physicalCameraId);
        previewRequests.add(previewOutput);
        OutputConfiguration captureOutput = new OutputConfiguration(imageReader.getSurface());
        captureOutput.setPhysicalCameraId(
            physicalCameraId);
        previewRequests.add(captureOutput);
        camera.createCaptureSessionByOutputConfigurations2(
            0,
            1,
            previewRequests,
            sessionStateCallback,
            null);
      }
    } catch (CameraAccessException exception) {
      handleError("Create capture session unable access the camera: " + exception.toString());
    } catch (InterruptedException e) {
      handleError("Create capture session appear interrupted exception");
    }
  }

  /**
   * Sets the auto-exposure precapture trigger to 1 (start) on the shared request builder and sends
   * one capture. captureState becomes 1 before the capture, so captureCallback already sees the
   * precapture state when results arrive.
   */
  public final void goPrecaptureState2() {
    if (camera.captureSession == null) {
      LOGGER.atSevere().withInjectedLogSite(
                  "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                  "goPrecaptureState",
                  357,
                  "CameraSensorChecker.java")
          .log("Get camera captureSession is null");
      return;
    }
    camera.requestBuilder
        .set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
    captureState = 1;
    try {
      camera.captureSession.capture(camera.requestBuilder.build(), captureCallback, backgroundHandler);
    } catch (CameraAccessException e) {
      handleError("goPrecaptureState() Cannot access the camera: " + e.toString());
    }
  }

  /**
   * Goes back to preview by resetting captureState to 0 and repeating previewRequest; a null
   * capture session shows up as a caught NullPointerException and ends in handleError.
   */
  public final void goPreviewState2() {
    captureState = 0;
    try {
      camera.captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
    } catch (CameraAccessException | NullPointerException e) {
      handleError("goPreviewState() Cannot access the camera: " + e.toString());
    }
  }

  /**
   * Logs the message, shows it as a short toast, then gives the listener a result with status
   * "fail". It leaves the camera open; closing is left to stop().
   */
  public final void handleError(String errMsg) {
    LOGGER.atSevere().withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                "handleErrorState",
                691,
                "CameraSensorChecker.java")
        .log("%s", errMsg);
    Toast.makeText(activity, errMsg, 0).show();
    CheckResultBuilder checkResultBuilder = DiagnosticResult.builder();
    checkResultBuilder.setStatus("fail");
    checkResultBuilder.setDetail(" auto capture fail!  %s\n");
    DiagnosticResult diagnosticResult = checkResultBuilder.build();
    listener.onResult(diagnosticResult);
  }

  /** Starts the detection: opens the camera (the screens call it on resume). */
  public final void start() {
    openCamera();
  }

  /** Stops the detection: closes the camera (the screens call it on pause). */
  public final void stop() {
    closePictureCamera();
  }

  /**
   * Returns at once if already running. Otherwise it makes the preview visible, starts the
   * background thread and its handler, and opens the camera now if the texture surface exists, or
   * registers surfaceTextureListener to open it once the surface is ready.
   */
  public final synchronized void openCamera() {
    if (running) {
      return;
    }
    running = true;
    AutoFitTextureView textureView = this.textureView;
    textureView.setVisibility(0);
    if (backgroundThread == null) {
      backgroundThread = new HandlerThread("CameraBackground");
    }
    // The thread must be started before getLooper, which waits until the started thread has a
    // looper.
    backgroundThread.start();
    if (backgroundHandler == null) {
      backgroundHandler = new Handler(backgroundThread.getLooper());
    }
    if (textureView.isAvailable()) {
      openPictureCamera(textureView.getWidth(), textureView.getHeight());
    } else {
      textureView.setSurfaceTextureListener(surfaceTextureListener);
    }
  }

  /**
   * Without the camera permission it requests it with a rationale and returns without opening the
   * camera.
   */
  public final void openPictureCamera(int width, int height) {
    String[] permissions = new String[]{"android.permission.CAMERA"};
    Activity activity = this.activity;
    boolean hasPermissions = Camera2Helper.hasPermissions(activity, permissions);
    if (!hasPermissions) {
      Camera2Helper.requestPermissionsWithRationale(
          activity, activity.getString(2132017755), permissions);
      return;
    }
    try {
      Camera2Helper camera = this.camera;
      String cameraId = this.cameraId;
      StreamConfigurationMap map = camera.getStreamConfigurationMap(cameraId);
      StreamConfigurationMap map2 = map;
      // A camera with no stream configuration map has no output sizes to choose from.
      if (map2 == null) {
        LOGGER.atSevere()
                    .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                        "openPictureCamera",
                        411,
                        "CameraSensorChecker.java")
            .log("Open picture camera StreamConfigurationMap is null");
        // Without output sizes the camera cannot be opened: the check ends as failed, as the
        // picture step (Camera2PictureActivity) does, instead of waiting for a result forever.
        handleError("Open picture camera StreamConfigurationMap is null");
        return;
      }
      // Largest JPEG (format 256) output size under SizeComparator, passed to chooseOptimalSize as
      // the reference size.
      Size largest =
          (Size)
              Collections.max(
                  Arrays.asList(map2.getOutputSizes(256)),
                  new SizeComparator(
                      6));
      int displayRotation =
          activity
              .getWindowManager()
              .getDefaultDisplay()
              .getRotation();
      // Width and height are swapped when the sensor is turned against the display.
      boolean swappedDimensions = false;
      // Rotations 0 and 2 swap the axes when the sensor sits at 90 or 270 degrees; rotations 1 and
      // 3 swap them when it sits at 0 or 180. Example: an upright phone (rotation 0) with a sensor
      // at 90 degrees gets swapped axes.
      if (displayRotation != 0) {
        if (displayRotation != 1) {
          if (displayRotation != 2) {
            if (displayRotation != 3) {
              // Any other rotation value is only logged and leaves the axes unswapped.
              LOGGER.atSevere()
                          .withInjectedLogSite(
                              "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                              "openPictureCamera",
                              437,
                              "CameraSensorChecker.java")
                  .log(
                      "Display rotation is invalid: %s",
                      displayRotation);
            } else {
              if (camera.getSensorOrientation(cameraId) == 0 || camera.getSensorOrientation(cameraId) == 180) {
                swappedDimensions = true;
              }
            }
          } else {
            if (camera.getSensorOrientation(cameraId) == 90 || camera.getSensorOrientation(cameraId) == 270) {
              swappedDimensions = true;
            }
          }
        } else {
          if (camera.getSensorOrientation(cameraId) == 0 || camera.getSensorOrientation(cameraId) == 180) {
            swappedDimensions = true;
          }
        }
      } else {
        if (camera.getSensorOrientation(cameraId) == 90 || camera.getSensorOrientation(cameraId) == 270) {
          swappedDimensions = true;
        }
      }
      boolean flipWidthAndHeight = swappedDimensions;
      Point displaySize = new Point();
      activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
      int rotatedPreviewWidth = width;
      int rotatedPreviewHeight = height;
      int maxPreviewWidth = displaySize.x;
      int maxPreviewHeight = displaySize.y;
      Resources resources = activity.getResources();
      // When the framework defines a navigation bar height, it is subtracted from the display
      // height available to the preview.
      int id = resources
                  .getIdentifier(
                      "navigation_bar_height",
                      "dimen",
                      "android");
      boolean hasNavigationBar = id > 0;
      int height5 = maxPreviewHeight;
      if (hasNavigationBar) {
        height5 -=
            resources
                .getDimensionPixelSize(id);
      }
      maxPreviewHeight = height5;
      // With swapped axes the view size and the bounds trade places. Example: a 1080x2400 display
      // with a 200 px bar and a 1080x2000 view gives a target of 2000x1080 and bounds of
      // 2200x1080.
      if (flipWidthAndHeight) {
        rotatedPreviewWidth = height;
        rotatedPreviewHeight = width;
        maxPreviewWidth = maxPreviewHeight;
        maxPreviewHeight = displaySize.x;
      }
      Size[] previewSizes = (Size[])
          map2.getOutputSizes(SurfaceTexture.class);
      pictureSize =
          Camera2Helper.chooseOptimalSize(
              previewSizes,
              rotatedPreviewWidth,
              rotatedPreviewHeight,
              maxPreviewWidth,
              maxPreviewHeight,
              largest);
      int orientation =
          activity.getResources().getConfiguration().orientation;
      // In landscape (2) the aspect ratio is width to height; otherwise the preview dimensions are
      // given swapped, height first.
      if (orientation == 2) {
        textureView.setAspectRatio(
            pictureSize.getWidth(),
            pictureSize.getHeight());
      } else {
        textureView.setAspectRatio(
            pictureSize.getHeight(),
            pictureSize.getWidth());
      }
      int activityRotation =
          activity
              .getWindowManager()
              .getDefaultDisplay()
              .getRotation();
      Matrix matrix =
          Camera2Helper.createTransformMatrix(
              pictureSize, width, height, activityRotation);
      // A null matrix leaves the view's current transform unchanged.
      if (matrix != null) {
        textureView.setTransform(matrix);
      }
      // The reader takes JPEG images at the preview size and holds at most one image at a time.
      imageReader =
          ImageReader.newInstance(
              pictureSize.getWidth(), pictureSize.getHeight(), 256, 1);
      // Opening is asynchronous: stateCallback receives the device on backgroundHandler.
      camera.openCamera2(cameraId, stateCallback, backgroundHandler);
    } catch (CameraAccessException accessException) {
      LOGGER.atSevere()
                          .withCause(accessException)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                      "openPictureCamera",
                      488,
                      "CameraSensorChecker.java")
          .log("Open picture camera appear access camera exception");
      handleError("Open picture camera unable access the camera: " + accessException.toString());
    } catch (InterruptedException interruptedException) {
      LOGGER.atSevere()
                          .withCause(interruptedException)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                      "openPictureCamera",
                      490,
                      "CameraSensorChecker.java")
          .log("Open picture camera interrupted while camera opening");
      handleError("Open picture camera interrupted while camera opening: " + interruptedException.toString());
    } catch (NullPointerException nullPointerException) {
      LOGGER.atSevere()
                          .withCause(nullPointerException)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                      "openPictureCamera",
                      494,
                      "CameraSensorChecker.java")
          .log("%s", this.activity.getString(2132017316));
    }
  }

  /**
   * True when the lens reports a positive minimum focus distance; a fixed-focus lens reports 0.
   * Unreadable or missing characteristics count as no focus.
   */
  public final boolean hasFocusFunction(String cameraId) {
    float minFocalLength;
    try {
      minFocalLength =
          cameraManager.getCameraCharacteristics(cameraId)
              .get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE).floatValue();
    } catch (CameraAccessException | NullPointerException e) {
      LOGGER.atSevere()
                          .withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                      "hasFocusFunction",
                      195,
                      "CameraSensorChecker.java")
          .log("Fail to get camera ID[%s] Characteristics", cameraId);
      return false;
    }
    return minFocalLength > 0.0F;
  }

  /**
   * True only when LENS_FACING is 1 (LENS_FACING_BACK); an access error or a missing value returns
   * false.
   */
  public final boolean isRearCameraId(String cameraId) {
    int lensFacing;
    try {
      lensFacing =
          cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING).intValue();
    } catch (CameraAccessException | NullPointerException e) {
      LOGGER.atSevere()
                          .withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/checker/camerasensor/CameraSensorChecker",
                      "isRearCameraId",
                      206,
                      "CameraSensorChecker.java")
          .log("Fail to get camera ID[%s] Characteristics", cameraId);
      return false;
    }
    return lensFacing == 1;
  }
}
