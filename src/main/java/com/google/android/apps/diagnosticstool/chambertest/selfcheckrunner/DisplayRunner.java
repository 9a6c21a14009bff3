/*
 * Drives a camera-based display check: the device under test shows full-screen colored patterns,
 * and the captured images are analyzed for display area, color, line defects and, optionally, by a
 * prediction model. The runner's lifecycle is prepare, start, analyze and finish. prepare shows
 * the pattern at currentPatternIndex and sets up the shared DisplayAutoChecker. start applies
 * fixed camera exposure. analyze turns the captured files into one DiagnosticResult plus logs, and
 * finish hides the overlay. prepare must run before the others, and must first run with index 0,
 * because the checker and the file-name map are only set there and their getters throw while
 * unset.
 */
package com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner;

import android.hardware.camera2.CaptureRequest;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayResultData;

import java.time.Instant;
import java.util.Arrays;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AnalysisBiConsumer;
import unnamed.AnalysisConsumer;
import unnamed.AnalysisPredicate;
import unnamed.BaseActivity;
import unnamed.BaseRunner;
import unnamed.CameraXOperation;
import unnamed.CapturingFunction;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import unnamed.ChamberPaths;
import unnamed.CheckResultBuilder;
import unnamed.CheckerFunction;
import unnamed.CheckerStatus;
import kotlin.collections.CollectionsKt;
import unnamed.ColorPattern;
import unnamed.ColorPatternEntries;
import unnamed.ColorPatternPeakInfo;
import unnamed.DefaultDisplayParameter;
import unnamed.DiagnosticResult;
import unnamed.DisplayAreaDetector;
import unnamed.DisplayAutoChecker;
import unnamed.DisplayFunctionAdapter;
import unnamed.DisplayImagePredictionAnalyzer;
import unnamed.DisplayPatternData;
import unnamed.DisplayRunnerCompanion;
import unnamed.ExecutionType;
import unnamed.FeatureFlags;
import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogConsumer;
import com.google.common.flogger.GoogleLogger;
import unnamed.MessageData;
import unnamed.MessageItems;
import unnamed.ModelFiles;
import unnamed.PeakInfo;
import unnamed.PredictionConsumer;
import unnamed.ResultFunction;
import unnamed.ResultMatcher;
import unnamed.ResultPredicate;
import unnamed.RunnerStatusCallback;
import unnamed.RunnerStep;
import unnamed.TextJoiner;
import unnamed.UnaryFunction;

/**
 * Holds its per-run state in fields that the lifecycle methods read in turn, so callers must keep
 * the prepare, start, analyze, finish order.
 */
public final class DisplayRunner extends BaseRunner {
   /**
    * Full-screen overlay whose background color is the displayed pattern; it is only changed
    * through runOnUiThread, as Android views must be touched on the UI thread.
    */
   private final ImageView fullscreenImageView;
   /**
    * Guard that lets prepare build the DisplayAutoChecker only on its first call, even if calls
    * race.
    */
   private AtomicBoolean checkerInitialized;
   public static final DisplayRunnerCompanion Companion = new DisplayRunnerCompanion();
   /**
    * Shared checker holding the camera session, output directory, image analysis and prediction
    * state; it stays unset until the first prepare.
    */
   public DisplayAutoChecker displayAutoChecker;
   /**
    * Pattern name to captured image file names; rebuilt whenever prepare runs with index 0, so
    * each cycle gets a fresh timestamp.
    */
   public ImmutableMap<String, List<String>> displayPattenFiles;
   /**
    * Index into DISPLAY_PATTERN_LIST; it starts at 0 and changes only through its setter, and it
    * must stay below the list size or showCurrentPattern throws.
    */
   private int currentPatternIndex;
   public static final GoogleLogger logger;
   public static final ImmutableList<DisplayPatternData> DISPLAY_PATTERN_LIST;


   /**
    * Requires the activity layout to contain fullscreen_overlay as an ImageView, otherwise the
    * cast throws.
    */
   public DisplayRunner(BaseActivity context, RunnerStatusCallback callback) {
      super(context, callback);
      View view = context.findViewById(R.id.fullscreen_overlay);
      fullscreenImageView = (ImageView) view;
      checkerInitialized = new AtomicBoolean(false);
   }

   // Maps each color pattern name to the image file names captured for it.
   private ImmutableMap<String, List<String>> createDisplayPatternFileList() {
      // The timestamp is taken once, so every file name in this map shares it.
      String timeStr = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Calendar.getInstance().getTime());
      // Builds one map entry per ColorPattern entry, keyed by patternName. Guava's toImmutableMap
      // throws if two entries share a name.
      Stream stream = Arrays.stream(ColorPatternEntries.ENTRIES.toArray(new ColorPattern[0]));
      UnaryFunction nameMapper = color -> colorPatternName((ColorPattern) color);
      UnaryFunction filesMapper = color -> patternFilesFor(timeStr, (ColorPattern) color);
      Object result = stream.collect(ImmutableMap.toImmutableMap(
            pattern -> applyToName(nameMapper, pattern),
            pattern -> applyToList(filesMapper, pattern)));
      return (ImmutableMap) result;
   }

   private static final String colorPatternName(ColorPattern color) {
      return color.patternName;
   }

   private static final String applyToName(UnaryFunction function, Object value) {
      return (String) function.invoke(value);
   }

   /**
    * Produces one name per entry of DISPLAY_PATTERN_LIST, so three names with the current list.
    * Example: for a pattern named P and timestamp T, the names are P_T_0.jpg, P_T_1.jpg and
    * P_T_2.jpg.
    */
   private static final List patternFilesFor(String timeStr, ColorPattern color) {
      return (List) IntStream.range(0, DISPLAY_PATTERN_LIST.size())
            .mapToObj(i -> color.patternName + "_" + timeStr + "_" + i + ".jpg")
            .collect(ImmutableList.toImmutableList());
   }

   private static final List applyToList(UnaryFunction function, Object value) {
      return (List) function.invoke(value);
   }

   /**
    * Resets the overlay background to a fixed color and makes it invisible, but keeps its layout
    * space; it is run on the UI thread from finish.
    */
   private static final void hideFullscreenImage(DisplayRunner runner) {
      runner.fullscreenImageView.setBackgroundColor(-1);
      runner.fullscreenImageView.setVisibility(View.INVISIBLE);
   }

   /**
    * Makes the overlay visible and paints it with the color paired to the current pattern index;
    * it throws if the index is outside the list.
    */
   private static final void showCurrentPattern(DisplayRunner runner) {
      runner.fullscreenImageView.setVisibility(View.VISIBLE);
      runner.fullscreenImageView.setBackgroundColor(DISPLAY_PATTERN_LIST.get(runner.currentPatternIndex).color);
   }

   private static final void bringImageToFront(DisplayRunner runner) {
      runner.fullscreenImageView.bringToFront();
   }

   @Override
   protected void prepare() {
      // Logs which pattern is about to be shown, using the current index.
      GoogleLogger.Api logEntry = logger.atInfo()
         .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/DisplayRunner",
         "prepare", 47,
         "DisplayRunner.kt");
      ImmutableList<DisplayPatternData> patternList = DISPLAY_PATTERN_LIST;
      logEntry.log("Prepare to show [%s] pattern", patternList.get(this.currentPatternIndex).displayPattern.patternName);
      // A cycle starting at index 0 gets a new file-name map; later indices reuse it, so skipping
      // index 0 on the first call makes the getter below throw.
      if (this.currentPatternIndex == 0) {
         this.setDisplayPattenFiles(this.createDisplayPatternFileList());
      }

      // The checker is created once and reused for every pattern.
      if (!this.checkerInitialized.getAndSet(true)) {
         // The checker is bound to the activity held at that moment; later prepares keep reusing
         // it even if the activity reference changes.
         this.setDisplayAutoChecker(new DisplayAutoChecker((BaseActivity) this.getActivityReference().get(),
            new RunnerStep(this, 2), this.getExecutionName()));
      }

      DisplayAutoChecker checker = this.getDisplayAutoChecker();
      // Copies the current pattern's file names into a mutable list; if the map has no entry for
      // that name, patternFiles becomes null.
      List list = (List) this.getDisplayPattenFiles().get(patternList.get(this.currentPatternIndex).displayPattern.patternName);
      checker.patternFiles = list != null ? CollectionsKt.toMutableList(list) : null;
      ExecutionType executionType = checker.executionType;
      BaseActivity activity = checker.activity;
      // Creates the output directory when absent. The mkdirs result is not checked, so a failed
      // creation surfaces only when files are written.
      File file = new File(ChamberPaths.getOutputDir(activity, executionType).getPath());
      if (!file.exists()) {
         file.mkdirs();
      }
      checker.outputDir = file;
      // Rebuilds the camera id map from the cache's keys on each prepare, so it follows any change
      // to the cache.
      checker.cameraIdMap = (ImmutableMap) checker.cameraIdMapCache.keySet().stream()
         .collect(ImmutableMap.toImmutableMap(Function.identity(), new CheckerFunction(checker, 15)));
      // A new ImageAnalysis is created for every pattern, so analysis state from an earlier
      // pattern is not carried over.
      checker.imageAnalysis = new ImageAnalysis(activity, checker.outputDir.getPath());
      BaseActivity uiActivity = (BaseActivity) this.getActivityReference().get();
      // The activity reference can yield null; then the pattern is simply not shown.
      if (uiActivity != null) {
         uiActivity.runOnUiThread(() -> showCurrentPattern(this));
      }
   }

   @Override
   protected void start() {
      DisplayAutoChecker checker = this.getDisplayAutoChecker();
      CameraXOperation cameraSession = checker.cameraSession;
      // Turns auto-exposure off (0 is the Camera2 off value) so that the fixed exposure time and
      // sensitivity from DefaultDisplayParameter take effect for every capture.
      CaptureRequestOptions.Builder settings = new CaptureRequestOptions.Builder();
      settings.setCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE, 0);
      settings.setCaptureRequestOption(CaptureRequest.SENSOR_EXPOSURE_TIME, DefaultDisplayParameter.DEFAULT.exposureTime);
      settings.setCaptureRequestOption(CaptureRequest.SENSOR_SENSITIVITY, DefaultDisplayParameter.DEFAULT.sensitivity);
      cameraSession.setCaptureOptions(settings.build());
      // Hands the session both the cached camera entries and the map derived in prepare, so
      // prepare must have run first.
      cameraSession.setEntries(checker.cameraIdMapCache, checker.cameraIdMap);
      BaseActivity activity = (BaseActivity) this.getActivityReference().get();
      // Puts the overlay above other views before capture starts.
      if (activity != null) {
         activity.runOnUiThread(() -> bringImageToFront(this));
      }
   }

   @Override
   protected MessageItems analyze() {
      // The returned message is marked COMPLETED whatever the pass or fail outcome.
      MessageData messageItems = MessageItems.builder();
      messageItems.setExecutionName(this.getExecutionName());
      messageItems.setCheckerStatus(CheckerStatus.COMPLETED);
      DisplayAutoChecker checker = this.getDisplayAutoChecker();
      ImmutableMap<String, List<String>> patternFiles = this.getDisplayPattenFiles();
      ImageAnalysis imageAnalysis = checker.imageAnalysis;
      DiagnosticResult diagnosticResult;
      // Without an ImageAnalysis (prepare never completed), an empty result is reported, while the
      // logs and prediction results below still come from the checker.
      if (imageAnalysis == null) {
         diagnosticResult = DiagnosticResult.builder().build();
      } else {
         // Locate the display area using the first green pattern image.
         imageAnalysis.patternFiles = patternFiles;
         ImmutableMap files = imageAnalysis.patternFiles;
         String greenPattern = ColorPattern.GREEN_COLOR_PATTERN.patternName;
         // Uses the first green-pattern file as the reference image. An empty list yields "",
         // which skips detection; a map without a green entry makes get return null and the stream
         // call throw.
         imageAnalysis.referenceFileName = (String) ((List) files.get(greenPattern)).stream().findFirst().orElse("");
         ImageAnalysis.logger.atInfo()
               .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
               "getDisplayAreaMask", 321, "ImageAnalysis.java").log("Find display area with File = %s", imageAnalysis.referenceFileName);
         Optional displayMask;
         if (TextUtils.equals(imageAnalysis.referenceFileName, "")) {
            displayMask = Optional.empty();
         } else {
            DisplayAreaDetector detector = imageAnalysis.displayDetector;
            String outputPath = imageAnalysis.outputPath;
            displayMask = detector.detect(new File(outputPath, imageAnalysis.referenceFileName).getPath());
         }
         // No mask means every later step treats the display as not found, and the final result
         // becomes a fail.
         if (displayMask.isEmpty()) {
            imageAnalysis.logWarning("Unable to detect DUT display area");
            imageAnalysis.displayAreaNotFound = true;
         } else {
            int expectedSize = DefaultDisplayParameter.DEFAULT.expectedDisplaySize;
            // Line-defect checking runs only when an expected size is configured. A detected size
            // below it disables the check, and the summary later reports that as fail.
            if (expectedSize > 0) {
               DisplayAreaDetector detector = imageAnalysis.displayDetector;
               if (detector.displaySize < expectedSize) {
                  imageAnalysis.lineDefectCheckEnabled = false;
               } else {
                  imageAnalysis.logInfo(String.format(Locale.getDefault(), "Detected size of screen pixels = %d",
                        Integer.valueOf(detector.displaySize)));
                  // Computes one line-defect result per pattern name using the detected mask.
                  imageAnalysis.lineDefectResults = (ImmutableMap) imageAnalysis.patternFiles.keySet().stream()
                        .collect(ImmutableMap.toImmutableMap(Function.identity(), new CapturingFunction(imageAnalysis, displayMask, 0)));
                  imageAnalysis.lineDefectCheckEnabled = true;
               }
            }
            // The native analysis library is initialized before peak results are computed from the
            // mask.
            NativeImageAnalysis.initialize();
            ImmutableList peakResults;
            if (displayMask.isPresent()) {
               Stream stream = imageAnalysis.patternFiles.keySet().stream().flatMap(new CheckerFunction(imageAnalysis, 17))
                     .map(new CapturingFunction(imageAnalysis, displayMask, 2));
               peakResults = (ImmutableList) stream.collect(ImmutableList.toImmutableList());
            } else {
               peakResults = ImmutableList.of();
            }
            imageAnalysis.peakResults = peakResults;
            // Color results are computed per pattern name, then re-keyed into colorTestResults
            // through the two result functions.
            imageAnalysis.colorResults = (ImmutableList) imageAnalysis.patternFiles.keySet().stream()
                  .map(new DisplayFunctionAdapter(imageAnalysis, 0)).collect(ImmutableList.toImmutableList());
            imageAnalysis.colorTestResults = (ImmutableMap) imageAnalysis.colorResults.stream()
                  .collect(ImmutableMap.toImmutableMap(new ResultFunction(15), new ResultFunction(16)));
         }

         // Build the display logs.
         ImageAnalysis logAnalysis = checker.imageAnalysis;
         ImmutableList displayLogs;
         // When no display area was found, a single log entry stands in for all patterns. It names
         // the reference file, uses zero sizes and empty peak info, and says "Display area not
         // found". Its title is the execution type name with any "auto_" removed.
         if (logAnalysis.displayAreaNotFound) {
            DisplayLogData.Builder logBuilder = DisplayLogData.builder();
            ExecutionType autoDisplay = ExecutionType.AUTO_DISPLAY;
            logBuilder.setExecutionName(autoDisplay);
            logBuilder.setTitle(autoDisplay.name().replace("auto_", ""));
            logBuilder.setComponentId(logAnalysis.referenceFileName);
            logBuilder.setDisplayPattern(greenPattern);
            logBuilder.setControlLimitPeakInfo(ColorPatternPeakInfo.builder().build());
            DisplayResultData.Builder resultDataBuilder = DisplayResultData.builder();
            resultDataBuilder.setFileFullPath(logAnalysis.outputPath + File.separator + logAnalysis.referenceFileName);
            resultDataBuilder.setDisplayResultTypeList(ImmutableList.of("Display area not found"));
            resultDataBuilder.setDetectedLines(0);
            resultDataBuilder.setExpectedDisplaySize(0);
            resultDataBuilder.setDisplaySize(0);
            resultDataBuilder.setColorPatternPeakInfo(ColorPatternPeakInfo.builder().build());
            logBuilder.setDisplayResultData(resultDataBuilder.build());
            displayLogs = ImmutableList.of(logBuilder.build());
         } else {
            // Otherwise each pattern name expands into one log per file through the checker
            // functions.
            Stream stream = logAnalysis.patternFiles.keySet().stream().flatMap(new CheckerFunction(logAnalysis, 19))
                  .map(new CheckerFunction(logAnalysis, 20));
            displayLogs = (ImmutableList) stream.collect(ImmutableList.toImmutableList());
         }
         checker.displayLogs = displayLogs;
         // The first log matching the predicate is handed to a consumer, then every log is passed
         // to another consumer; neither changes the list.
         checker.displayLogs.stream().filter(new ResultPredicate(16)).findFirst().ifPresent(new LogConsumer(2));
         checker.displayLogs.forEach(new LogConsumer(3));
         ImageAnalysis reportAnalysis = checker.imageAnalysis;
         // Passes the color results, the color tests that match the filter, the line-defect keys
         // and the color test entries to the analysis consumers, in that order.
         reportAnalysis.colorResults.forEach(new AnalysisConsumer(reportAnalysis, 7));
         reportAnalysis.colorTestResults.keySet().stream().filter(new AnalysisPredicate(reportAnalysis, 14))
               .forEach(new AnalysisConsumer(reportAnalysis, 8));
         reportAnalysis.lineDefectResults.keySet().forEach(new AnalysisConsumer(reportAnalysis, 9));
         reportAnalysis.colorTestResults.forEach(new AnalysisBiConsumer(reportAnalysis, 3));

         // Summarize the color and line defect tests.
         ImageAnalysis summaryAnalysis = checker.imageAnalysis;
         ImmutableMap.Builder testResultsBuilder = new ImmutableMap.Builder();
         // Each test gets "pass", "fail" or "not_ready"; an empty color result is not_ready
         // instead of a pass.
         boolean noColorResult = summaryAnalysis.colorTestResults.isEmpty();
         String predictionOverall = "pass";
         String colorResult;
         if (noColorResult) {
            summaryAnalysis.logWarning("Display color test result is empty");
            colorResult = "not_ready";
         } else {
            colorResult = summaryAnalysis.colorTestResults.values().stream().allMatch(new ResultPredicate(17)) ? "pass" : "fail";
         }
         testResultsBuilder.put("display_color", colorResult);
         // The line-defect entry only exists when an expected display size is configured. Enabled
         // checks give not_ready when empty, pass when all results match, fail when any matches
         // the fail matcher, and not_ready otherwise.
         if (DefaultDisplayParameter.DEFAULT.expectedDisplaySize > 0) {
            String lineDefectResult;
            if (summaryAnalysis.lineDefectCheckEnabled) {
               if (summaryAnalysis.lineDefectResults.isEmpty()) {
                  summaryAnalysis.logWarning("Line defect detection result is empty");
                  lineDefectResult = "not_ready";
               } else if (summaryAnalysis.lineDefectResults.values().stream().allMatch(new ResultPredicate(20))) {
                  summaryAnalysis.logInfo("Line defect detection test pass");
                  lineDefectResult = "pass";
               } else if (summaryAnalysis.lineDefectResults.values().stream().anyMatch(new ResultMatcher(1))) {
                  summaryAnalysis.logWarning("Line defect detection test fail");
                  lineDefectResult = "fail";
               } else {
                  lineDefectResult = "not_ready";
               }
            } else {
               // The check was disabled because the detected size was too small, so it is reported
               // as fail with both sizes logged.
               summaryAnalysis.logWarning(String.format(Locale.getDefault(), "Detected display size[%d] smaller than expected size[%d]",
                     Integer.valueOf(summaryAnalysis.displayDetector.displaySize), Integer.valueOf(DefaultDisplayParameter.DEFAULT.expectedDisplaySize)));
               lineDefectResult = "fail";
            }
            testResultsBuilder.put("display_line_defect", lineDefectResult);
         }
         summaryAnalysis.testResults = testResultsBuilder.build();
         String testResult;
         // A missing display area or any "fail" entry forces fail. Example: {display_color: pass,
         // display_line_defect: fail} gives fail. Otherwise all values must match the predicate
         // for pass, else not_ready.
         if (summaryAnalysis.displayAreaNotFound || summaryAnalysis.testResults.containsValue("fail")) {
            testResult = "fail";
         } else if (summaryAnalysis.testResults.values().stream().allMatch(new ResultPredicate(19))) {
            testResult = "pass";
         } else {
            testResult = "not_ready";
         }
         DiagnosticResult imageResult;
         // not_ready gives an empty DiagnosticResult, so no result, items or triage codes are set.
         if (testResult.equals("not_ready")) {
            summaryAnalysis.logWarning("Display test result skipped.");
            imageResult = DiagnosticResult.builder().build();
         } else {
            CheckResultBuilder imageResultBuilder = DiagnosticResult.builder();
            imageResultBuilder.setResult(testResult);
            imageResultBuilder.setResultItems(ImmutableList.of(summaryAnalysis.createResultItem(testResult)));
            // Triage codes follow the failed tests: T034 for display_color and T030 for
            // display_line_defect, in that order. If both failed the list is [T034, T030].
            ImmutableList.Builder triageCodes = new ImmutableList.Builder<>();
            if (summaryAnalysis.testResults.containsKey("display_color")
                  && ((String) summaryAnalysis.testResults.get("display_color")).equals("fail")) {
               triageCodes.add("T034");
            }
            if (summaryAnalysis.testResults.containsKey("display_line_defect")
                  && ((String) summaryAnalysis.testResults.get("display_line_defect")).equals("fail")) {
               triageCodes.add("T030");
            }
            imageResultBuilder.setTriageCodes(triageCodes.build());
            imageResult = imageResultBuilder.build();
         }

         // Assembles the reported result: test name, timestamp and, as details, the display logs
         // mapped and serialized to JSON with Gson.
         CheckResultBuilder resultBuilder = DiagnosticResult.builder();
         ExecutionType autoDisplay = ExecutionType.AUTO_DISPLAY;
         resultBuilder.setTestName(autoDisplay.testName);
         resultBuilder.setTimestamp(Instant.now());
         Gson json = new Gson();
         Stream logStream = checker.displayLogs.stream().map(new ResultFunction(11));
         Collector toList = ImmutableList.toImmutableList();
         resultBuilder.setDetails(json.toJson(logStream.collect(toList)));
         // Display area not found always led to testResult fail above, so this branch reports the
         // image-based fail and its triage codes and skips prediction.
         if (checker.imageAnalysis.displayAreaNotFound) {
            String result = imageResult.result;
            resultBuilder.setResult(result);
            resultBuilder.setResultItems(ImmutableList.of(checker.imageAnalysis.createResultItem(result)));
            resultBuilder.setTriageCodes(DisplayAutoChecker.getTriageCodes(imageResult));
            // Subtracting the start millis from now and taking epoch millis gives the elapsed time
            // in milliseconds, which durationFormat then renders.
            resultBuilder.setDuration(checker.durationFormat.format(Long.valueOf(Instant.now().minusMillis(checker.startTimeMillis)
                  .toEpochMilli())));
            diagnosticResult = resultBuilder.build();
         } else {
            // Run the image prediction model on the captured pattern files.
            String path = checker.outputDir.getPath();
            DisplayImagePredictionAnalyzer analyzer = checker.predictionAnalyzer;
            DiagnosticResult predictionResult;
            // Without an analyzer the prediction result is empty, and checker.predictionResults
            // keeps its previous value.
            if (analyzer == null) {
               DisplayAutoChecker.logger.atInfo()
                     .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/display/DisplayAutoChecker",
                     "getDisplayPredictResult", 193, "DisplayAutoChecker.java")
                     .log("displayImagePredictionAnalyzer is null");
               predictionResult = DiagnosticResult.builder().build();
            } else {
               if (patternFiles.isEmpty()) {
                  DisplayImagePredictionAnalyzer.logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/DisplayImagePredictionAnalyzer",
                        "getPredictionDiagnosticResult", 106, "DisplayImagePredictionAnalyzer.java")
                        .log("colorPatternFiles is empty, cannot predict images.");
                  predictionResult = DiagnosticResult.builder().build();
               } else {
                  // Each pattern entry expands into prediction results for its files under the
                  // output path; the matcher then filters them.
                  analyzer.predictionResults = (ImmutableList) patternFiles.entrySet().stream()
                        .flatMap(new CapturingFunction(analyzer, path, 3))
                        .filter(new ResultMatcher(3)).collect(toList);
                  if (analyzer.predictionResults.isEmpty()) {
                     DisplayImagePredictionAnalyzer.logger.atWarning()
                           .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/DisplayImagePredictionAnalyzer",
                           "getPredictionDiagnosticResult", 111, "DisplayImagePredictionAnalyzer.java")
                           .log("No prediction results obtained.");
                     predictionResult = DiagnosticResult.builder().build();
                  } else {
                     // Linked sets drop duplicate triage codes and prediction types while keeping
                     // the order they were first seen, so the joined type string and the code list
                     // are stable.
                     LinkedHashSet<String> triageCodes = new LinkedHashSet<>();
                     LinkedHashSet<String> predictionTypes = new LinkedHashSet<>();
                     ImmutableList.Builder predictionDetails = new ImmutableList.Builder<>();
                     analyzer.predictionResults.forEach(new PredictionConsumer(triageCodes, predictionTypes, predictionDetails, 4));
                     // The overall prediction starts as "pass" and becomes "fail" as soon as any
                     // result fails the matcher.
                     if (!analyzer.predictionResults.stream().allMatch(new ResultMatcher(4))) {
                        predictionOverall = "fail";
                     }
                     CheckResultBuilder predictionBuilder = DiagnosticResult.builder();
                     predictionBuilder.setResult(predictionOverall);
                     predictionBuilder.setTriageCodes(ImmutableList.copyOf(triageCodes));
                     predictionBuilder.setPredictionType(TextJoiner.join(predictionTypes));
                     Gson predictionJson = DisplayImagePredictionAnalyzer.JSON;
                     // The details JSON records the overall result, codes, types, model path,
                     // confidence score, the apply flag and the per-file details, so the log shows
                     // how the prediction was reached.
                     AutoDisplayProto.DisplayPredictionMain.Builder predictionMain = AutoDisplayProto.DisplayPredictionMain.newBuilder();
                     predictionMain.setOverallResult(predictionOverall);
                     predictionMain.addAllOverallTriageCode(triageCodes);
                     predictionMain.addAllOverallPredictionType(predictionTypes);
                     predictionMain.setModelPath(ModelFiles.getModelPath(autoDisplay));
                     predictionMain.setConfidenceScore(analyzer.modelConfig.confidenceScore);
                     predictionMain.setApplyDisplayPredictionResult(FeatureFlags.applyDisplayPredictionResult());
                     predictionMain.addAllDisplayPredictionDetail(predictionDetails.build());
                     predictionBuilder.setDetails(predictionJson.toJson(predictionMain.build()));
                     predictionResult = predictionBuilder.build();
                  }
               }
               // Copied even when prediction was skipped for empty input, in which case the
               // analyzer's earlier results are kept.
               checker.predictionResults = analyzer.predictionResults;
            }
            // applyDisplayPredictionResult decides whether the prediction or the image analysis
            // drives the result, the result item and the triage codes; the three fields follow the
            // same choice.
            resultBuilder.setResult(FeatureFlags.applyDisplayPredictionResult() ? predictionResult.result : imageResult.result);
            resultBuilder.setResultItems(ImmutableList.of(checker.imageAnalysis.createResultItem(
                  FeatureFlags.applyDisplayPredictionResult() ? predictionResult.result : imageResult.result)));
            // Without showPredictionType, the prediction type field instead records the support
            // flag and whether the model file exists, e.g. "support_display_prediction:<flag>,
            // is_model_exist:false".
            resultBuilder.setPredictionType(FeatureFlags.showPredictionType() ? predictionResult.predictionType
                  : "support_display_prediction:" + FeatureFlags.getFlag("support_display_prediction") + ", is_model_exist:"
                  + ModelFiles.isModelExist(autoDisplay));
            resultBuilder.setTriageCodes(FeatureFlags.applyDisplayPredictionResult() ? predictionResult.triageCodes
                  : DisplayAutoChecker.getTriageCodes(imageResult));
            resultBuilder.setDuration(checker.durationFormat.format(Long.valueOf(Instant.now().minusMillis(checker.startTimeMillis)
                  .toEpochMilli())));
            diagnosticResult = resultBuilder.build();
         }
      }
      // The message carries one result plus the checker's current logs and prediction results.
      messageItems.setResults(ImmutableList.of(diagnosticResult));
      messageItems.setDisplayLogs(this.getDisplayAutoChecker().displayLogs);
      messageItems.setPredictionResults(this.getDisplayAutoChecker().predictionResults);
      return messageItems.build();
   }

   @Override
   protected MessageItems finish() {
      // Hiding is skipped if the activity reference yields null, and the FINISHED message is still
      // returned.
      BaseActivity activity = (BaseActivity) this.getActivityReference().get();
      if (activity != null) {
         activity.runOnUiThread(() -> hideFullscreenImage(this));
      }

      MessageData messageItems = MessageItems.builder();
      messageItems.setExecutionName(this.getExecutionName());
      messageItems.setCheckerStatus(CheckerStatus.FINISHED);
      return messageItems.build();
   }

   public final AtomicBoolean getCheckerInitialized() {
      return this.checkerInitialized;
   }

   public final void setCheckerInitialized(AtomicBoolean checkerInitialized) {
      this.checkerInitialized = checkerInitialized;
   }

   /**
    * Throws an uninitialized-property exception through the Kotlin runtime if called before the
    * first prepare sets the checker.
    */
   public final DisplayAutoChecker getDisplayAutoChecker() {
      DisplayAutoChecker checker = this.displayAutoChecker;
      if (checker != null) {
         return checker;
      }
      Intrinsics.throwUninitializedPropertyAccessException("displayAutoChecker");
      return null;
   }

   public final void setDisplayAutoChecker(DisplayAutoChecker displayAutoChecker) {
      this.displayAutoChecker = displayAutoChecker;
   }

   /**
    * Throws the same way until prepare has run with currentPatternIndex 0.
    */
   public final ImmutableMap<String, List<String>> getDisplayPattenFiles() {
      ImmutableMap<String, List<String>> files = this.displayPattenFiles;
      if (files != null) {
         return files;
      }
      Intrinsics.throwUninitializedPropertyAccessException("displayPattenFiles");
      return null;
   }

   public final void setDisplayPattenFiles(ImmutableMap<String, List<String>> displayPattenFiles) {
      this.displayPattenFiles = displayPattenFiles;
   }

   public final int getCurrentPatternIndex() {
      return this.currentPatternIndex;
   }

   /**
    * The value is not range-checked here; an index outside DISPLAY_PATTERN_LIST fails later in
    * prepare and in showCurrentPattern.
    */
   public final void setCurrentPatternIndex(int currentPatternIndex) {
      this.currentPatternIndex = currentPatternIndex;
   }

   static {
      logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/DisplayRunner");
      // Pairs each color pattern with the overlay color shown for it. The size of this list also
      // sets how many file names each pattern gets.
      DISPLAY_PATTERN_LIST = ImmutableList.of(
         new DisplayPatternData(ColorPattern.RED_COLOR_PATTERN, -65536),
         new DisplayPatternData(ColorPattern.GREEN_COLOR_PATTERN, -16711936),
         new DisplayPatternData(ColorPattern.BLUE_COLOR_PATTERN, -16776961)
      );
   }
}
