package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.Arrays;
import java.util.function.Function;

import java.io.File;
import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.List;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;

/**
 * Runs the display check through the front camera. Its callback uses mode 2, which only forwards
 * to resultListener.
 */
public final class DisplayAutoChecker extends ElapsedTimer {

  public final BaseActivity context;
  public final AcousticCalibrationCallback resultListener;

  public final DisplayHelper displayHelper;
  public final CameraXOperation cameraSession;

  public ImmutableList failedResults = ImmutableList.of();
  /**
   * Initialised from failedResults, so both start as the same empty list. This relies on the
   * declaration order of the fields.
   */
  public ImmutableList passedResults = failedResults;

  public ImmutableList checkResults;
  public File outputDir;
  public DisplayImageAnalysis imageAnalyzer;
  public ImmutableMap cameraIdMap;

  public final ImmutableMap cameraIdMapCache;
  public final TestType checkType;

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/display/DisplayAutoChecker");

  /** The test the checker runs (its captures go to this test's directory). */
  public final ExecutionType executionType = ExecutionType.AUTO_DISPLAY;
  /** = context, the screen the checker captures from. */
  public final BaseActivity activity;
  /** The capture file names of the pattern being shown (a mutable copy the runner hands over). */
  public List patternFiles;
  /** The display analysis of the pattern run (a new one per pattern). */
  public com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis imageAnalysis;
  /** The display logs of the last analysis (DisplayLogData). */
  public ImmutableList displayLogs = ImmutableList.of();
  /** The display predictions of the last analysis (DisplayPredictionLogData). */
  public ImmutableList predictionResults = ImmutableList.of();
  /** = timeFormat: formats the run's elapsed time. */
  public final SimpleDateFormat durationFormat = timeFormat;
  /** Predicts display defects from the captures; null when image prediction is off. */
  public final DisplayImagePredictionAnalyzer predictionAnalyzer;

  public DisplayAutoChecker(
      BaseActivity context,
      AcousticCalibrationCallback resultListener,
      TestType checkType) {
    this.context = context;
    this.resultListener = resultListener;
    this.activity = context;
    this.checkType = checkType;
    // Reads context, so it must come after the context assignment.
    this.cameraIdMapCache = buildCameraIdMap();

    CameraCheckCallback callback = new CameraCheckCallback(this, 2);

    this.cameraSession = new CameraXOperation(
            context, CameraSelector.DEFAULT_FRONT_CAMERA, callback);

    // Null when image prediction is disabled.
    this.displayHelper =
        FeatureFlags.isImagePredictionEnabled()
            ? new DisplayHelper(new ImagePredictor(context))
            : null;
    // The analyzer loads the prediction model into the same predictor.
    this.predictionAnalyzer =
        displayHelper != null ? new DisplayImagePredictionAnalyzer(displayHelper.loader) : null;
  }

  // The golden unit's display defect runner (IdentifyDisplayDefectRunner) makes a checker per
  // pattern with the constructor below and reads these.

  /** The test unit's task (its execution's value) the captures belong to. */
  public String taskId = "";
  /** The display logs of the golden unit's analysis (DisplayLogData). */
  public ImmutableList logData = ImmutableList.of();
  /** = startTimeMillis: the time the elapsed test time counts from. */
  public long timeOffsetMillis;

  /**
   * The golden unit's checker of one pattern: it captures the test unit's display with the front
   * cameras into the pattern's capture files (patternFiles, in the display test's output
   * directory) and tells callback when they are written. activity must be the golden unit's
   * screen (a BaseActivity).
   */
  public DisplayAutoChecker(
      AppCompatActivity activity,
      PatternCallback callback,
      String taskId,
      ImmutableList patternFiles) {
    this((BaseActivity) activity, callback, TestType.AUTO_DISPLAY);
    this.taskId = taskId;
    this.timeOffsetMillis = startTimeMillis;
    this.patternFiles = new ArrayList(patternFiles);
    this.outputDir = ChamberPaths.getOutputDir(this.activity, executionType);
    // Each front camera captures into the pattern's files (CheckerFunction kind 15).
    this.cameraIdMap =
        (ImmutableMap)
            cameraIdMapCache.keySet().stream()
                .collect(
                    ImmutableMap.toImmutableMap(
                        Function.identity(), new CheckerFunction(this, 15)));
  }

  /**
   * Whether the checker captures through its CameraX session (cameraSession). This version's
   * checker always does; a checker of another version could capture through a camera2 controller
   * instead (IdentifyDisplayDefectRunnerSpare).
   */
  public static boolean usesCameraSession() {
    return true;
  }

  /** = getErrorCodes: the triage codes the display runner reports for an image result. */
  public static final ImmutableList getTriageCodes(DiagnosticResult result) {
    return getErrorCodes(result);
  }

  /**
   * A passing result reports no error codes, whatever errorCodes holds.
   */
  public static final ImmutableList getErrorCodes(DiagnosticResult result) {
    return result.status.equals("pass") ? ImmutableList.of() : result.errorCodes;
  }

  /** = isFrontCamera: the camera id filter, under the name PredicateCase case 9 calls. */
  public static final boolean matchesCamera(CameraManager cameraManager, String cameraId) {
    return isFrontCamera(cameraManager, cameraId);
  }

  /**
   * True only for a front-facing camera whose hardware level is not LIMITED.
   */
  public static final boolean isFrontCamera(CameraManager cameraManager, String cameraId) {
    try {
      CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
      // A missing characteristic throws NullPointerException on unboxing. That is caught below and
      // returns false.
      boolean isFront =
          cameraCharacteristics.get(CameraCharacteristics.LENS_FACING).intValue()
                  == CameraCharacteristics.LENS_FACING_FRONT
              && cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL).intValue()
                  != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED;
      return isFront;

    } catch (CameraAccessException | NullPointerException cameraAccessException) {
      logger
          .atSevere()
          .withCause(
              cameraAccessException)
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/chambertest/checker/display/DisplayAutoChecker",
              "isFrontCameraId",
              231,
              "DisplayAutoChecker.java")
          .log("Fail to get camera ID[%s] Characteristics", cameraId);
      return false;
    }
  }

  /**
   * Maps each qualifying front camera ID to itself. Returns an empty map when the ID list cannot
   * be read.
   */
  private ImmutableMap buildCameraIdMap() {
    ImmutableMap map;

    CameraManager cameraManager = this.context.getSystemService(CameraManager.class);
    try {
      map =
          (ImmutableMap)
              Arrays.stream(cameraManager.getCameraIdList())
                  .filter(cameraId -> isFrontCamera(cameraManager, cameraId))
                  .collect(
                      ImmutableMap.toImmutableMap(
                          Function.identity(), Function.identity()));

    } catch (CameraAccessException | NullPointerException exception) {
      logger
          .atSevere()
          .withCause(exception)
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/chambertest/checker/display/DisplayAutoChecker",
              "getCameraMap",
              218,
              "DisplayAutoChecker.java")
          .log("Fail to get camera ID list");
      map = ImmutableMap.of();
    }
    return map;
  }
}
