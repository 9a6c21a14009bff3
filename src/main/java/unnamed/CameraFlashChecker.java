/*
 * Sets up and starts the rear-camera flash capture. The constructor looks for a back-facing
 * logical camera that is not LIMITED and exposes the configured physical camera id. It then builds
 * one timestamped output path per camera found, and prepares a CameraX session with a mode 0
 * CameraCheckCallback, torch flash, auto white balance and the configured zoom. startCapture
 * reports a bare result when no camera qualified. Otherwise it hands the settings and paths to
 * captureListener, which skips capturing when every file already exists. Results reach
 * resultListener through reportResult and through the session callback.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.util.ArrayMap;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraSelector;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class CameraFlashChecker extends ElapsedTimer {

  /**
   * Receives onResultsAvailable both from reportResult and from the mode 0 callback's summary.
   */
  protected final AcousticCalibrationCallback resultListener;
  public final BaseActivity context;
  public final CameraXOperation cameraSession;
  public final CameraFlashConfigHolder analysis;
  /**
   * Holds at most one entry, mapping the configured physical id to the logical camera id that
   * contains it; it is empty when no camera matched or the query threw.
   */
  public final ImmutableMap cameraIds;
  /**
   * Built from the entries of cameraIds through ItemMapper kind 8 and PathMapper kind 14, so it
   * has the same number of entries as cameraIds.
   */
  public final ImmutableMap outputPaths;
  /** = context, under the name the flash self-check runner loads the triage codes with. */
  public final BaseActivity activity;

  /**
   * Receives the output paths of a flash capture (by physical camera id) with the settings to
   * take them with.
   */
  public interface CaptureListener {
    void onImagesCaptured(CaptureRequestOptions captureSettings, ImmutableMap outputPaths);
  }

  /** The settings the flash pictures are taken with: torch on, auto white balance, the zoom. */
  public final CaptureRequestOptions captureSettings = flashCaptureSettings();

  /**
   * Pictures already on disk are reported at once, so the runner goes on to analyse them; for
   * the others the session takes them with the given settings and its callback (kind 0) reports.
   */
  public final CaptureListener captureListener =
      (settings, paths) -> {
        // allMatch is true for an empty map, so with no paths this would go straight to onSummary;
        // startCapture avoids that by checking cameraIds first.
        if (paths.values().stream().allMatch(path -> new File((String) path).exists())) {
          // The session's listener receives the paths as its summary map, with no new capture
          // taken.
          CameraFlashChecker.this.cameraSession.listener.onSummary(paths);
        } else {
          CameraFlashChecker.this.cameraSession.setCaptureOptions(settings);
          CameraFlashChecker.this.cameraSession.setEntries(CameraFlashChecker.this.cameraIds, paths);
        }
      };

  private static CaptureRequestOptions flashCaptureSettings() {
    CaptureRequestOptions.Builder builder = new CaptureRequestOptions.Builder();
    // In camera2, FLASH_MODE_TORCH keeps the flash lit for the whole capture rather than firing
    // once.
    builder.setCaptureRequestOption(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
    builder.setCaptureRequestOption(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_AUTO);
    builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, AudioSignalUtils.defaultSettings.cameraZoomRatio);
    return builder.build();
  }

  /**
   * Takes the flash pictures into outputPaths. Without a flash camera there is nothing to take,
   * and the bare result (its test type only) is reported at once.
   */
  public final void startCapture() {
    // An empty cameraIds also means outputPaths is empty, so there is nothing to capture.
    if (this.cameraIds.isEmpty()) {
      reportResult();
    } else {
      this.captureListener.onImagesCaptured(this.captureSettings, this.outputPaths);
    }
  }

  public CameraFlashChecker(
      BaseActivity context,
      AcousticCalibrationCallback resultListener) {
    this.context = context;
    this.resultListener = resultListener;
    this.activity = context;
    // This must run before outputPaths is built, since the paths are derived from its entries.
    this.cameraIds = findFlashCamera();

    // The stamp has second resolution, for example 14 digits such as 20240101093000, so two
    // checkers made within the same second share one path prefix.
    String dateStamp =
        new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            .format(Calendar.getInstance().getTime());

    String outputDirPath =
        ChamberPaths.getOutputDirectory(context, TestType.AUTO_CAMERA_FLASH).getPath();
    File outputDir = new File(outputDirPath);
    // mkdirs also creates missing parent directories and does nothing if the directory already
    // exists.
    outputDir.mkdirs();

    String outputPathBase =
        new File(outputDir, TestType.AUTO_CAMERA_FLASH.value + "_" + dateStamp + "_").getPath();

    this.outputPaths =
        (ImmutableMap)
            this.cameraIds.entrySet().stream()
                .collect(
                    ImmutableMap.toImmutableMap(
                        new ItemMapper(8), new PathMapper(outputPathBase, 14)));

    this.analysis = new CameraFlashConfigHolder(AudioSignalUtils.defaultSettings);

    CameraCheckCallback callback = new CameraCheckCallback(this, 0);

    this.cameraSession = new CameraXOperation(
            context, CameraSelector.DEFAULT_BACK_CAMERA, callback);

    cameraSession.cameraController.captureMode = 0;

    // These are the same three options as in flashCaptureSettings, put on the session here so it
    // has them even before startCapture runs.
    CaptureRequestOptions.Builder builder = new CaptureRequestOptions.Builder();
    builder.setCaptureRequestOption(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
    builder.setCaptureRequestOption(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_AUTO);
    builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, AudioSignalUtils.defaultSettings.cameraZoomRatio);
    this.cameraSession.setCaptureOptions(builder.build());
    // The session's duration is the configured delay before taking a picture.
    this.cameraSession.duration = AudioSignalUtils.defaultSettings.takePictureDelayDuration;
  }

  public void reportResult() {
    // Only the test type is set, leaving status and error codes at the builder's defaults.
    DiagnosticResultBuilder resultBuilder = DiagnosticResult.builder();
    resultBuilder.setTestType(TestType.AUTO_CAMERA_FLASH.value);

    ImmutableList results = ImmutableList.of(resultBuilder.build());

    this.resultListener.onResultsAvailable(results);
  }

  /**
   * Scans camera ids in the order the CameraManager lists them and returns a single-entry map for
   * the first match. A CameraAccessException, or a NullPointerException such as a missing
   * CameraManager, yields an empty map.
   */
  protected ImmutableMap findFlashCamera() {
    String cameraId = AudioSignalUtils.defaultSettings.rearPhysicalCameraId;
    ArrayMap<String, String> emptyMap = new ArrayMap<>();

    try {
      CameraManager cManager = context.getSystemService(CameraManager.class);

      for (String id : cManager.getCameraIdList()) {
        CameraCharacteristics cCharacteristics = cManager.getCameraCharacteristics(id);
        Integer lensFacing = cCharacteristics.get(CameraCharacteristics.LENS_FACING);
        Integer hardwareLevel = cCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        Set<String> physicalCameraIds = cCharacteristics.getPhysicalCameraIds();

        boolean supportBackCamera = lensFacing != null && lensFacing == CameraMetadata.LENS_FACING_BACK;
        // A null hardware level counts as not passing; only LIMITED is excluded, so LEGACY devices
        // still pass.
        boolean notLimited = hardwareLevel != null && hardwareLevel != CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED;
        // A single camera reports an empty physical id set, so only a logical multi-camera can
        // match here.
        boolean isOmniCamera = physicalCameraIds.contains(cameraId);

        if (supportBackCamera && notLimited && isOmniCamera) {
          return ImmutableMap.of(cameraId, id);
        }
      }

    } catch (CameraAccessException | NullPointerException e) {
      // Falls through to the empty map.
    }

    return ImmutableMap.copyOf(emptyMap);
  }
}
