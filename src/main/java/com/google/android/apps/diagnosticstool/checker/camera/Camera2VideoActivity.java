/*
 * Runs a Camera2 video check for the camera chosen by the intent extras: it shows a live preview,
 * records a clip to the given file when the camera-name button is pressed, then plays the clip
 * back with replay and finish buttons. onResume starts a background handler thread and opens the
 * camera, either at once or through the texture listener once the surface exists. openVideoCamera2
 * picks the sizes, prepares the MediaRecorder and opens the device, whose callback asks for the
 * preview session. toggleRecording swaps the preview session for a recording one, and later closes
 * it to play the clip. onPause closes the camera, session, recorder and thread, and any error goes
 * through showError, which ends the activity with the result "fail".
 */
package com.google.android.apps.diagnosticstool.checker.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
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
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.apps.diagnosticstool.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import unnamed.ActionRunnable;
import unnamed.BaseActivity;
import unnamed.Camera2Helper;
import unnamed.ClickListener;
import unnamed.DisplayCutoutHelper;
import unnamed.FeatureFlags;
import unnamed.HardwareSpecLabeler;
import unnamed.PlaybackCompletionListener;
import unnamed.RecordingSessionStateCallback;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.Iterables;
import unnamed.SensorUtils2;
import unnamed.SizeComparator;
import unnamed.TextureListener;
import unnamed.VideoCameraStateCallback;
import unnamed.VideoPreparedListener;

/**
 * An activity that record or replay a video after taking a Camera2 API for camera specified by
 * camera id.
 */
public final class Camera2VideoActivity extends BaseActivity {

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/camera/Camera2VideoActivity");
  /**
   * Both permissions must be granted before the camera is opened; onRequestPermissionsResult also
   * compares this array's length with the results it gets back.
   */
  private static final String[] requiredPermissions =
      new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

  public Camera2Helper cameraController;
  /**
   * Read from the "cameraId" extra each time the camera is opened, and used for the stream map,
   * the characteristics and openCamera2.
   */
  public String cameraId;
  public String cameraPhysicalId;
  /**
   * = cameraPhysicalId: the id the device callback compares with cameraId, to ask for a plain
   * preview session (equal ids) or one on the physical camera.
   */
  public String logicalCameraId;
  /** Set once the preview session of the opened camera has been asked for. */
  public boolean isPreviewing;
  public String cameraName;
  public int cameraCount;
  public AutoFitTextureView textureView;
  public Button cameraNameButton;
  public View setupView;
  /**
   * Chosen in openVideoCamera2 and null until then, which toggleRecording checks; every session
   * also sizes the preview buffer to it.
   */
  public Size previewSize;
  private Size videoSize;
  /**
   * Created when null and reused: prepared in openVideoCamera2, stopped and reset after a
   * recording, and released and cleared in onPause.
   */
  public MediaRecorder mediaRecorder;
  /**
   * Decides whether toggleRecording starts or stops a recording, and makes onPause stop the
   * recorder first.
   */
  public boolean isRecording;
  public VideoView videoView;
  /** = videoView: the player of the recorded clip, started once it is prepared. */
  public VideoView videoPlayer;
  public View recordingView;
  public Button replayButton;
  public Button finishButton;
  /**
   * Filled from the intent only while empty, so every later opening of the camera and the playback
   * use the same file.
   */
  public String outputFilePath;
  /**
   * Set once the clip is shown; from then on onResume only resumes playback and no longer opens
   * the camera.
   */
  public boolean isShowingVideo;
  /**
   * Created in onResume and quit and cleared in onPause; a fresh one is needed each time because a
   * thread can be started only once.
   */
  HandlerThread backgroundThread;
  /**
   * Camera opening, session creation and the repeating request all run their callbacks on this
   * handler.
   */
  private Handler backgroundHandler;

  public boolean isReady;
  public Runnable finishTask;
  /** = cameraNameButton: the button that starts and stops the recording (held off for 2 s at the start). */
  public Button recordButton;
  /** = cameraController, as the recording session callback reads it. */
  public Camera2Helper cameraHelper;
  /** = finishTask: starts the recorder and shows the recording status (posted once the session is ready). */
  public Runnable startRecordingRunnable;
  /**
   * = cameraNameButton and cameraCount, under the names the recording start (ActionRunnable 2)
   * uses: the button's label turns into the recording status, which names the camera by its name
   * or by its one-based number (cameraIndex + 1).
   */
  public TextView statusView;
  public int cameraIndex;
  private TextureView.SurfaceTextureListener surfaceTextureListener;
  private CameraDevice.StateCallback cameraStateCallback;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_camera2_video);
    HardwareSpecLabeler.applyWindowSettings(this);

    // Keep the screen on during camera test.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // getExtras() is read without a null check, so the launching intent must carry extras;
    // cameraCount is shown one-based as cameraCount + 1, e.g. 0 is shown as camera 1.
    cameraCount = getIntent().getExtras().getInt("cameraCount");
    cameraName = getIntent().getExtras().getString("camera_name");

    setupView = findViewById(R.id.setup_result_view);
    textureView = (AutoFitTextureView) findViewById(R.id.video_preview_texture);

    cameraNameButton = (Button) findViewById(R.id.camera_name_text);
    cameraNameButton.setOnClickListener(new ClickListener(this, 14));
    // With the flag on, the camera is named by its name, otherwise by its one-based number.
    if (FeatureFlags.isEnabled("support_individual_camera_failure_code")) {
      cameraNameButton.setText(String.format(getString(R.string.text_camera_name), cameraName));
    } else {
      cameraNameButton.setText(String.format(getString(R.string.text_camera_num), cameraCount + 1));
    }

    recordingView = findViewById(R.id.rrecording_result_view);
    videoView = (VideoView) findViewById(R.id.video_view);
    videoPlayer = videoView;
    replayButton = (Button) findViewById(R.id.replay_button);
    replayButton.setOnClickListener(new ClickListener(this, 15));

    finishButton = (Button) findViewById(R.id.finish_button);
    finishButton.setOnClickListener(new ClickListener(this, 16));

    TextView afterRecordingTextView = (TextView) findViewById(R.id.after_recording_text);
    if (FeatureFlags.isEnabled("support_individual_camera_failure_code")) {
      afterRecordingTextView.setText(String.format(getString(R.string.after_recording_text), cameraName));
    } else {
      afterRecordingTextView.setText(String.format(getString(R.string.after_recording_text_old), cameraCount + 1));
    }

    // The helper holds the device, the capture session and the request builder that the other
    // methods share.
    cameraController = new Camera2Helper(this);

    // The texture listener, device callback and recording start are built once here and reused
    // each time the camera opens.
    surfaceTextureListener = new TextureListener(this, 2);
    cameraStateCallback = new VideoCameraStateCallback(this);
    finishTask = new ActionRunnable(this, 2);
    recordButton = cameraNameButton;
    cameraHelper = cameraController;
    startRecordingRunnable = finishTask;
    statusView = cameraNameButton;
    cameraIndex = cameraCount;
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Playback is paused and rewound to the start, and the buttons are hidden; onResume then
    // resumes it with start().
    if (isShowingVideo) {
      videoView.pause();
      videoView.seekTo(0);
      replayButton.setVisibility(View.GONE);
      finishButton.setVisibility(View.GONE);
    }
    // A running recording is stopped first, so the file is finished before the camera and recorder
    // are released.
    if (isRecording) {
      stopRecordingVideo2();
    }
    try {
      // After this mediaRecorder is null, so the next openVideoCamera2 builds and prepares a new
      // recorder.
      cameraController.closeCamera();
      closeCaptureSession();
      if (mediaRecorder != null) {
        mediaRecorder.release();
        mediaRecorder = null;
      }
    } catch (InterruptedException e) {
      showError("closePictureCamera() Interrupted while trying to lock camera closing: " + e.toString());
    }
    // No thread exists when onResume skipped it because the clip was already being shown.
    if (backgroundThread == null) {
      return;
    }
    // quitSafely lets queued messages run, and join waits for the thread to end before the fields
    // are cleared.
    backgroundThread.quitSafely();
    try {
      backgroundThread.join();
    } catch (InterruptedException e) {
      showError("stopBackgroundThread() InterruptedException: " + e.toString());
    } finally {
      // Pending callbacks are dropped and both fields nulled, so onResume builds a fresh thread
      // and handler.
      backgroundHandler.removeCallbacksAndMessages(null);
      backgroundThread = null;
      backgroundHandler = null;
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // Request code used when asking for the camera and audio permissions.
    if (requestCode == 1) {
      // A result array shorter or longer than the request, e.g. an empty one from an interrupted
      // request, counts as a refusal; when every permission is granted nothing more is done here.
      if (grantResults.length == requiredPermissions.length) {
        // Check if the requested permissions were granted
        for (int i = 0; i < requiredPermissions.length; i++) {
          if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
            // Show an error dialog if a permission is denied
            Camera2Helper.showErrorDialog(this, getString(R.string.rationale_ask_again));
            return;
          }
        }
      } else {
        // Show an error dialog if not all has been granted.
        Camera2Helper.showErrorDialog(this, getString(R.string.rationale_ask_again));
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (!isShowingVideo) {
      // Both fields are null after onPause, so each resume makes a new thread and handler.
      if (backgroundThread == null) {
        backgroundThread =
            new HandlerThread("CameraBackground");
      }
      backgroundThread.start();
      if (backgroundHandler == null) {
        backgroundHandler = new Handler(backgroundThread.getLooper());
      }
      // If the surface already exists the camera opens now with the view's size; otherwise the
      // listener opens it once the surface is ready.
      if (textureView.isAvailable()) {
        openVideoCamera2(textureView.getWidth(), textureView.getHeight());
      } else {
        textureView.setSurfaceTextureListener(surfaceTextureListener);
      }
    } else {
      // After the clip has been shown the camera stays closed and only playback continues.
      videoView.start();
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // Immersive mode is applied again each time the window regains focus.
      DisplayCutoutHelper.enableImmersiveMode(this);
    }
  }

  public final void closeCaptureSession() {
    // Clearing the helper's field makes later calls do nothing and makes updatePreview2 report a
    // missing session.
    if (cameraController.captureSession != null) {
      cameraController.captureSession.close();
      cameraController.captureSession = null;
    }
  }

  /** = closeCaptureSession (the name the device callback calls). */
  public final void closePreviewSession() {
    closeCaptureSession();
  }

  /** = createCaptureSession4: a session on the preview surface for templateType. */
  public final void createPreviewSession(
      int templateType, CameraCaptureSession.StateCallback stateCallback) {
    createCaptureSession4(templateType, stateCallback);
  }

  /** = createPhysicalCaptureSession: the same session on the physical camera. */
  public final void createPhysicalPreviewSession(
      int templateType, CameraCaptureSession.StateCallback stateCallback) {
    createPhysicalCaptureSession(templateType, stateCallback);
  }

  public final void createCaptureSession4(
      int templateType, CameraCaptureSession.StateCallback stateCallback) {
    // The preview buffer is sized to previewSize before the Surface is made; the recorder's
    // surface is usable only after prepare() in openVideoCamera2.
    SurfaceTexture texture = textureView.getSurfaceTexture();
    texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
    Surface previewSurface = new Surface(texture);
    Surface recorderSurface = mediaRecorder.getSurface();
    // The session is set up with both outputs, the preview first and the recorder second.
    ImmutableList<Surface> surfaces =
        ImmutableList.of(previewSurface, recorderSurface);

    try {
      cameraController.createCaptureSession2(
          1, templateType, surfaces, stateCallback, backgroundHandler);
    } catch (InterruptedException e) {
      // Either failure ends the check with "fail" through showError.
      showError("createCaptureSession() cameraDevice = null");
    } catch (CameraAccessException e) {
      showError("createCaptureSession() Cannot access the camera: " + e.toString());
    }
  }

  public final void createPhysicalCaptureSession(
      int templateType, CameraCaptureSession.StateCallback stateCallback) {
    SurfaceTexture texture = textureView.getSurfaceTexture();
    texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
    Surface previewSurface = new Surface(texture);
    // Both outputs are bound to cameraPhysicalId, so the preview and the recording come from that
    // physical camera rather than the logical one.
    OutputConfiguration outputConfig1 = new OutputConfiguration(previewSurface);
    outputConfig1.setPhysicalCameraId(cameraPhysicalId);
    Surface recorderSurface = mediaRecorder.getSurface();
    OutputConfiguration outputConfig2 = new OutputConfiguration(recorderSurface);
    outputConfig2.setPhysicalCameraId(cameraPhysicalId);
    ImmutableList<OutputConfiguration> outputConfigurations =
        ImmutableList.of(outputConfig1, outputConfig2);

    try {
      cameraController.createCaptureSessionByOutputConfigurations2(
          1, templateType, outputConfigurations, stateCallback, backgroundHandler);
    } catch (InterruptedException e) {
      showError("createCaptureSession() cameraDevice = null");
    } catch (CameraAccessException e) {
      showError("createCaptureSession() Cannot access the camera: " + e.toString());
    }
  }

  public final void showError(String errorMessage) {
    // Every error goes through here: it is logged, shown as a short toast, and the activity
    // finishes with "fail".
    logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2VideoActivity", "handleErrorState", 694, "Camera2VideoActivity.java").log("%s", errorMessage);
    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
    finishWithResult("fail");
  }

  /** = openVideoCamera2 (the preview surface's listener opens the camera once it is available). */
  public final void openCamera(int width, int height) {
    openVideoCamera2(width, height);
  }

  // Camera2 version
  public final void openVideoCamera2(int width, int height) {
    // Without both permissions the request is sent and the method returns; the camera is not
    // opened on this call.
    if (!Camera2Helper.hasPermissions(this, requiredPermissions)) {
      Camera2Helper.requestPermissionsWithRationale(
          this, getString(R.string.rationale_ask_again), requiredPermissions);
      return;
    }
    // A finishing activity, e.g. one that already went through showError, does not open the
    // camera.
    if (isFinishing()) {
      return;
    }
    try {
      cameraId = getIntent().getExtras().getString("cameraId");
      cameraPhysicalId = getIntent().getExtras().getString("cameraPhysicalId");
      logicalCameraId = cameraPhysicalId;
      // A null map leaves no sizes to choose from, which ends the check.
      StreamConfigurationMap map = cameraController.getStreamConfigurationMap(cameraId);
      if (map == null) {
        showError("openVideoCamera() Cannot get available preview/video sizes");
        return;
      }

      // Pick the first 4:3 size no wider than 1080, else fall back to the last one.
      Size[] recorderSizes = map.getOutputSizes(MediaRecorder.class);
      Size chosenVideoSize = null;
      for (Size size : recorderSizes) {
        // Integer arithmetic: 640x480 passes (480*4/3 = 640), 1280x720 fails (720*4/3 = 960), and
        // 1440x1080 is 4:3 but wider than 1080. The order returned by getOutputSizes decides which
        // match wins.
        if (size.getWidth() == size.getHeight() * 4 / 3 && size.getWidth() <= 1080) {
          chosenVideoSize = size;
          break;
        }
      }
      if (chosenVideoSize == null) {
        Camera2Helper.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2Common", "chooseVideoSize", 457, "Camera2Common.java").log("Couldn't find any suitable video size");
        chosenVideoSize = recorderSizes[recorderSizes.length - 1];
      }
      videoSize = chosenVideoSize;

      // largest is the maximum of the recorder sizes under SizeComparator(6); chooseOptimalSize
      // gets it together with the view and display bounds.
      Size largest =
          Collections.max(
              Arrays.asList(map.getOutputSizes(MediaRecorder.class)),
              new SizeComparator(6));

      Point displaySize = new Point();
      getWindowManager().getDefaultDisplay().getSize(displaySize);
      int rotatedPreviewWidth = width;
      int rotatedPreviewHeight = height;
      int maxPreviewWidth = displaySize.x;
      int maxPreviewHeight = displaySize.y;

      // The display bounds are capped at 1920 by 1080; e.g. a 2400x1080 display gives the limits
      // 1920 and 1080.
      if (maxPreviewWidth > 1920) {
        maxPreviewWidth = 1920;
      }

      if (maxPreviewHeight > 1080) {
        maxPreviewHeight = 1080;
      }

      // The preview size is chosen from the SurfaceTexture output sizes, using the view's width
      // and height, the capped display bounds and largest.
      previewSize = Camera2Helper.chooseOptimalSize(
          map.getOutputSizes(SurfaceTexture.class),
          rotatedPreviewWidth,
          rotatedPreviewHeight,
          maxPreviewWidth,
          maxPreviewHeight,
          largest);

      int orientation = getResources().getConfiguration().orientation;
      // In landscape the view keeps the preview's width to height ratio; in portrait they are
      // swapped, e.g. 1280x960 becomes 960:1280.
      if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        textureView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
      } else {
        textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
      }

      Matrix matrix =
          Camera2Helper.createTransformMatrix(
              previewSize,
              width,
              height,
              getWindowManager().getDefaultDisplay().getRotation());
      // A null matrix leaves the view's current transform in place.
      if (matrix != null) {
        textureView.setTransform(matrix);
      }

      if (mediaRecorder == null) {
        mediaRecorder = new MediaRecorder();
      }
      // MediaRecorder needs this order: sources first, then the output format, then the file,
      // video settings and encoders, and prepare() last. The camera session fills the video
      // Surface, and the microphone supplies the audio.
      mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
      mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
      mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
      // The first path of the "videoFilePath" extra is used.
      if (TextUtils.isEmpty(outputFilePath)) {
        ImmutableList<String> filePathList = ImmutableList.copyOf(getIntent().getExtras().getStringArrayList("videoFilePath"));
        outputFilePath = (filePathList.size() > 0) ? filePathList.get(0) : Iterables.getLast(filePathList);
      }
      mediaRecorder.setOutputFile(outputFilePath);

      // The clip is 10,000,000 bit/s (10 Mbit/s) at 30 frames per second, with H.264 video and AAC
      // audio in MPEG-4.
      mediaRecorder.setVideoEncodingBitRate(10000000);
      mediaRecorder.setVideoFrameRate(30);
      mediaRecorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight());
      mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
      mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
      // The rotation is computed from the camera's characteristics and the display rotation. It is
      // stored in the file as an orientation hint, and the frames themselves are not turned.
      int rotation = getWindowManager().getDefaultDisplay().getRotation();
      CameraCharacteristics characteristics =
          getSystemService(CameraManager.class).getCameraCharacteristics(cameraId);
      int sensorOrientation = SensorUtils2.getImageOrientation(characteristics, rotation);
      mediaRecorder.setOrientationHint(sensorOrientation);
      // prepare() must succeed before the camera opens, since creating a session later takes the
      // recorder's surface.
      mediaRecorder.prepare();

      // The device callback on the background handler then asks for the preview session.
      cameraController.openCamera2(cameraId, cameraStateCallback, backgroundHandler);
    } catch (CameraAccessException e) {
      showError("openVideoCamera() Cannot access the camera: " + e.toString());
    } catch (IOException e) {
      showError("openVideoCamera() MediaRecorder prepare fails: " + e.toString());
    } catch (NullPointerException e) {
      // A null pointer, e.g. from a missing extra, shows an error dialog and does not finish with
      // "fail".
      Camera2Helper.showErrorDialog(this, getString(R.string.error_video));
    } catch (InterruptedException e) {
      showError("openVideoCamera() Interrupted while trying to lock " + "camera opening: " + e.toString());
    }
  }

  public final void finishWithResult(String result) {
    // The result code is always RESULT_OK; the outcome travels in the "cameraCheckResult" extra.
    Intent intent = new Intent();
    intent.putExtra("cameraCheckResult", result);
    setResult(RESULT_OK, intent);
    finish();
  }

  public final void stopRecordingVideo2() {
    if (mediaRecorder != null) {
      try {
        // stop() throws when no valid data was recorded, e.g. when stopped right after starting.
        // That ends the check with "fail", but the recorder is still reset.
        mediaRecorder.stop();
      } catch (RuntimeException e) {
        showError("stopRecordingVideo() RuntimeException: " + e.toString());
      }
      // reset() returns the recorder to its idle state, so it must be set up and prepared again
      // before another recording.
      mediaRecorder.reset();
    }

    isRecording = false;

    // The label goes back to the numbered form, e.g. cameraCount 2 shows camera 3.
    cameraNameButton.setText(
        String.format(getString(R.string.text_camera_num), cameraCount + 1));
  }

  // Camera2 version.
  public final void updatePreview2() {
    // A repeating request needs both the opened device and a configured session.
    if (cameraController.cameraDevice == null) {
      showError("updatePreview() cameraDevice = null");
      return;
    }
    if (cameraController.captureSession != null) {
      try {
        // Auto control mode is set on the helper's shared builder. The request then repeats on the
        // background handler, with no capture callback, until the session closes.
        cameraController.requestBuilder.set(
            CaptureRequest.CONTROL_MODE,
            CaptureRequest.CONTROL_MODE_AUTO);
        HandlerThread thread = new HandlerThread("VideoPreview");
        thread.start();
        cameraController.captureSession.setRepeatingRequest(
            cameraController.requestBuilder.build(), null, backgroundHandler);
      } catch (CameraAccessException e) {
        showError("updatePreview() Cannot access the camera: " + e.toString());
      } catch (IllegalStateException e) {
        showError("updatePreview() Illegal state: " + e.toString());
      }
    } else {
      showError("updatePreview() cameraCaptureSession = null");
    }
  }

  /** A camera error of the recording session: logged, shown and the check ends with "fail". */
  public final void onCameraError(String errorMessage) {
    showError(errorMessage);
  }

  /** Repeats the preview request on the current session (the recording session once it is ready). */
  public final void updatePreview() {
    updatePreview2();
  }

  /**
   * The camera-name button (ClickListener 14). While the preview runs, it starts the recording: a
   * recording session takes the place of the preview one, RecordingSessionStateCallback starts the
   * recorder once it is configured, and the button comes back 2 s later. While recording, it stops
   * the recording and plays the clip back; the replay and finish buttons show when it ends.
   */
  public final void toggleRecording() {
    if (isRecording) {
      // The recorder stops before the session closes, and the playback view then replaces the
      // setup view; setVideoPath loads the clip, and the prepared listener starts it.
      stopRecordingVideo2();
      closeCaptureSession();
      isShowingVideo = true;
      setupView.setVisibility(View.GONE);
      recordingView.setVisibility(View.VISIBLE);
      replayButton.setVisibility(View.GONE);
      finishButton.setVisibility(View.GONE);
      videoPlayer.setOnPreparedListener(new VideoPreparedListener(this));
      videoPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
      videoPlayer.setVideoPath(outputFilePath);
      return;
    }
    // As when the camera opened: a recording needs the device, the surface and the preview size.
    if (cameraHelper.cameraDevice == null || !textureView.isAvailable() || previewSize == null) {
      return;
    }
    recordButton.setEnabled(false);
    // The preview session is closed first, since the recording session uses the same surfaces.
    closePreviewSession();
    RecordingSessionStateCallback callback = new RecordingSessionStateCallback(this);
    // TextUtils.equals treats two nulls as equal; equal ids give a plain session, and different
    // ones bind both outputs to the physical camera.
    if (TextUtils.equals(cameraId, logicalCameraId)) {
      createPreviewSession(CameraDevice.TEMPLATE_RECORD, callback);
    } else {
      createPhysicalPreviewSession(CameraDevice.TEMPLATE_RECORD, callback);
    }
  }

  /** The replay button (ClickListener 15): plays the clip again, the buttons hidden until it ends. */
  public final void replayVideo() {
    replayButton.setVisibility(View.GONE);
    finishButton.setVisibility(View.GONE);
    videoPlayer.start();
  }
}
