package com.google.android.apps.diagnosticstool.checker.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.R;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActionDispatcher;
import unnamed.BaseChecker;
import unnamed.CameraInfoHelper;
import unnamed.CameraOperator;
import unnamed.CheckCompleteListener;
import unnamed.FileUtils;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

/**
 * This class checks the function of camera.
 */
public final class CameraChecker extends BaseChecker {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/camera/CameraChecker");
  /**
   * Each side of the photo is scaled by this ratio before the color check, so 4000x3000 becomes
   * 2000x1500, a quarter of the pixels.
   */
  public static final float DEFAULT_REDUCE_RATIO_OF_ORIGINAL_RESOLUTION = 0.5f;
  /**
   * A pixel counts as black only when each channel (0 to 255) is at or below its threshold.
   */
  public static final int DEFAULT_R_THRESHOLD_OF_BLACK_COLOR = 10;
  public static final int DEFAULT_G_THRESHOLD_OF_BLACK_COLOR = 10;
  public static final int DEFAULT_B_THRESHOLD_OF_BLACK_COLOR = 10;
  /**
   * A photo fails when this share of its pixels or more is black, e.g. 1000 of 1200 pixels (0.83)
   * fails and 900 of 1200 (0.75) passes.
   */
  public static final float DEFAULT_MATCH_RATIO_THRESHOLD_OF_BLACK_PHOTO = 0.8f;
  public static final String PICTURE_FILE_EXTENSION = ".jpg";
  public static final String VIDEO_FILE_EXTENSION = ".mp4";
  /** Base path of the front camera files, "check_front_camera" in the app's files directory. */
  private static String frontCameraFilePath;

  /** Base path of the rear camera files, "check_rear_camera" in the app's files directory. */
  private static String rearCameraFilePath;

  /**
   * Used for the percent text, so a ratio of 0.8 is shown as "80.00%".
   */
  private static final int DEFAULT_MIN_FRACTION_DIGITS = 2;
  private static final int INVALID_CAMERA_ID = -1;

  private final Activity activity;
  /** Stores {physical camera id, camera id} of the cameras under check, in check order. */
  ImmutableMap.Builder<String, String> cameraMapBuilder = new ImmutableMap.Builder<>();
  /** The members are used in processing stage. */
  private boolean processError;
  private boolean resultHasError;

  /**
   * Index i here must match entry i of cameraMapBuilder, since comments look the camera key up by
   * the same index; both are appended in the same order.
   */
  List<String> storeFilePathList;
  public final StringBuilder autoCheckComment = new StringBuilder();
  private String autoTestResult;
  /** The camera operator used to make some actions for checking camera pictures and videos. */
  CameraOperator cameraOperateCfUtil;
  /** The listener that will be notified when checking camera is completed. */
  public CheckCompleteListener completeListener;


  public CameraChecker(Activity activity) {
    super.setCheckerName(CameraChecker.class.getSimpleName());
    this.activity = activity;

    // Stays "not_ready" until a check sets it to "pass" or "fail".
    autoTestResult = "not_ready";
    // Base paths of the captured files, without extension.
    storeFilePathList = new ArrayList<String>();

    // Initialize the camera operator.
    Context appContext = activity.getApplicationContext();
    cameraOperateCfUtil =
        new CameraOperator(appContext, new CameraInfoHelper(appContext), new ActionDispatcher(this));

    initCameraFilePath(activity);
  }

  /**
   * Loads the photo of every captured camera and sets resultHasError when it is mostly black.
   */
  private void confirmPictureResult() {
    for (int i = 0; i < storeFilePathList.size(); i++) {
      float matchRatioOfBlackColor;
      File photoFile = new File(getStoreFilePath(i, false));
      Uri uri = Uri.fromFile(photoFile);

      try {
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);

        // Fail the test if bitmap is null, consider photo is black.
        if (bitmap == null) {
          // A missing bitmap gets a ratio equal to the threshold, so the ">=" test below fails it.
          matchRatioOfBlackColor = DEFAULT_MATCH_RATIO_THRESHOLD_OF_BLACK_PHOTO;
        } else {
          // Reduce the resolution of original photo, using this reduced photo for color
          // check.
          Matrix matrix = new Matrix();
          matrix.postScale(
              DEFAULT_REDUCE_RATIO_OF_ORIGINAL_RESOLUTION,
              DEFAULT_REDUCE_RATIO_OF_ORIGINAL_RESOLUTION);
          // The scaled copy replaces the original so the pixel array below is four times smaller.
          bitmap =
              Bitmap.createBitmap(
                  bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

          // Read the pixels of reduced photo.
          int width = bitmap.getWidth();
          int height = bitmap.getHeight();
          int[] pixels = new int[width * height];
          bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

          // Variable is used to store the total number of black color.
          // Check the color of pixel is black, if so add the counter of total
          // number of black color.
          int totalAmountOfBlackColor = 0;
          for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
              // Pixels are row-major with a stride of width.
              int pixel = pixels[row * width + col];

              int redValue = Color.red(pixel);
              int blueValue = Color.blue(pixel);
              int greenValue = Color.green(pixel);

              if (redValue <= DEFAULT_R_THRESHOLD_OF_BLACK_COLOR
                  && blueValue <= DEFAULT_G_THRESHOLD_OF_BLACK_COLOR
                  && greenValue <= DEFAULT_B_THRESHOLD_OF_BLACK_COLOR) {
                totalAmountOfBlackColor++;
              }
            }
          }

          // Variable is used to store the ratio of matched total black color and
          // total amount of picture's pixel.
          matchRatioOfBlackColor =
              (float) totalAmountOfBlackColor / (float) (width * height);
        }

        // Only a failing photo sets resultHasError; a passing one never clears it.
        if (matchRatioOfBlackColor >= DEFAULT_MATCH_RATIO_THRESHOLD_OF_BLACK_PHOTO) {
          autoTestResult = "fail";
          resultHasError = true;
        } else {
          autoTestResult = "pass";
        }

        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(DEFAULT_MIN_FRACTION_DIGITS);
        StringBuilder extraInfo =
            new StringBuilder(this.activity.getString(R.string.color_rate))
                .append(numberFormat.format(matchRatioOfBlackColor));

        boolean checkFailed = TextUtils.equals(autoTestResult, "fail");
        storeAutoCheckComment(i, false, checkFailed, extraInfo.toString());
      } catch (IOException e) {
        autoTestResult = "fail";
        resultHasError = true;
        storeAutoCheckComment(
            i, false, true, "Exception while get Bitmap: " + e.toString());
      }
    }
  }

  /**
   * A video fails when its file is missing or MediaPlayer cannot prepare it.
   */
  private void confirmVideoResult() {
    for (int i = 0; i < storeFilePathList.size(); i++) {
      String videoPath = getStoreFilePath(i, true);
      // Determine whether this video exists.
      File videoFile = new File(videoPath);
      if (!videoFile.exists()) {
        autoTestResult = "fail";
      } else {
        MediaPlayer player = new MediaPlayer();
        try {
          player.setDataSource(videoPath);
          // prepare() is synchronous and throws IOException when the file cannot be read as media.
          player.prepare();
          player.start();
          autoTestResult = "pass";
        } catch (IOException e) {
          autoTestResult = "fail";
        } finally {
          player.release();
        }
      }

      // One failing video is enough to fail the whole camera result.
      if (TextUtils.equals(autoTestResult, "fail")) {
        resultHasError = true;
      }
      storeAutoCheckComment(i, true, TextUtils.equals(autoTestResult, "fail"), "");
    }
  }

  /**
   * Deletes both the photo and the video of every base path, then empties the camera map and path
   * list so the next run starts from nothing.
   */
  private void deleteFileIfExists() {
    for (int i = 0; i < storeFilePathList.size(); i++) {
      FileUtils.delete(getStoreFilePath(i, /* isVideo= */ false));
      FileUtils.delete(getStoreFilePath(i, /* isVideo= */ true));
    }
    cameraMapBuilder = ImmutableMap.builder();
    storeFilePathList.clear();
  }

  /**
   * Gets a map from physical camera id (or the camera id itself when it has no physical cameras)
   * to camera id, for the supported cameras facing the given side.
   */
  private ImmutableMap<String, String> getCameraMap(boolean isFrontSide) {
    // A HashMap, so entries are not kept in camera id order.
    Map<String, String> cameraMap = new HashMap<>();
    // Gets the camera map into CameraMap by checking camera Id of camera. If the camera Id
    // is Front or Back, stores the information into the camera map.
    CameraManager cameraManager = activity.getSystemService(CameraManager.class);
    String[] cameraIds;

    try {
      cameraIds = cameraManager.getCameraIdList();
      for (String cameraId : cameraIds) {
        CameraCharacteristics cameraCharacteristics =
            cameraManager.getCameraCharacteristics(cameraId);
        Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
        Integer lensiHardwareLevel =
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // Physical cameras behind this camera id; empty for a non-logical camera.
        Set<String> physicalCameraIdSet = cameraCharacteristics.getPhysicalCameraIds();
        // Keep cameras facing the requested side whose hardware level is known and not LIMITED.
        if (lensFacing != null
            && ((lensFacing == (isFrontSide ? CameraMetadata.LENS_FACING_FRONT
                : CameraMetadata.LENS_FACING_BACK)))
            && (lensiHardwareLevel != null
            && lensiHardwareLevel != CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)) {
          // A non-logical camera maps to itself; a logical camera adds one entry per physical id,
          // all pointing to the same camera id. A physical id seen twice keeps the last camera id.
          if (physicalCameraIdSet.isEmpty()) {
            cameraMap.put(cameraId, cameraId);
          } else {
            for (String physicalCameraId : physicalCameraIdSet) {
              cameraMap.put(physicalCameraId, cameraId);
            }
          }
        }
      }
    } catch (CameraAccessException e) {
      // Sets processError so both start methods return without capturing and checkResult skips
      // confirmation. Index -1 leaves out the camera prefix.
      processError = true;
      autoTestResult = "fail";
      storeAutoCheckComment(
          -1, false, true, "Cannot access the camera: " + e.toString());
    } catch (NullPointerException npe) {
      processError = true;
      autoTestResult = "fail";
      storeAutoCheckComment(
          -1,
          false,
          true,
          "Camera2API is used but not supported on the device this code runs: "
              + npe.toString());
    }
    return ImmutableMap.copyOf(cameraMap);
  }

  /**
   * Index must be below storeFilePathList.size(); the result is the base path plus ".mp4" or
   * ".jpg".
   */
  private String getStoreFilePath(int index, boolean isVideo) {
    StringBuilder storeFilePath =
        new StringBuilder(storeFilePathList.get(index));
    return isVideo
        ? storeFilePath.append(VIDEO_FILE_EXTENSION).toString()
        : storeFilePath.append(PICTURE_FILE_EXTENSION).toString();
  }

  /**
   * Initializes the Camera File Path.
   */
  private static void initCameraFilePath(Activity activity) {
    File files = activity.getFilesDir();
    frontCameraFilePath = new File(files, "check_front_camera").getPath();
    rearCameraFilePath = new File(files, "check_rear_camera").getPath();
  }

  /**
   * The comment contains this format : sub item name : this item's checking result. e.g. Rear
   * Picture: pass/fail.
   */
  private void storeAutoCheckComment(
      int index,
      boolean isVideo,
      boolean isCheckPreviewFail,
      String extraInfo) {
    // A negative index has no camera, so only the pass/fail text is written.
    if (index >= 0) {
      autoCheckComment
          .append(activity.getString(R.string.camera_id_is))
          .append(cameraMapBuilder.build().entrySet().asList().get(index).getKey())
          .append(':');
      String info = isVideo
          ? activity.getString(R.string.video_preview)
          : activity.getString(R.string.photo_preview);
      autoCheckComment.append(info);
    }

    if (isCheckPreviewFail) {
      logger.atSevere().log("%s", extraInfo);
      autoCheckComment.append(String.format(" auto check fail!  %s\n", extraInfo));
    } else {
      autoCheckComment.append(String.format(" auto check pass.  %s\n", extraInfo));
    }
  }

  /**
   * The final result comes from resultHasError, not the last per-file result. The comment buffer
   * is emptied after upload so the next run starts clean.
   */
  private void uploadCameraResult() {
    autoTestResult = (resultHasError) ? "fail" : "pass";
    setAutoCheckResult(autoTestResult);
    setAutoCheckLog(autoCheckComment.toString());
    autoCheckComment.setLength(0);
  }

  @Override
  public void checkResult() {
    // If there's issues when trying to capture the camera, we fail here.
    if (processError) {
      resultHasError = true;
      // The log then holds the camera access comment written by getCameraMap.
      uploadCameraResult();
      return;
    }

    // Cleared so a failure from an earlier run does not carry over.
    resultHasError = false;
    confirmPictureResult();
    confirmVideoResult();
    uploadCameraResult();

    // Files are deleted only after their results have been uploaded.
    deleteFileIfExists();
  }

  @Override
  public void startFaceDownCheck(CheckCompleteListener completeListener) {
    this.completeListener = completeListener;

    ImmutableMap<String, String> cameraMap = getCameraMap(/* isFrontSide= */ false);
    List<String> rearFilePath = new ArrayList<>();

    // On a camera access error, completion is reported at once and nothing is captured.
    if (processError) {
      if (completeListener != null) {
        completeListener.onCheckComplete(getCheckerName());
      }
      return;
    }

    // Store the rearCamera path in rearFilePath
    for (Map.Entry<String, String> entry : cameraMap.entrySet()) {
      // Copies the existing entries and appends this one, so rear entries keep their order in the
      // builder.
      ImmutableMap.Builder<String, String> tempBuilder = new ImmutableMap.Builder<>();
      tempBuilder.putAll(cameraMapBuilder.build());
      tempBuilder.put(entry);
      cameraMapBuilder = tempBuilder;
      // Each camera gets its own base path: the rear prefix followed by the entry's string form.
      StringBuilder cameraFilePath = new StringBuilder(rearCameraFilePath).append(entry);
      rearFilePath.add(cameraFilePath.toString());
      storeFilePathList.add(cameraFilePath.toString());
    }
    // Start to check rear camera.
    cameraOperateCfUtil.startCapture(cameraMap, rearFilePath, /* isFrontSide= */ false);
  }

  @Override
  public void saveFaceDownResult() {
  }

  @Override
  public void startFaceUpCheck(CheckCompleteListener completeListener) {
    this.completeListener = completeListener;

    ImmutableMap<String, String> cameraMap = getCameraMap(/* isFrontSide= */ true);
    List<String> frontFilePath = new ArrayList<>();

    if (processError) {
      if (completeListener != null) {
        completeListener.onCheckComplete(getCheckerName());
      }
      return;
    }

    // Store the frontCamera path in frontFilePath
    for (Map.Entry<String, String> entry : cameraMap.entrySet()) {
      // Front entries follow any rear ones, so indices continue after the rear files in
      // storeFilePathList.
      cameraMapBuilder.put(entry);
      StringBuilder cameraFilePath = new StringBuilder(frontCameraFilePath).append(entry);
      frontFilePath.add(cameraFilePath.toString());
      storeFilePathList.add(cameraFilePath.toString());
    }

    // Start to check front camera.
    cameraOperateCfUtil.startCapture(cameraMap, frontFilePath, /* isFrontSide= */ true);
  }

  @Override
  public void saveFaceUpResult() {
  }
}
