/*
 * Runs an automated check of the front or rear camera. prepareCapture resolves the camera ids,
 * plans the image paths each camera should write and hands both maps to a CameraXOperation;
 * checkCameras later analyses those images and returns DiagnosticResults. For the front camera,
 * each camera's screen-area image first yields a mask for peak detection; for the rear camera,
 * peaks are found over all files at once, and an optional prediction analyzer can decide the final
 * status. The two phases share cameraFiles, cameraMap, the running flag and resultBuilder's peak
 * state, so prepareCapture must run before checkCameras.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.DeviceStateSensorOrientationMap;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;

import java.time.Instant;
import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.Gson;

public final class CameraAutoChecker extends ElapsedTimer {
   private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/camera/CameraAutoChecker");
   private final BaseActivity context;
   private final CameraManager cameraManager;
   private final boolean isFoldable;
   /**
    * Camera key to the image paths it should produce; prepareCapture fills it, and checkCameras
    * and the prediction analyzer read it. It is empty until the first prepareCapture that finds
    * cameras.
    */
   public ImmutableMap cameraFiles;
   /**
    * Result of getCameraMap in prepareCapture; its keys name the per-camera image directories and
    * the entries of cameraFiles.
    */
   ImmutableMap cameraMap;
   /**
    * Number of numbered shots per camera outside screen-area mode, kept in step with captureMode
    * by setCaptureMode.
    */
   int shotCount;
   public String captureMode;
   /**
    * Image log entries from the last analysing checkCameras, one per peak-info entry; the
    * summary's code is built from them.
    */
   ImmutableList lastResults = ImmutableList.of();
   /**
    * Results placed ahead of the summary in checkCameras' output; prepareCapture clears them.
    */
   public final List resultList = new ArrayList();
   /**
    * Returned as a copy by checkCameras whenever running is false; prepareCapture clears it.
    */
   public final List rawResults = new ArrayList();
   /**
    * Gate for checkCameras: prepareCapture resets it to false, and the images are only analysed
    * while it is true.
    */
   public final AtomicBoolean running = new AtomicBoolean();
   /**
    * Hardware specs that selectCameras filters by index; setCameraList may swap in placeholder
    * specs.
    */
   public ImmutableList cameraList = ImmutableList.of();
   public final TestType cameraType;
   public final AcousticCalibrationCallback listener;
   public ImmutableList predictions = ImmutableList.of();
   final ImageAnalysis resultBuilder;
   final CameraImagePredictionAnalyzer predictionAnalyzer;
   final CameraCheckCallback callback;
   final CameraXOperation reporter;

   /**
    * The prediction analyzer is built only when prediction is supported and stays null otherwise;
    * checkCameras logs that case and uses an empty prediction result.
    */
   public CameraAutoChecker(BaseActivity context, AcousticCalibrationCallback listener, TestType cameraType) {
      this.resultBuilder = new ImageAnalysis(context);
      CameraImagePredictionAnalyzer analyzer;
      if (FeatureFlags.isCameraPredictionSupported()) {
         analyzer = new CameraImagePredictionAnalyzer(context, cameraType);
      } else {
         analyzer = null;
      }

      this.predictionAnalyzer = analyzer;
      this.callback = new CameraCheckCallback(this, 1);
      this.context = context;
      this.listener = listener;
      this.cameraType = cameraType;
      // The fold state is read once here; isSameCameraOrientation keeps using this snapshot even
      // if the device folds or unfolds later.
      this.isFoldable = (Boolean)((FoldStateProvider)context.getApplicationContext()).getFoldState().isFolded.get();
      this.cameraManager = (CameraManager)context.getSystemService(CameraManager.class);
      this.cameraFiles = ImmutableMap.of();
      CameraOrientation orientation;
      // Any test type other than AUTO_FRONT_CAMERA captures with the rear orientation.
      if (Objects.equals(cameraType, TestType.AUTO_FRONT_CAMERA)) {
         orientation = CameraOrientation.FRONT;
      } else {
         orientation = CameraOrientation.REAR;
      }

      this.reporter = new CameraXOperation(context, orientation, this.callback);
   }

   /**
    * The checker of a test-unit camera runner: it reports to the runner's result handler, checks
    * the camera of the execution and captures in the given mode (see setCaptureMode).
    */
   public CameraAutoChecker(BaseActivity context, ResultHandler handler, ExecutionName executionName, String captureMode) {
      this(context, handler.checkListener(), TestType.fromValue(executionName.value));
      // Applied after delegation so that shotCount follows the runner's mode rather than staying
      // at its default of zero.
      setCaptureMode(captureMode);
   }

   /**
    * The checker of the test unit's light calibration (LightCalibrationRunner): it reports to the
    * runner's listener, checks the camera of the execution and captures in the given mode (see
    * setCaptureMode).
    */
   public CameraAutoChecker(BaseActivity context, AcousticCalibrationCallback listener, ExecutionName executionName, String captureMode) {
      this(context, listener, TestType.fromValue(executionName.value));
      setCaptureMode(captureMode);
   }

   /**
    * Holds only for the rear test when prediction is preferred; checkCameras then takes its
    * status, attachments and failed items from the prediction result instead of peak detection.
    */
   static final boolean isAutoRearCamera(TestType cameraType) {
      return Objects.equals(cameraType, TestType.AUTO_REAR_CAMERA) && FeatureFlags.isPredictionPreferred();
   }

   /**
    * Keeps ids in iteration order and drops any whose LENS_POSE_TRANSLATION array hashes the same
    * as an earlier id's. Ids without a pose are kept, and ids whose characteristics can't be read
    * are logged and left out.
    */
   private ImmutableList filterDuplicateCameraIds(Collection cameraIds) {
      List filtered = new ArrayList();
      HashSet hashPoses = new HashSet();
      Iterator iterator = cameraIds.iterator();

      while (iterator.hasNext()) {
         String id = (String)iterator.next();

         try {
            float[] translation = (float[])this.cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_POSE_TRANSLATION);
            // Cameras sharing the same lens pose are duplicates of each other.
            if (translation != null && !hashPoses.add(Arrays.hashCode(translation))) {
               continue;
            }

            filtered.add(id);
         } catch (CameraAccessException e) {
            CameraAutoChecker.LOG.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/CameraAutoChecker", "filterDuplicateCameraIds", 452, "CameraAutoChecker.java")
               .log("Fail to filter duplicate camera id");
         }
      }

      return ImmutableList.copyOf(filtered);
   }

   /**
    * Tests each index of cameraList with HardwareSpecTestPredicate for this test name and id list,
    * turns each kept index back into its spec through IndexedItemFunction, then maps each spec
    * through MultiFunction2(3). The result keeps cameraList order.
    */
   public ImmutableList selectCameras(String testName, List idList) {
      IntStream indexes = IntStream.range(0, this.cameraList.size()).filter(new HardwareSpecTestPredicate(this, testName, idList, 1));
      ImmutableList cameraList = this.cameraList;
      return (ImmutableList)indexes
         .mapToObj(new IndexedItemFunction(cameraList, 0))
         .map(new MultiFunction2(3))
         .collect(ImmutableList.toImmutableList());
   }

   /**
    * The triage codes of a failure of the given test type: the labels of the specs that
    * selectCameras picks for the failed camera ids (e.g. "crashes" and the id of the camera whose
    * capture broke off).
    */
   public ImmutableList buildErrorCodes(String testType, List failedCameraIds) {
      return this.selectCameras(testType, failedCameraIds);
   }

   /**
    * Falls back to an empty list when lastResults is null.
    */
   public ImmutableList getResults() {
      ImmutableList results = this.lastResults;
      if (results == null) {
         results = ImmutableList.of();
      }

      return results;
   }

   /** = checkCameras(): the check's results, as the camera runners report them. */
   public ImmutableList getCheckResults() {
      return checkCameras();
   }

   /** = getResults(): the image logs of the last checkCameras(), as the camera runners report them. */
   public ImmutableList getExtraInfo() {
      return getResults();
   }

   /**
    * When running, builds a primary peak-detection result, then a prediction result (empty unless
    * the rear test supports prediction), and returns resultList followed by one summary result for
    * this camera type.
    */
   public ImmutableList checkCameras() {
      if (!this.running.get()) {
         return ImmutableList.copyOf(this.rawResults);
      }

      TestType cameraType = this.cameraType;
      boolean isFront = Objects.equals(cameraType, TestType.AUTO_FRONT_CAMERA);
      DiagnosticResult primaryDetectionResult;
      // Front branch: the cameras are processed one at a time, and the first camera that has no
      // screen-area image or no mask ends the check with a failure.
      if (isFront) {
         ImageAnalysis analysis = this.resultBuilder;
         ImmutableMap files = this.cameraFiles;
         analysis.infoBuilder = NamedItemList.newBuilder();
         ImmutableMap.Builder peakBuilder = new ImmutableMap.Builder();
         Iterator iterator = files.entrySet().iterator();

         // Every exit from this loop is a break that sets primaryDetectionResult, and peakInfoMap
         // is stored only once every camera has been processed.
         while (true) {
            if (!iterator.hasNext()) {
               analysis.peakInfoMap = peakBuilder.build();
               // No peaks at all means a CAMERA_GET_PEAK_INFO_FAIL result with no attachments,
               // whose reason lists the planned files.
               if (analysis.peakInfoMap.isEmpty()) {
                  DiagnosticResultBuilder builder = DiagnosticResult.builder();
                  builder.setStatus("fail");
                  builder.setCode("CAMERA_GET_PEAK_INFO_FAIL");
                  builder.setAttachments(ImmutableList.of());
                  builder.setReason(ImageAnalysis.formatFiles(files));
                  primaryDetectionResult = builder.build();
                  break;
               }

               // checkPeaks returns a non-empty reason on failure; an empty or null reason means
               // pass, and the status also decides which attachments are built.
               String reason = ImageAnalysis.checkPeaks(analysis.peakInfoMap, true);
               String status;
               if (!TextUtils.isEmpty(reason)) {
                  status = "fail";
               } else {
                  status = "pass";
               }

               DiagnosticResultBuilder builder = DiagnosticResult.builder();
               builder.setStatus(status);
               builder.setAttachments(analysis.buildAttachments(status, true));
               builder.setReason(reason);
               primaryDetectionResult = builder.build();
               break;
            }

            Map.Entry entry = (Map.Entry)iterator.next();
            // Only the first listed file that FilterModePredicate(14) accepts is used as the
            // screen-area image for this camera.
            Stream images = ImageAnalysis.listFiles((List)entry.getValue()).stream().filter(new FilterModePredicate(14));
            ImmutableList imageList = (ImmutableList)images.collect(ImmutableList.toImmutableList());
            String screenAreaPath;
            // No matching file leaves the path empty, which fails the check below with
            // CAMERA_GET_SCREEN_AREA_FAIL.
            if (imageList.isEmpty()) {
               screenAreaPath = "";
            } else {
               screenAreaPath = ((File)imageList.get(0)).toString();
            }

            if (TextUtils.isEmpty(screenAreaPath)) {
               analysis.recordFailure(entry);
               DiagnosticResultBuilder builder = DiagnosticResult.builder();
               builder.setStatus("fail");
               builder.setCode("CAMERA_GET_SCREEN_AREA_FAIL");
               builder.setAttachments(analysis.buildAttachments("fail", true));
               builder.setReason(ImageAnalysis.formatFiles(files));
               primaryDetectionResult = builder.build();
               break;
            }

            // The mask is taken from the screen-area image; if none can be made, the check stops
            // with CAMERA_GET_MASK_FAIL.
            Optional mask = analysis.peakDetection.getMask(screenAreaPath);
            if (mask.isEmpty()) {
               analysis.recordFailure(entry);
               DiagnosticResultBuilder builder = DiagnosticResult.builder();
               builder.setStatus("fail");
               builder.setCode("CAMERA_GET_MASK_FAIL");
               builder.setAttachments(analysis.buildAttachments("fail", true));
               builder.setReason(ImageAnalysis.formatFiles(files));
               primaryDetectionResult = builder.build();
               break;
            }

            // The native image library is initialised before detectPeaks is handed the native
            // mask.
            NativeImageAnalysis.ensureInitialized();
            // Peaks are detected with a one-entry map so that each camera is analysed with its own
            // mask; the per-camera results are merged into one builder.
            peakBuilder.putAll(
               analysis.detectPeaks(ImmutableMap.of((String)entry.getKey(), (List)entry.getValue()), true, (OpenCvMat)mask.get()).entrySet()
            );
         }
      } else {
         // Rear branch: peaks are detected over all cameras' files in one call, with no mask and
         // the front flag set to false.
         ImageAnalysis analysis = this.resultBuilder;
         ImmutableMap files = this.cameraFiles;
         analysis.infoBuilder = NamedItemList.newBuilder();
         analysis.peakInfoMap = analysis.detectPeaks(files, false, null);
         // Unlike the front branch, an empty peak map here fails without setting attachments.
         if (analysis.peakInfoMap.isEmpty()) {
            DiagnosticResultBuilder builder = DiagnosticResult.builder();
            builder.setStatus("fail");
            builder.setCode("CAMERA_GET_PEAK_INFO_FAIL");
            builder.setReason(ImageAnalysis.formatFiles(files));
            primaryDetectionResult = builder.build();
         } else {
            String reason = ImageAnalysis.checkPeaks(analysis.peakInfoMap, false);
            if (!TextUtils.isEmpty(reason)) {
               DiagnosticResultBuilder builder = DiagnosticResult.builder();
               builder.setStatus("fail");
               builder.setAttachments(analysis.buildAttachments("fail", false));
               builder.setReason(reason);
               primaryDetectionResult = builder.build();
            } else {
               DiagnosticResultBuilder builder = DiagnosticResult.builder();
               builder.setStatus("pass");
               builder.setAttachments(analysis.buildAttachments("pass", false));
               primaryDetectionResult = builder.build();
            }
         }
      }

      ImageAnalysis analysis = this.resultBuilder;
      boolean isFrontType = cameraType.equals(TestType.AUTO_FRONT_CAMERA);
      // Each peak-info entry becomes one image log record tagged with the primary result's label;
      // these records become lastResults.
      Stream logData = analysis.peakInfoMap.entrySet().stream()
         .map(new ImageLogDataMapper(this, isFrontType, primaryDetectionResult.label));
      Collector collector = ImmutableList.toImmutableList();
      this.lastResults = (ImmutableList)logData.collect(collector);
      DiagnosticResult predictionResult;
      // Prediction runs only for the rear test with prediction supported; every other path
      // produces an empty DiagnosticResult after logging why.
      if (Objects.equals(cameraType, TestType.AUTO_REAR_CAMERA) && FeatureFlags.isCameraPredictionSupported()) {
         CameraImagePredictionAnalyzer analyzer = this.predictionAnalyzer;
         if (analyzer == null) {
            CameraAutoChecker.LOG.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/CameraAutoChecker", "getCameraPredictResult", 375, "CameraAutoChecker.java")
               .log("cameraImagePredictionAnalyzer is null");
            predictionResult = DiagnosticResult.builder().build();
         } else {
            ImmutableMap files = this.cameraFiles;
            // With no planned files there is nothing to predict, and analyzer.predictions keeps
            // whatever list it held before.
            if (files.isEmpty()) {
               CameraImagePredictionAnalyzer.LOG.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/CameraImagePredictionAnalyzer", "getPredictionDiagnosticResult", 121, "CameraImagePredictionAnalyzer.java")
                  .log("componentFileMap is empty, cannot predict images.");
               predictionResult = DiagnosticResult.builder().build();
            } else {
               // Each file entry accepted by PredictionEntryFilter is expanded into predictions,
               // and only those accepted by PredictionPredicate(0) are kept; the list collector is
               // reused, since it holds no state of its own.
               analyzer.predictions = (ImmutableList)files.entrySet().stream()
                  .filter(new PredictionEntryFilter(analyzer, 16))
                  .flatMap(new PredictionFlatMapper(analyzer, 2))
                  .filter(new PredictionPredicate(0))
                  .collect(collector);
               if (analyzer.predictions.isEmpty()) {
                  CameraImagePredictionAnalyzer.LOG.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/CameraImagePredictionAnalyzer", "getPredictionDiagnosticResult", 126, "CameraImagePredictionAnalyzer.java")
                     .log("No prediction results obtained.");
                  predictionResult = DiagnosticResult.builder().build();
               } else {
                  ImmutableList.Builder labels = new ImmutableList.Builder();
                  ImmutableList.Builder reasons = new ImmutableList.Builder();
                  ImmutableList.Builder codes = new ImmutableList.Builder();
                  // Each prediction adds its label, reason and code to the three builders, so the
                  // lists stay in prediction order.
                  analyzer.predictions.forEach(new PredictionSplitter(labels, reasons, codes, 3));
                  DiagnosticResultBuilder builder = DiagnosticResult.builder();
                  // Passes only if every prediction meets PredictionPredicate(2); an empty list
                  // never gets here.
                  builder.setStatus(analyzer.predictions.stream().allMatch(new PredictionPredicate(2)) ? "pass" : "fail");
                  // Codes are stored as JSON, labels are deduplicated and joined with ", ", and
                  // reasons are joined with "," without deduplication, so the failed-items step
                  // below can split them again.
                  builder.setCode(CameraImagePredictionAnalyzer.GSON.toJson(codes.build()));
                  builder.setLabel((String)labels.build().stream().distinct().collect(Collectors.joining(", ")));
                  builder.setReason(Joiner.on(",").join(reasons.build()));
                  predictionResult = builder.build();
               }
            }

            // Copied even when no new predictions were made, so this field can show the analyzer's
            // previous list.
            this.predictions = analyzer.predictions;
         }
      } else {
         CameraAutoChecker.LOG.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/CameraAutoChecker", "getCameraPredictResult", 369, "CameraAutoChecker.java")
            .log("Execute name = %s, support camera prediction = %b", cameraType, FeatureFlags.isCameraPredictionSupported());
         predictionResult = DiagnosticResult.builder().build();
      }

      ImmutableList.Builder results = new ImmutableList.Builder();
      results.addAll(this.resultList);
      String name = cameraType.value;
      DiagnosticResultBuilder builder = DiagnosticResult.builder();
      builder.setName(name);
      // In prediction mode the summary's status comes from the prediction; otherwise it comes from
      // peak detection.
      builder.setStatus(isAutoRearCamera(cameraType) ? predictionResult.status : primaryDetectionResult.status);
      // The code field is a JSON array built from lastResults through MultiFunction2(1).
      builder.setCode(new Gson().toJson(this.lastResults.stream().map(new MultiFunction2(1)).collect(collector)));
      // The label always comes from the prediction result, even when prediction was skipped and
      // that result is empty.
      builder.setLabel(predictionResult.label);
      builder.setTimestamp(Instant.now());
      // In prediction mode the attachments are rebuilt with the prediction status; the front flag
      // here is always false, because isAutoRearCamera holds only for the rear type.
      builder.setAttachments(
         isAutoRearCamera(cameraType)
            ? analysis.buildAttachments(predictionResult.status, Objects.equals(cameraType, TestType.AUTO_FRONT_CAMERA))
            : primaryDetectionResult.attachments
      );
      // After this swap, the failed items below follow the prediction's status and reason in
      // prediction mode.
      if (isAutoRearCamera(cameraType)) {
         primaryDetectionResult = predictionResult;
      }

      // On any status but "pass", the reason is split on commas, deduplicated and used as camera
      // ids for the "photo quality" specs. For example, the reason "2,3,2" selects specs for ids
      // "2" and "3".
      builder.setFailedItems(
         TextUtils.equals(primaryDetectionResult.status, "pass")
            ? ImmutableList.of()
            : this.selectCameras("photo quality", (List)Arrays.stream(primaryDetectionResult.reason.split(",")).distinct().collect(collector))
      );
      // The duration is measured from the inherited startTimeMillis and formatted with the
      // inherited timeFormat.
      builder.setDuration(this.timeFormat.format(Long.valueOf(Instant.now().minusMillis(this.startTimeMillis).toEpochMilli())));
      results.add(builder.build());
      return results.build();
   }

   /**
    * Keeps the camera ids whose facing matches the test, expands each into map entries through
    * EntryStreamFunction, and keys and values them with MultiFunction2(0) and MultiFunction2(2).
    * Any access failure or null yields an empty map, which prepareCapture reports as a failure.
    */
   final ImmutableMap getCameraMap(boolean isFrontCamera) {
      try {
         // LENS_FACING_FRONT is 0, LENS_FACING_BACK is 1.
         return (ImmutableMap)Arrays.stream(this.cameraManager.getCameraIdList())
            .filter(new CameraIdPredicate(this, !isFrontCamera ? 1 : 0, 2))
            .flatMap(new EntryStreamFunction(this, isFrontCamera))
            .collect(ImmutableMap.toImmutableMap(new MultiFunction2(0), new MultiFunction2(2)));
      } catch (CameraAccessException | NullPointerException e) {
         LOG.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/CameraAutoChecker", "getCameraMap", 306, "CameraAutoChecker.java")
            .log("get camera map error");
         return ImmutableMap.of();
      }
   }

   /**
    * A logical camera with no physical ids maps to itself, for example "0" to "0". Otherwise its
    * physical ids are deduplicated by lens pose, filtered by PhysicalCameraFilter, and each is
    * mapped to a value made by ResultMapper from the logical id. A read failure gives an empty
    * map.
    */
   public ImmutableMap getCorrespondingPhysicalCameraIds(String cameraId, boolean isFrontCamera) {
      try {
         Set physicalCameraIds = this.cameraManager.getCameraCharacteristics(cameraId).getPhysicalCameraIds();
         if (physicalCameraIds.isEmpty()) {
            return ImmutableMap.of(cameraId, cameraId);
         }

         return (ImmutableMap)this.filterDuplicateCameraIds(physicalCameraIds).stream()
            .filter(new PhysicalCameraFilter(this, cameraId, isFrontCamera))
            .collect(ImmutableMap.toImmutableMap(Function.identity(), new ResultMapper(cameraId, 13)));
      } catch (CameraAccessException e) {
         CameraAutoChecker.LOG.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/CameraAutoChecker", "getCorrespondingPhysicalCameraIds", 430, "CameraAutoChecker.java")
            .log("Fail to get physical camera list");
         return ImmutableMap.of();
      }
   }

   /**
    * "screen area" gives one shot per camera; any other mode, null included, gives seven.
    */
   public void setCaptureMode(String captureMode) {
      this.captureMode = captureMode;
      this.shotCount = Objects.equals(captureMode, "screen area") ? 1 : 7;
   }

   /** = setCameraList (the test-unit camera runners' name). */
   public void setHardwareSpecs(ImmutableList cameraList) {
      setCameraList(cameraList);
   }

   /** = prepareCapture (the test-unit camera runners' name). */
   public void start() {
      prepareCapture();
   }

   /** = prepareCapture (the light calibration runner's name). */
   public void startChecking() {
      prepareCapture();
   }

   /**
    * Unless per-camera failure codes are enabled, the given list is replaced by three placeholder
    * specs for this test type: photo quality, video quality and crashes. The photo and video
    * triage codes depend on whether the type's device name contains "rear"; for example, a rear
    * name gets T073 and T074.
    */
   public void setCameraList(ImmutableList cameraList) {
      this.cameraList = cameraList;
      if (!FeatureFlags.isEnabled("support_individual_camera_failure_code")) {
         String name = this.cameraType.value;
         HardwareSpec crash = new HardwareSpec(ImmutableMap.of("physical_camera_id", "999", "device_name", name, "camera_name", name, "test_type", "crashes", "triage_code", "T070"));
         String photoCode;
         if (DeviceNameUtils.getDeviceName(name).contains("rear")) {
            photoCode = "T073";
         } else {
            photoCode = "T075";
         }

         String videoCode;
         if (DeviceNameUtils.getDeviceName(name).contains("rear")) {
            videoCode = "T074";
         } else {
            videoCode = "T076";
         }

         this.cameraList = ImmutableList.of(
            new HardwareSpec(ImmutableMap.of("physical_camera_id", "999", "device_name", name, "camera_name", name, "test_type", "photo quality", "triage_code", photoCode)),
            new HardwareSpec(ImmutableMap.of("physical_camera_id", "999", "device_name", name, "camera_name", name, "test_type", "video quality", "triage_code", videoCode)),
            crash
         );
      }
   }

   /**
    * Resets the run state, resolves the cameras, plans one directory and image path list per
    * camera, and hands them to the reporter. If no camera matches, the callback gets a failure and
    * cameraFiles keeps its previous value.
    */
   public void prepareCapture() {
      this.running.set(false);
      this.resultList.clear();
      this.rawResults.clear();
      TestType cameraType = this.cameraType;
      this.cameraMap = this.getCameraMap(Objects.equals(cameraType, TestType.AUTO_FRONT_CAMERA));
      if (!this.cameraMap.isEmpty()) {
         ImmutableMap.Builder filesBuilder = new ImmutableMap.Builder();
         // One second-resolution timestamp is shared by every camera in this run, so two runs in
         // the same second get the same file names.
         String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
         Iterator iterator = this.cameraMap.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            // Images go under the test type's directory in a subdirectory named by the camera key,
            // created here if missing.
            File directory = new File(ChamberPaths.getDirectory(this.context, cameraType).getPath() + "/" + key);
            if (!directory.exists()) {
               directory.mkdirs();
            }

            File screenAreaFile = new File(directory, String.valueOf(timestamp).concat("_SA.jpg"));
            File shotPrefix = new File(directory, (String)entry.getKey() + "_" + timestamp + "_");
            List paths = new ArrayList();
            // Screen-area mode plans one "<timestamp>_SA.jpg". Otherwise shotCount numbered paths
            // are planned from 0; for example, key "2" with seven shots gives
            // "2_<timestamp>_0.jpg" through "2_<timestamp>_6.jpg".
            if (Objects.equals(this.captureMode, "screen area")) {
               paths = Arrays.asList(new String[]{screenAreaFile.getPath()});
            } else {
               for (int i = 0; i < this.shotCount; i++) {
                  paths.add(shotPrefix.getPath() + i + ".jpg");
               }
            }

            filesBuilder.put((String)entry.getKey(), paths);
         }

         this.cameraFiles = filesBuilder.build();
         // For the rear test, the controller's status callback is pointed at the reporter's
         // ranging listener before the entries are handed over.
         if (Objects.equals(cameraType, TestType.AUTO_REAR_CAMERA)) {
            CameraXOperation reporter = this.reporter;
            reporter.cameraController.statusCallback = reporter.rangingListener;
         }

         this.reporter.setEntries(this.cameraMap, this.cameraFiles);
      } else {
         // No matching camera means no capture is planned; the callback gets "fail" for both
         // listed items along with the message.
         this.callback.onResult(null, ImmutableMap.of("rainbow_sensor", "fail", "laser_detection_autofocus", "fail"), "fail to get camera id");
      }
   }

   /**
    * Returns false both when the characteristics can't be read and when the level is 0, so a read
    * failure counts the same as the limited level.
    */
   public boolean checkHardwareLevel(String id) {
      int level;
      try {
         level = ((Integer)this.cameraManager
            .getCameraCharacteristics(id)
            .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)).intValue();
      } catch (CameraAccessException e) {
         CameraAutoChecker.LOG.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/CameraAutoChecker", "checkHardwareLevel", 411, "CameraAutoChecker.java")
            .log("Fail to get hardware level");
         return false;
      }

      // Level 0 is INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED.
      return level != 0;
   }

   /**
    * The comparison runs only when foldable support is enabled and needCheck is set. Every other
    * path, including a missing orientation map and a read failure, returns true, so a camera is
    * never excluded for want of data.
    */
   public boolean isSameCameraOrientation(String cameraId, String physicalCameraId, boolean needCheck) {
      if (FeatureFlags.isEnabled("support_foldable_device") && needCheck) {
         try {
            CameraManager cameraManager = this.cameraManager;
            DeviceStateSensorOrientationMap orientationMap = (DeviceStateSensorOrientationMap)cameraManager
               .getCameraCharacteristics(cameraId)
               .get(CameraCharacteristics.INFO_DEVICE_STATE_SENSOR_ORIENTATION_MAP);
            if (orientationMap != null) {
               CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(physicalCameraId);
               // The state key is 4 if the device was folded at construction and 0 otherwise; that
               // state's sensor orientation must equal the physical camera's SENSOR_ORIENTATION.
               return orientationMap.getSensorOrientation(this.isFoldable ? 4L : 0L)
                  == ((Integer)characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)).intValue();
            }

            return true;
         } catch (CameraAccessException e) {
            CameraAutoChecker.LOG.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/CameraAutoChecker", "isSameCameraOrientation", 485, "CameraAutoChecker.java")
               .log("Fail to get camera orientation: ");
            return true;
         }
      }

      return true;
   }

   /**
    * True only when the camera's LENS_FACING equals the given value; a read failure returns false.
    */
   public boolean isSameLensFacing(String cameraId, int lensFacing) {
      int facing;
      try {
         facing = ((Integer)this.cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING)).intValue();
      } catch (CameraAccessException e) {
         CameraAutoChecker.LOG.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/CameraAutoChecker", "isSameLensFacing", 398, "CameraAutoChecker.java")
            .log("Fail to get lensFacing");
         return false;
      }

      return lensFacing == facing;
   }
}
