/*
 * Runs a manual camera check for the camera kind a subclass returns: it lists the matching
 * physical cameras, launches a capture activity for each camera in turn, and records a result per
 * camera for photos and for videos. onCreate must run first, because it fixes the camera type, the
 * camera map and the result maps that every later step reads by index. Each returned result goes
 * through onCheckResult, which advances the photo or video index and launches the next camera
 * until all are done. Once no result is still not_ready, an overall result is computed and
 * reportFailureCodes shows failure codes, a fail dialog or the final diagnostic result.
 */
package com.google.android.apps.diagnosticstool.checker.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.time.Instant;
import java.util.Arrays;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import unnamed.ActionRunnable;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.BaseCheckerActivity;
import unnamed.BooleanFlags;
import unnamed.CameraIdPredicate;
import unnamed.CameraLocation;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.CheckCountdownTimer;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import unnamed.CheckerSupplier;
import unnamed.DeviceSupportChecker;
import unnamed.DiagnosticResult;
import unnamed.DialogUtils;
import unnamed.FeatureFlags;
import unnamed.FileUtils;
import com.google.common.primitives.Floats;
import unnamed.FoldStateProvider;
import unnamed.HardwareSpecTestPredicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import unnamed.IntHolder;
import com.google.common.flogger.GoogleLogger;
import androidx.activity.result.ActivityResultCallback;
import unnamed.ResultCallback3;
import unnamed.SimStoreOwner;
import unnamed.SwitchingFunction;
import unnamed.SwitchingFunction2;
import com.google.android.apps.diagnosticstool.R;

public abstract class CameraCheckerActivity extends BaseCheckerActivity implements View.OnClickListener {

  private static final GoogleLogger LOG =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/camera/CameraCheckerActivity");

  /**
   * Hardware specs of the cameras of interest to this device.
   */
  public ImmutableList<HardwareSpec> cameraList;

  /**
   * Cameras under check, keyed by camera ID.
   */
  ImmutableMap<String, String> cameraIdToName = ImmutableMap.of();

  /**
   * Static, so every instance shares these lists. Each onCreate replaces them with one path in the
   * app's files directory, and the static deleteCaptureFiles deletes whatever paths they hold at
   * that moment.
   */
  private static ImmutableList<String> imagePaths = ImmutableList.of();
  private static ImmutableList<String> videoPaths = ImmutableList.of();

  private TextView sensorStatusText;
  private TextView autofocusStatusText;
  private ImageView primaryResultIcon;
  private ImageView secondaryResultIcon;
  private Button startButton;
  private Button videoCheckButton;
  private Button imageCheckButton;

  /**
   * Chooses the branch of onCheckResult: true stores the result in photoResults and advances
   * photoIndex, false stores it in videoResults and advances videoIndex.
   */
  public boolean isPhotoPhase;
  /**
   * Gets one line per recorded result or error through appendResultLog; onCountdownFinished puts
   * its text into the final result.
   */
  private StringBuilder resultLog;

  /**
   * Both start as not_ready. reportFailureCodes adds T099 or T108 when either is fail, and
   * showStatusOrReport shows them for the rear check unless they are not_ready or warning.
   */
  public String sensorResult = "not_ready";
  public String autofocusResult = "not_ready";
  protected abstract Integer getTitleResId();

  protected abstract CameraLocation getEventBus();

  final IntHolder titleResIdState = new IntHolder();

  public final IntHolder cameraTypeState = new IntHolder();

  private DeviceSupportChecker videoIntentFactory;
  private SimStoreOwner imageIntentFactory;
  private CheckCountdownTimer countdownTimer;
  /**
   * launchCheck resets this and any fail result sets it, so an earlier fail keeps the round's icon
   * on failure even when the last camera passes.
   */
  private boolean anyFailed;

  private StrictMode.VmPolicy savedVmPolicy;

  /**
   * Fold state flag read from the application when the activity is created.
   */
  private boolean isLensPoseEnabled;
  private CameraManager cameraManager;

  /**
   * Position of the camera under photo or video check in the iteration order of cameraIdToName;
   * each index goes back to INITIAL_INDEX after the last camera.
   */
  int photoIndex;
  int videoIndex;
  String overallResult;
  /**
   * Set when start is pressed. After that the countdown no longer follows the lifecycle, and
   * onExitRequested no longer reports.
   */
  public boolean isStopped = false;

  public static final int INITIAL_INDEX = 0;
  /** = INITIAL_INDEX (CameraIdPredicate kind 11 reads it only to set the class up). */
  public static final int UNSET_CODE = INITIAL_INDEX;

  /**
   * Per-camera results keyed by camera ID. onCreate seeds every entry with not_ready, and
   * onCheckResult computes an overall result only when no entry still holds not_ready.
   */
  public final Map<String, String> videoResults = new HashMap<>();
  public final Map<String, String> photoResults = new HashMap<>();
  /** = photoResults and videoResults: the same maps under the names the R8 lambda (ResultBiConsumer) uses. */
  public final Map<String, String> cameraResults = photoResults;
  public final Map<String, String> cameraStates = videoResults;

  /**
   * Supplies the hardware specs of the cameras under check.
   */
  final Supplier<ImmutableList<HardwareSpec>> cameraListSupplier = new CheckerSupplier(this, 2);

  final ActivityResultCallback imageResultCallback = new ResultCallback3(this, 4);
  final ActivityResultCallback videoResultCallback = new ResultCallback3(this, 5);

  /**
   * Both launchers are registered in field initializers, so registration happens before the
   * activity starts, as the activity result API requires.
   */
  private final ActivityResultLauncher imageLauncher =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), imageResultCallback);
  private final ActivityResultLauncher videoLauncher =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), videoResultCallback);

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    titleResIdState.set(getTitleResId());
    // The camera type must be set before buildCameraIdToNameMap and the layout branches below,
    // because all of them read it.
    cameraTypeState.set(getEventBus());
    // Saved so onDestroy can restore it after onClick relaxes the VM policy.
    savedVmPolicy = StrictMode.getVmPolicy();
    overallResult = "not_ready";
    // Needed by buildCameraIdToNameMap and by every characteristics lookup after it.
    cameraManager = getSystemService(CameraManager.class);
    photoIndex = INITIAL_INDEX;
    videoIndex = INITIAL_INDEX;

    resultLog = new StringBuilder();
    // Read once here; isLensPoseReferenceOk uses it to choose the expected lens pose reference.
    isLensPoseEnabled =
        (Boolean)
            ((FoldStateProvider) getApplicationContext())
                .getFoldState()
                .flagSupplier
                .get();

    cameraIdToName = buildCameraIdToNameMap();
    cameraList = cameraListSupplier.get();
    // Seeding every camera with not_ready keeps onCheckResult from computing an overall result
    // until each camera has reported.
    cameraIdToName.forEach((cameraId, value) -> {
          photoResults.put(cameraId, "not_ready");
          videoResults.put(cameraId, "not_ready");
        });

    setSubtitleText((Integer) titleResIdState.get());

    inflateContent(R.layout.grid);

    countdownView.setVisibility(View.VISIBLE);
    countdownTimer = new CheckCountdownTimer(this);
    startButton = findViewById(R.id.start_button);
    startButton.setVisibility(View.VISIBLE);
    startButton.setOnClickListener(this);

    videoCheckButton = findViewById(R.id.video_check_button);
    videoCheckButton.setOnClickListener(this);
    imageCheckButton = findViewById(R.id.image_check_button);
    primaryResultIcon = findViewById(R.id.primary_result_icon);

    //Apply this for the test stationed at IR camera
    if (Objects.equals(cameraTypeState.get(), CameraLocation.IR_CAMERA)) {
      setHeaderText(R.string.rainbow_autofocus);
      // The IR check hides the image button, which also gets no click listener, and hides the
      // primary icon.
      imageCheckButton.setVisibility(View.GONE);
      primaryResultIcon.setVisibility(View.GONE);
    } else {
      TextView primaryHeaderText = findViewById(R.id.primary_header_text);
      // Both placeholders get the number of cameras under check, for example 3 and 3 when three
      // physical cameras matched.
      primaryHeaderText.setText(
          getString(
              R.string.camera_check_go_and_back_text,
              String.valueOf(cameraIdToName.size()),
              String.valueOf(cameraIdToName.size())));
      imageCheckButton.setOnClickListener(this);
    }

    secondaryResultIcon = findViewById(R.id.secondary_result_icon);
    sensorStatusText = findViewById(R.id.sensor_status_text);
    autofocusStatusText = findViewById(R.id.autofocus_status_text);
    // Only the rear check shows the sensor and autofocus lines, and showStatusOrReport writes to
    // them only for that check.
    if (Objects.equals(cameraTypeState.get(), CameraLocation.REAR_CAMERA)) {
      sensorStatusText.setVisibility(View.VISIBLE);
      autofocusStatusText.setVisibility(View.VISIBLE);
    } else {
      sensorStatusText.setVisibility(View.INVISIBLE);
      autofocusStatusText.setVisibility(View.INVISIBLE);
    }

    File filesDir = getFilesDir();
    // Each capture kind goes to one fixed file, so every camera's capture uses the same path.
    videoPaths = ImmutableList.of(Uri.fromFile(new File(filesDir, "check_video.mp4")).getPath());
    imagePaths = ImmutableList.of(Uri.fromFile(new File(filesDir, "check_image.jpg")).getPath());
    // Both factories are built with the camera type. launchCheck and onCheckResult call them to
    // build the launch intent for each camera.
    videoIntentFactory =
        new DeviceSupportChecker(
            (Object) this, (Object) (CameraLocation) cameraTypeState.get(), (char[]) null);
    imageIntentFactory = new SimStoreOwner(this, (CameraLocation) cameraTypeState.get());
  }

  /**
   * Returns a map of the physical cameras of every camera that faces the checked direction.
   */
  private ImmutableMap<String, String> buildCameraIdToNameMap() {
    // IR cameras are looked up as front-facing, because any type other than rear gets
    // LENS_FACING_FRONT.
    int lensFacing =
        Objects.equals(cameraTypeState.get(), CameraLocation.REAR_CAMERA)
            ? CameraMetadata.LENS_FACING_BACK
            : CameraMetadata.LENS_FACING_FRONT;
    try {
      // Collects the physical IDs of matching logical cameras in camera-list order. On a duplicate
      // physical ID the merge keeps the first logical camera: physical 3 listed under logical 0
      // and 2 maps to 0. LinkedHashMap and ImmutableMap keep this order, and the index-based
      // lookups depend on it.
      return Arrays.stream(cameraManager.getCameraIdList())
          .filter(id -> isLensFacingMatch(id, lensFacing))
          .flatMap(id -> getPhysicalCameraIdToName(id).entrySet().stream())
          .collect(
              Collectors.collectingAndThen(
                  Collectors.toMap(
                      Map.Entry::getKey, Map.Entry::getValue, (l, r) -> l, LinkedHashMap::new),
                  ImmutableMap::copyOf));
    } catch (CameraAccessException ex) {
      // showError finishes the activity, and the empty map below is then returned.
      showError("Cannot access the camera: " + ex);
    } catch (NullPointerException ex) {
      showError("Camera2API is used but not supported on the device this code runs: " + ex);
    }
    return ImmutableMap.of();
  }

  /**
   * Starts an asynchronous delete for each stored capture path.
   */
  private static void deleteCaptureFiles() {
    for (int i = 0; i < imagePaths.size(); i++) {
      FileUtils.deleteFileAsync(imagePaths.get(i));
    }
    for (int i = 0; i < videoPaths.size(); i++) {
      FileUtils.deleteFileAsync(videoPaths.get(i));
    }
  }

  /**
   * Logs the message, shows it in a toast, records it in the result log as a failure under index
   * -1, reports, and then finishes the activity.
   */
  private void showError(String errorMessage) {
    LOG.atSevere()
        .withInjectedLogSite(
            "com/google/android/apps/diagnosticstool/checker/camera/CameraCheckerActivity",
            "handleErrorState",
            489,
            "CameraCheckerActivity.java")
        .log("%s", errorMessage);
    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    appendResultLog(-1, true, errorMessage);
    showStatusOrReport();
    finish();
  }

  /**
   * For the rear camera check, shows the sensor and autofocus results that are known and reports
   * after a short delay; otherwise reports right away.
   */
  private void showStatusOrReport() {
    // The rear check is recognized by its title resource. It shows the known sensor and autofocus
    // results and posts the report on the main looper 2000 ms later, so the results stay visible;
    // other checks report at once.
    if (((Integer) titleResIdState.get()).intValue() == R.string.rear_camera_check_activity_name) {
      if (!TextUtils.equals(sensorResult, "not_ready")
          && !TextUtils.equals(sensorResult, "warning")) {
        sensorStatusText.setText("Rainbow sensor: " + sensorResult);
      }
      if (!TextUtils.equals(autofocusResult, "not_ready")
          && !TextUtils.equals(autofocusResult, "warning")) {
        autofocusStatusText.setText("Laser detection autofocus: " + autofocusResult);
      }
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new ActionRunnable(this, 4), 2000L);
    } else {
      reportFailureCodes();
    }
  }

  /**
   * The delayed step of showStatusOrReport (ActionRunnable 4): once the rear camera's sensor and
   * autofocus results have been shown for a moment, the check reports.
   */
  public final void startCameraCheck() {
    reportFailureCodes();
  }

  /**
   * Starts the capture for the current camera: mode 1 checks photos, any other mode videos.
   */
  private void launchCheck(int testMode) {
    // Clears the failure flag so a new round of captures starts without earlier failures.
    anyFailed = false;
    // With no camera there is nothing to index, so the check ends through showError.
    if (cameraIdToName.isEmpty()) {
      showError(getString(R.string.failed_to_find_cameras));
      return;
    }
    if (testMode == 1) {
      // Launches the capture for the camera at the current index, passing its ID, its logical
      // camera ID, the index, the camera count and its display name.
      String cameraId = cameraIdToName.entrySet().asList().get(photoIndex).getKey();
      imageLauncher.launch(
          imageIntentFactory.createIntent(
              imagePaths,
              cameraId,
              cameraIdToName.get(cameraId),
              photoIndex,
              cameraIdToName.size(),
              getCameraDisplayName(cameraId)));
    } else {
      String cameraId =
          cameraIdToName.entrySet().asList().get(videoIndex).getKey();
      videoLauncher.launch(
          videoIntentFactory.createCameraIntent(
              videoPaths,
              cameraId,
              cameraIdToName.get(cameraId),
              videoIndex,
              cameraIdToName.size(),
              getCameraDisplayName(cameraId)));
    }
  }

  /**
   * Returns the failure codes of the camera specs selected for the given check and its results.
   */
  final ImmutableList<String> getFailureSpecs(
      String checkerName, Map<String, String> cameraIdToName) {
    // When the per-camera failure code flag is off, or there is no camera list, no codes are
    // returned.
    if (!FeatureFlags.isEnabled("support_individual_camera_failure_code") || cameraList == null) {
      return ImmutableList.of();
    }
    // Keeps the spec indices that pass a predicate built from the check name and the results, then
    // maps each kept spec to its triage_code.
    return IntStream.range(0, cameraList.size())
        .filter(new HardwareSpecTestPredicate(this, checkerName, cameraIdToName, 0))
        .mapToObj(cameraList::get)
        .map(spec -> spec.getAsString("triage_code"))
        .collect(ImmutableList.toImmutableList());
  }

  /**
   * Returns a map keyed by the physical camera IDs of the given logical camera that match the
   * hardware level, deduped by lens pose translation. A camera without physical cameras maps to
   * itself.
   */
  public final ImmutableMap<String, String> getPhysicalCameraIdToName(String logicalCameraId) {
    try {
      Set<String> physicalIds = cameraManager.getCameraCharacteristics(logicalCameraId).getPhysicalCameraIds();
      // A logical camera with no physical cameras is checked as itself, and its ID maps to itself.
      if (physicalIds.isEmpty()) {
        return ImmutableMap.of(logicalCameraId, logicalCameraId);
      }
      // Keeps the physical cameras with the wanted hardware level, dedupes them by lens position,
      // and maps each remaining one to its logical camera ID.
      ImmutableList<String> cameraIds = physicalIds.stream()
          .filter(id -> isHardwareLevelMatch(id))
          .collect(ImmutableList.toImmutableList());
      return dedupeByLensPoseTranslation(cameraIds).stream()
          .collect(
              ImmutableMap.toImmutableMap(
                  Function.identity(), physicalId -> logicalCameraId));
    } catch (CameraAccessException ex) {
      // After showError, the empty map leaves out this logical camera.
      showError("Fail to get physical camera list: " + ex);
    }
    return ImmutableMap.of();
  }

  /**
   * Keeps the first camera of each lens pose translation; cameras without one are always kept.
   */
  private ImmutableList<String> dedupeByLensPoseTranslation(ImmutableList<String> cameraIds) {
    List<String> result = new ArrayList<>();
    Set<Object> set = new HashSet<>();
    for (String cameraId : cameraIds) {
      try {
        float[] translation =
            cameraManager
                .getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.LENS_POSE_TRANSLATION);
        // Floats.asList compares values, so the set rejects a translation it has already seen: of
        // two cameras at [0, 0, 0], only the first is kept. A camera with no translation is always
        // kept. A camera whose characteristics can't be read is left out after showError.
        if (translation == null || set.add(Floats.asList(translation))) {
          result.add(cameraId);
        }
      } catch (CameraAccessException ex) {
        showError("Fail to get camera lens pose translation: " + ex);
      }
    }
    return ImmutableList.copyOf(result);
  }

  final String getCameraDisplayName(String cameraId) {
    // With the flag off, the camera ID is the display name. With it on, the name is the
    // camera_name of the first spec whose physical_camera_id matches, and Optional.get throws
    // NoSuchElementException if no spec matches.
    if (!FeatureFlags.isEnabled("support_individual_camera_failure_code")) {
      return cameraId;
    }
    return cameraList.stream()
        .filter(spec -> TextUtils.equals(spec.get("physical_camera_id").getAsString(), cameraId))
        .findFirst()
        .get()
        .get("camera_name")
        .getAsString();
  }

  public final void onCheckResult(String result) {
    // Any fail sets anyFailed, and it stays set until the next launchCheck.
    if (TextUtils.equals(result, "fail")) {
      anyFailed = true;
    }
    if (isPhotoPhase) {
      appendResultLog(photoIndex, TextUtils.equals(result, "fail"), "");
      // Stores the result under the camera at the current index and moves on. While cameras
      // remain, the next one is launched; after the last one, the phase icon is set and the index
      // returns to the start.
      photoResults.put(
          cameraIdToName.entrySet().asList().get(photoIndex).getKey(),
          result);
      photoIndex++;
      if (photoIndex < cameraIdToName.size()) {
        String cameraId =
            cameraIdToName.entrySet().asList().get(photoIndex).getKey();
        imageLauncher.launch(
            imageIntentFactory.createIntent(
                imagePaths,
                cameraId,
                cameraIdToName.get(cameraId),
                photoIndex,
                cameraIdToName.size(),
                getCameraDisplayName(cameraId)));
      } else {
        // The icon shows pass only if the last result passed and no fail was seen since
        // launchCheck.
        if (TextUtils.equals(result, "pass") && !anyFailed) {
          secondaryResultIcon.setImageResource(R.mipmap.pass);
        } else {
          secondaryResultIcon.setImageResource(R.mipmap.failure);
        }
        photoIndex = INITIAL_INDEX;
      }
    } else {
      // Video results follow the same steps as photo results but set the primary icon.
      appendResultLog(videoIndex, TextUtils.equals(result, "fail"), "");
      videoResults.put(
          cameraIdToName.entrySet().asList().get(videoIndex).getKey(),
          result);
      videoIndex++;
      if (videoIndex < cameraIdToName.size()) {
        String cameraId =
            cameraIdToName.entrySet().asList().get(videoIndex).getKey();
        videoLauncher.launch(
            videoIntentFactory.createCameraIntent(
                videoPaths,
                cameraId,
                cameraIdToName.get(cameraId),
                videoIndex,
                cameraIdToName.size(),
                getCameraDisplayName(cameraId)));
      } else {
        if (TextUtils.equals(result, "pass") && !anyFailed) {
          primaryResultIcon.setImageResource(R.mipmap.pass);
        } else {
          primaryResultIcon.setImageResource(R.mipmap.failure);
        }
        videoIndex = INITIAL_INDEX;
      }
    }

    // This parses as photo pending OR (video pending AND not IR). A pending photo result always
    // makes it wait, while pending video results only make non-IR checks wait.
    if (photoResults.containsValue("not_ready")
        || videoResults.containsValue("not_ready")
        && !Objects.equals(cameraTypeState.get(), CameraLocation.IR_CAMERA)) {
      return;
    }
    // The counts of passes are compared with the map sizes, so an overall pass needs every camera
    // to pass.
    int numPhotoTestPassed =
        Collections.frequency(
            new ArrayList<>(photoResults.values()), "pass");
    int numVideoTestPassed =
        Collections.frequency(
            new ArrayList<>(videoResults.values()), "pass");

    // IR judges photo results only. Other checks also need every video to pass, no sensor or
    // autofocus fail, and no fail since launchCheck. For example, photos pass, pass and videos
    // pass, fail give 1 of 2 video passes, so the result is fail.
    if (Objects.equals(cameraTypeState.get(), CameraLocation.IR_CAMERA)) {
      overallResult =
          (photoResults.size() == numPhotoTestPassed)
              ? "pass"
              : "fail";
    } else {
      overallResult =
          (photoResults.size() == numPhotoTestPassed)
              && (videoResults.size() == numVideoTestPassed)
              && !TextUtils.equals(sensorResult, "fail")
              && !TextUtils.equals(autofocusResult, "fail")
              && !anyFailed
              ? "pass"
              : "fail";
    }

    showStatusOrReport();
  }

  public final void reportFailureCodes() {
    // Collects codes in order: T099 for a sensor fail, T108 for an autofocus fail, then the photo
    // and video spec codes. Any code shows the codes dialog; otherwise a fail overall result shows
    // the fail dialog; only a result that is not fail reaches onCountdownFinished.
    ImmutableList.Builder<String> builder = new ImmutableList.Builder<>();
    if (TextUtils.equals(sensorResult, "fail")) {
      builder.add("T099");
    }
    if (TextUtils.equals(autofocusResult, "fail")) {
      builder.add("T108");
    }
    final ImmutableList<String> failureSpecs =
        Stream.of(
                builder.build(),
                getFailureSpecs("photo quality", photoResults),
                getFailureSpecs("video quality", videoResults))
            .flatMap(list -> list.stream())
            .collect(ImmutableList.toImmutableList());
    if (!failureSpecs.isEmpty()) {
      DialogUtils.showFailureCodesDialog(this, getCheckName(), failureSpecs, false);
      return;
    }
    if (TextUtils.equals(overallResult, "fail")) {
      DialogUtils.showFailDialog(this, getCheckName());
      return;
    }
    onCountdownFinished();
  }

  public final void appendResultLog(int index, boolean isFailure, String description) {
    // Each entry is the camera type label, the index and a colon. For an index of 0 or more, the
    // photo or video quality label chosen by isPhotoPhase follows. The entry ends with pass or
    // fail and the description, and showError's index -1 skips the quality label.
    String cameraType =
        Objects.equals(cameraTypeState.get(), CameraLocation.FRONT_CAMERA)
            ? getString(R.string.selfie_camera)
            : (Objects.equals(cameraTypeState.get(), CameraLocation.REAR_CAMERA)
            ? getString(R.string.rear_camera)
            : getString(R.string.ir_camera));
    resultLog.append(cameraType).append(index).append(':');
    if (index >= 0) {
      boolean isPhotoQuality = isPhotoPhase;
      resultLog
          .append(isPhotoQuality ? getString(R.string.photo_quality) : getString(R.string.video_quality));
    }
    if (isFailure) {
      resultLog.append(String.format(" manual check fail! %s\n", description));
    } else {
      resultLog.append(String.format(" manual check pass. %s\n", description));
    }
  }

  /**
   * Returns true if a non-IR camera doesn't have the "LIMITED" hardware level, or if an IR camera
   * has it.
   */
  /** Whether a physical camera is one this check tests (isHardwareLevelMatch). */
  public final boolean isCameraIdSupported(String physicalCameraId) {
    return isHardwareLevelMatch(physicalCameraId);
  }

  /**
   * Whether a camera id passes the lens pose filter (isLensPoseReferenceOk), as PredicateDispatcher
   * case 18 filters ids. INFERENCE: the one id filter of this screen that no code here calls.
   */
  public final boolean accepts(String cameraId) {
    return isLensPoseReferenceOk(cameraId);
  }

  public final boolean isHardwareLevelMatch(String physicalCameraId) {
    try {
      Integer hardwareLevel =
          cameraManager
              .getCameraCharacteristics(physicalCameraId)
              .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
      // Non-IR cameras match unless their hardware level is LIMITED; IR cameras match only when it
      // is LIMITED.
      return (!Objects.equals(cameraTypeState.get(), CameraLocation.IR_CAMERA) && hardwareLevel != CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
          || (Objects.equals(cameraTypeState.get(), CameraLocation.IR_CAMERA)
          && hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
    } catch (CameraAccessException ex) {
      showError("Fail to get hardware level: " + ex);
      return false;
    }
  }

  /**
   * Returns whether the camera lens pose reference is the expected one. Without foldable device
   * support every camera passes.
   */
  public final boolean isLensPoseReferenceOk(String cameraId) {
    // Returns true without a lookup unless the boolean flag support_foldable_device is set, or the
    // feature flag of that name is on for the front camera.
    if (!BooleanFlags.getBooleanFlag("support_foldable_device")
        && (!FeatureFlags.isEnabled("support_foldable_device")
        || !((CameraLocation) cameraTypeState.get()).equals(CameraLocation.FRONT_CAMERA))) {
      return true;
    }
    try {
      int actualPose =
          cameraManager
              .getCameraCharacteristics(cameraId)
              .get(CameraCharacteristics.LENS_POSE_REFERENCE);
      // With the fold state flag set and no fold device override, an undefined reference is
      // expected; otherwise the primary camera.
      boolean isFoldable = isLensPoseEnabled && !FeatureFlags.isFoldDeviceOverride();
      int expectedPose =
          isFoldable
              ? CameraCharacteristics.LENS_POSE_REFERENCE_UNDEFINED
              : CameraCharacteristics.LENS_POSE_REFERENCE_PRIMARY_CAMERA;
      return (actualPose == expectedPose);
    } catch (CameraAccessException ex) {
      // A failed read calls showError and still counts as a match.
      showError("Fail to get camera lens pose reference: " + ex);
      return true;
    }
  }

  /**
   * Returns a boolean indicating if camera lens facing is same as expected.
   */
  public final boolean isLensFacingMatch(String id, int expectedCameraLensFacing) {
    int actualLensFacing = 0;
    try {
      actualLensFacing =
          cameraManager
              .getCameraCharacteristics(id)
              .get(CameraCharacteristics.LENS_FACING);
    } catch (CameraAccessException ex) {
      // A camera whose characteristics can't be read never matches.
      showError("Fail to get lensFacing: " + ex);
      return false;
    }
    return expectedCameraLensFacing == actualLensFacing;
  }

  @Override
  public final void onClick(View v) {
    if (v.getId() == R.id.start_button) {
      // Pressing start stops the countdown for good and disables the start button. With no cameras
      // it reports fail at once; otherwise it enables both check buttons.
      isStopped = true;
      countdownTimer.cancel();
      countdownView.setVisibility(View.GONE);
      startButton.setEnabled(false);
      if (cameraIdToName.isEmpty()) {
        overallResult = "fail";
        showStatusOrReport();
      } else {
        videoCheckButton.setEnabled(true);
        imageCheckButton.setEnabled(true);
      }
      // Relax the VM policy while the checks run; onDestroy restores the saved one.
      StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    } else if (v.getId() == R.id.video_check_button) {
      launchCheck(1);
    } else if (v.getId() == R.id.image_check_button) {
      launchCheck(2);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Restores the VM policy saved in onCreate, then removes the capture files.
    StrictMode.setVmPolicy(savedVmPolicy);
    deleteCaptureFiles();
  }

  @Override
  protected final void onPause() {
    super.onPause();
    // The countdown runs only before start is pressed: it is cancelled here on pause and started
    // again on resume.
    if (!isStopped) {
      countdownTimer.cancel();
    }
  }

  @Override
  protected final void onResume() {
    super.onResume();
    if (!isStopped) {
      countdownTimer.start();
    }
  }

  @Override
  protected final void onExitRequested() {
    // Leaving before start reports at once; after start, onCheckResult drives the report.
    if (!isStopped) {
      showStatusOrReport();
    }
  }

  @Override
  public final void onCountdownFinished() {
    // Deletes the capture files, then builds the result from the overall result, the log, the
    // hardware specs, the end time, and the time since startTimeMillis formatted by timeFormat,
    // and shows it.
    deleteCaptureFiles();
    CheckResultBuilder builder = DiagnosticResult.builder();
    builder.setResult(overallResult);
    builder.setLog(resultLog.toString());
    builder.setHardwareSpecs(hardwareSpecs);
    builder.setEndTime(Instant.now());
    builder.setDuration(
        timeFormat.format(Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
    CheckerResultUtils.showDiagnosticResult(this, builder.build());
  }
}
