/*
 * Drives one display-pattern capture step from camera setup through to an aggregated display
 * verdict. setMessageItems must come first. prepare reads the step message, builds the global
 * AnalysisConfigHolder.current configuration and the per-pattern file name map, and creates a
 * DisplayAutoChecker for the message's pattern. start applies manual exposure from that
 * configuration and starts capture. finish does the full analysis only when the current pattern is
 * the blue one: it detects the display area on the first green image, scores colour and line
 * defects, and builds one summary result carrying media, defect codes, log data and raw image
 * bytes. It then clears the shared timestamp and deletes the output directory.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit;

import android.hardware.camera2.CaptureRequest;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData.Builder;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayResultData;
import unnamed.ExecutionResult;

import java.time.Instant;
import java.util.Arrays;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.IntStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.MediaInfo;
import unnamed.DisplayAnalysisConsumer;
import unnamed.AnalysisMapper;
import unnamed.AnalysisFilter;
import unnamed.AnalysisFunction;
import unnamed.ResultMapper;
import unnamed.DisplayAreaDetector;
import unnamed.ResultEntryConsumer;
import unnamed.ResultConsumer;
import unnamed.DisplayAutoChecker;
import unnamed.AnalysisConfigBuilder;
import unnamed.AnalysisConfig;
import unnamed.AnalysisConfigHolder;
import unnamed.ResultPredicate;
import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis;
import unnamed.ColorPeakInfo;
import unnamed.ImageItem;
import unnamed.CameraXOperation;
import unnamed.ImageAnalysisCollectors;
import unnamed.ImageData;
import unnamed.RunnerResultBuilder;
import unnamed.RunnerResult;
import unnamed.FileLocator;
import unnamed.RunnerState;
import unnamed.DisplayPattern;
import unnamed.ExecutionName;
import unnamed.PatternGrouper;
import unnamed.UiRunnable;
import unnamed.RunnerConfig;
import unnamed.PatternCallback;
import unnamed.PatternFileNamer;
import unnamed.AnalysisResultBuilder;
import unnamed.AnalysisResult;
import unnamed.FileUtils;
import unnamed.MathUtils;
import unnamed.HostActivity;
import unnamed.ImageDataBuilder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.common.io.ByteStreams;
import com.google.gson.Gson;
import androidx.camera.camera2.interop.CaptureRequestOptions;

/** Runner implementation to take colour samples from display DUT. */
public final class IdentifyDisplayDefectRunner extends BaseGoldenRunner {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner");

  /**
   * Images captured per pattern; patternFileNames yields exactly this many names, for indices 0 up
   * to this value minus one.
   */
  static final int CAPTURE_IMAGE_COUNT = 3;
  private static final ExecutionName EXECUTION_NAME = ExecutionName.IDENTIFY_DISPLAY_COLOR;

  /**
   * Used when the message has no expectedDisplaySize; it parses to 0, and finish skips the
   * line-defect check and its status for any value of 0 or below.
   */
  private static final String DEFAULT_DISPLAY_SIZE = "0";
  private static final String ASSISTANT_RUNNER = "assistantRunner";
  /**
   * Static, so it is shared across runner instances: prepare creates it only when it is empty, so
   * every pattern step keeps the same timestamp, and therefore the same file names, until finish
   * on the blue pattern resets it to an empty string.
   */
  static String timeStamp;
  private final ImageView displayFullScreenImageView;

  /**
   * Pattern name to image file names, rebuilt by every prepare; the blue-pattern finish reads all
   * of its lists to load image bytes from the output directory.
   */
  ImmutableMap<String, List<String>> displayPattenFiles;
  /**
   * Pattern name from the step message; finish compares it with the blue pattern's name to decide
   * between a bare result and the full analysis.
   */
  String currentDisplayPattern;
  /**
   * Created only in prepare when a message is present; start skips capture while it is null, and
   * finish reads its log data and timing fields.
   */
  private DisplayAutoChecker displayAutoChecker;
  /**
   * Must be set before prepare, start or finish, since each of them reads taskId or pattern data
   * from it.
   */
  private RunnerResult messageItems;

  public IdentifyDisplayDefectRunner(HostActivity activity, RunnerConfig runnerConfig) {
    super(activity, runnerConfig);
    // The cast requires display_image_view in the host layout to be an ImageView; the show and
    // hide helpers below change this one view.
    displayFullScreenImageView = (ImageView) activity.findViewById(R.id.display_image_view);
  }

  /**
   * Builds "<pattern>_<timestamp>_<index>.jpg" in the default locale; for example pattern "p",
   * timestamp "ts" and index 1 give "p_ts_1.jpg".
   */
  public static String patternFileName(DisplayPattern pattern, String timeStamp, int index) {
    return String.format(
        Locale.getDefault(), "%s_%s_%d%s", pattern.patternName, timeStamp, index, ".jpg");
  }

  /**
   * Returns an immutable list with one name for each index in the range 0 to CAPTURE_IMAGE_COUNT,
   * so it always has 3 entries.
   */
  public static List patternFileNames(String timeStamp, DisplayPattern pattern) {
    return IntStream.range(0, CAPTURE_IMAGE_COUNT)
        .mapToObj(new PatternFileNamer(pattern, timeStamp, 0))
        .collect(ImmutableList.toImmutableList());
  }

  /**
   * Copies the whole file into memory and closes both streams on every path; close errors raised
   * while handling a read failure are attached as suppressed exceptions rather than hiding the
   * first error.
   */
  private byte[] readImageFileData(File imageFile) {
    try {
      FileInputStream input = new FileInputStream(imageFile);
      byte[] byteArray;
      try {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
          ByteStreams.copy(input, bos);
          byteArray = bos.toByteArray();
        } catch (Throwable copyError) {
          try {
            bos.close();
          } catch (Throwable closeError) {
            copyError.addSuppressed(closeError);
          }
          throw copyError;
        }
        // These closes run only after a successful copy; the failure paths close in the catch
        // blocks above instead.
        bos.close();
      } catch (Throwable readError) {
        try {
          input.close();
        } catch (Throwable inputCloseError) {
          readError.addSuppressed(inputCloseError);
        }
        throw readError;
      }
      input.close();
      return byteArray;
    } catch (IOException | NullPointerException e) {
      // A missing or unreadable file (any IOException) or a null file gives an empty array, so
      // lambdaReadPatternEntry still builds an ImageData, just with no bytes; other throwables
      // propagate.
      logger
          .atSevere()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner",
              "readImageFileData",
              252,
              "IdentifyDisplayDefectRunner.java")
          .log("Open image file error");
      return new byte[0];
    }
  }

  /**
   * Keys the map by each DisplayPattern's name with values from PatternGrouper for the given
   * timestamp; two patterns that share a name would make toImmutableMap throw.
   */
  public ImmutableMap<String, List<String>> createDisplayPatternFileList(String timeStamp) {
    return (ImmutableMap<String, List<String>>)
        Arrays.stream(DisplayPattern.values())
            .collect(
                ImmutableMap.toImmutableMap(
                    ImageAnalysisCollectors.PATTERN_NAME, new PatternGrouper(timeStamp, 2)));
  }

  /**
   * Every pattern but blue gets a FINISHED result with one empty AnalysisResult. On blue, the work
   * is ordered: mask, analysis, per-test statuses, overall status, media and defect codes, then
   * the summary and cleanup.
   */
  @Override
  public RunnerResult finish() {
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner",
            "finish",
            189,
            "IdentifyDisplayDefectRunner.java")
        .log("Finished display test pattern - %s", currentDisplayPattern);

    RunnerResultBuilder resultBuilder = RunnerResult.builder();
    resultBuilder.setExecutionName(EXECUTION_NAME);
    resultBuilder.setRunner(ASSISTANT_RUNNER);
    resultBuilder.setState(RunnerState.FINISHED);
    // Requires messageItems to have been set; taskId ties this result to the step message.
    resultBuilder.setTaskId(messageItems.taskId);
    if (!TextUtils.equals(currentDisplayPattern, DisplayPattern.BLUE_COLOR_PATTERN.patternName)) {
      resultBuilder.setAnalysisResults(ImmutableList.of(AnalysisResult.builder().build()));
    } else {
      logger
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner",
              "finish",
              201,
              "IdentifyDisplayDefectRunner.java")
          .log("Finished display test all patterns. Terminate display test.");
      // The directory whose pattern files are read into the result at the end and then removed by
      // FileUtils.cleanUp.
      File displayDir = FileLocator.getOutputDir(this.activity, ExecutionName.AUTO_DISPLAY);
      DisplayAutoChecker autoChecker = this.displayAutoChecker;
      ImmutableMap<String, List<String>> patternFiles = this.displayPattenFiles;
      ImageAnalysis imageAnalysis =
          new ImageAnalysis(
              autoChecker.activity, autoChecker.outputDir.getPath(), patternFiles);
      // The mask comes from the first green-pattern file; an empty list gives "", which skips
      // detection below and marks the display area as not found.
      imageAnalysis.maskFileName =
          (String)
              ((List)
                          imageAnalysis.patternFileMap.get(
                              DisplayPattern.GREEN_COLOR_PATTERN.patternName)).stream()
                  .findFirst()
                  .orElse("");
      ImageAnalysis.logger
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
              "getDisplayAreaMask",
              292,
              "ImageAnalysis.java")
          .log("Find display area with File = %s", imageAnalysis.maskFileName);
      Optional displayAreaMask =
          TextUtils.equals(imageAnalysis.maskFileName, "")
              ? Optional.empty()
              : imageAnalysis.detector.detectDisplayArea(
                  new File(imageAnalysis.imageDir, imageAnalysis.maskFileName).getPath());
      // With no area found, colour and line results are not computed at all, and the later status
      // step yields "fail" whatever else happened.
      if (displayAreaMask.isEmpty()) {
        imageAnalysis.logWarning("Unable to detect DUT display area");
        imageAnalysis.displayAreaNotFound = true;
      } else {
        // The size gate applies only when a positive expected size was configured. A smaller
        // detected area sets displaySizeMatched to false and leaves lineDefectResults unchanged;
        // for example, with an expected size of 1000 and a detected size of 900, line defects are
        // not analysed and the line test fails later.
        if (AnalysisConfigHolder.current.expectedDisplaySize > 0) {
          if (imageAnalysis.detector.displaySize
              < AnalysisConfigHolder.current.expectedDisplaySize) {
            imageAnalysis.displaySizeMatched = false;
          } else {
            imageAnalysis.logInfo(
                String.format(
                    "Detected size of screen pixels = %d", imageAnalysis.detector.displaySize));
            imageAnalysis.lineDefectResults =
                (ImmutableMap)
                    imageAnalysis.patternFileMap.keySet().stream()
                        .collect(
                            ImmutableMap.toImmutableMap(
                                Function.identity(),
                                new AnalysisFunction(imageAnalysis, displayAreaMask, 3)));
            imageAnalysis.displaySizeMatched = true;
          }
        }
        // The native analysis state is reset before the per-pattern image passes below run.
        NativeImageAnalysis.reset();
        ImmutableList upscaleImageItems =
            displayAreaMask.isPresent()
                ? (ImmutableList)
                    imageAnalysis.patternFileMap.keySet().stream()
                        .flatMap(new AnalysisMapper(imageAnalysis, 15))
                        .map(new AnalysisFunction(imageAnalysis, displayAreaMask, 4))
                        .collect(ImmutableList.toImmutableList())
                : ImmutableList.of();
        imageAnalysis.imageItems = upscaleImageItems;
        // One colour result per pattern key; colorResultMap then indexes them by key and value
        // through ResultMapper, and its emptiness decides the "not_ready" colour status below.
        imageAnalysis.colorResults =
            (ImmutableList)
                imageAnalysis.patternFileMap.keySet().stream()
                    .map(new AnalysisMapper(imageAnalysis, 14))
                    .collect(ImmutableList.toImmutableList());
        imageAnalysis.colorResultMap =
            (ImmutableMap)
                imageAnalysis.colorResults.stream()
                    .collect(
                        ImmutableMap.toImmutableMap(
                            ResultMapper.RESULT_KEY, ResultMapper.RESULT_VALUE));
      }
      ImmutableList displayAutoCheckLogData;
      // When the area is missing, a single synthetic log entry stands in for per-pattern logs: it
      // is tied to the green mask file, with zero sizes and lines and the "Display area not found"
      // result type.
      if (imageAnalysis.displayAreaNotFound) {
        DisplayLogData.Builder builder = DisplayLogData.builder();
        builder.setExecutionName(ExecutionName.AUTO_DISPLAY);
        builder.setTitle(ExecutionName.AUTO_DISPLAY.name().replace("auto_", ""));
        builder.setComponentId("0");
        builder.setDisplayPattern(DisplayPattern.GREEN_COLOR_PATTERN.patternName);
        builder.setControlLimitPeakInfo(ColorPeakInfo.builder().build());
        String imageDir = imageAnalysis.imageDir;
        DisplayResultData.Builder resultDataBuilder = DisplayResultData.builder();
        resultDataBuilder.setFileFullPath(imageDir + File.separator + imageAnalysis.maskFileName);
        resultDataBuilder.setDisplayResultTypeList(ImmutableList.of("Display area not found"));
        resultDataBuilder.setDetectedLines(0);
        resultDataBuilder.setExpectedDisplaySize(0);
        resultDataBuilder.setDisplaySize(0);
        resultDataBuilder.setColorPatternPeakInfo(ColorPeakInfo.builder().build());
        builder.setDisplayResultData(resultDataBuilder.build());
        displayAutoCheckLogData = ImmutableList.of(builder.build());
      } else {
        displayAutoCheckLogData =
            (ImmutableList)
                imageAnalysis.patternFileMap.keySet().stream()
                    .flatMap(new AnalysisMapper(imageAnalysis, 16))
                    .map(new AnalysisMapper(imageAnalysis, 18))
                    .collect(ImmutableList.toImmutableList());
      }
      // The log data is stored on the checker so that later steps, the JSON summary details and
      // setDisplayLogData all use this same list.
      autoChecker.logData = displayAutoCheckLogData;
      autoChecker.logData.stream()
          .filter(ResultPredicate.FIRST_LOG_FILTER)
          .findFirst()
          .ifPresent(ResultConsumer.FIRST_MATCH_HANDLER);
      autoChecker.logData.forEach(ResultConsumer.LOG_DATA_HANDLER);
      imageAnalysis.colorResults.forEach(new ResultConsumer(3));
      imageAnalysis.colorResultMap.keySet().stream()
          .filter(new AnalysisFilter(imageAnalysis, 14))
          .forEach(new DisplayAnalysisConsumer(imageAnalysis, 8));
      imageAnalysis.lineDefectResults.keySet().forEach(new DisplayAnalysisConsumer(imageAnalysis, 9));
      imageAnalysis.colorResultMap.forEach(new ResultEntryConsumer(2));
      ImmutableMap.Builder statusBuilder = new ImmutableMap.Builder<>();

      String colorPatternTestResult;
      // An empty colour result map gives "not_ready"; otherwise every entry must satisfy
      // COLOR_PASSED for "pass", and any other entry gives "fail".
      if (imageAnalysis.colorResultMap.isEmpty()) {
        imageAnalysis.logWarning("Display color test result is empty");
        colorPatternTestResult = "not_ready";
      } else {
        colorPatternTestResult =
            true
                    == imageAnalysis.colorResultMap.values().stream()
                        .allMatch(ResultPredicate.COLOR_PASSED)
                ? "pass"
                : "fail";
      }
      statusBuilder.put("display_color", colorPatternTestResult);
      // The display_line_defect key is present only when a positive expected display size is
      // configured, so the defect-code step below checks containsKey before reading it.
      if (AnalysisConfigHolder.current.expectedDisplaySize > 0) {
        String lineDefectTestResult;
        if (!imageAnalysis.displaySizeMatched) {
          lineDefectTestResult = "fail";
          DisplayAreaDetector displayAreaDetector = imageAnalysis.detector;
          imageAnalysis.logWarning(
              String.format(
                  Locale.getDefault(),
                  "Detected display size[%d] smaller than expected size[%d]",
                  Integer.valueOf(displayAreaDetector.displaySize),
                  Integer.valueOf(AnalysisConfigHolder.current.expectedDisplaySize)));
        } else {
          // Order matters here: an empty map gives "not_ready", then all passed gives "pass", then
          // any failed gives "fail"; results that are neither all passing nor include a failure
          // stay "not_ready".
          if (imageAnalysis.lineDefectResults.isEmpty()) {
            imageAnalysis.logWarning("Line defect detection result is empty");
            lineDefectTestResult = "not_ready";
          } else if (imageAnalysis.lineDefectResults.values().stream()
              .allMatch(ResultPredicate.LINE_PASSED)) {
            imageAnalysis.logInfo("Line defect detection test pass");
            lineDefectTestResult = "pass";
          } else if (imageAnalysis.lineDefectResults.values().stream()
              .anyMatch(ResultPredicate.LINE_FAILED)) {
            imageAnalysis.logWarning("Line defect detection test fail");
            lineDefectTestResult = "fail";
          } else {
            lineDefectTestResult = "not_ready";
          }
        }
        statusBuilder.put("display_line_defect", lineDefectTestResult);
      }
      imageAnalysis.testStatuses = statusBuilder.build();
      AnalysisResult analysisResult;
      String testResultStatus;
      // Precedence is: area not found, then any "fail" status, then "pass" only if every status
      // passes; anything else is "not_ready". For example, {display_color: pass,
      // display_line_defect: not_ready} yields "not_ready".
      if (imageAnalysis.displayAreaNotFound) {
        testResultStatus = "fail";
      } else if (imageAnalysis.testStatuses.containsValue("fail")) {
        testResultStatus = "fail";
      } else {
        testResultStatus =
            imageAnalysis.testStatuses.values().stream()
                      .allMatch(ResultPredicate.STATUS_PASSED)
                ? "pass"
                : "not_ready";
      }
      // A "not_ready" overall status produces an empty AnalysisResult with no media or defect
      // codes.
      if (testResultStatus.equals("not_ready")) {
        imageAnalysis.logWarning("Display test result skipped.");
        analysisResult = AnalysisResult.builder().build();
      } else {
        AnalysisResultBuilder analysisResultBuilder = AnalysisResult.builder();
        analysisResultBuilder.setStatus(testResultStatus);
        // The full media list for all image items is sized first; on a pass it may be replaced by
        // the reduced list built below.
        ImmutableList imageDataSize =
            imageAnalysis.toMediaDataList(imageAnalysis.imageItems);
        imageAnalysis.mediaSizeKb = MathUtils.sizeInKb(imageDataSize);
        ImageAnalysis.logger
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                "getDisplayMediaAnalysisInfo",
                239,
                "ImageAnalysis.java")
            .log(
                "Display test : multimedia data size = %s KB.",
                String.format(
                    Locale.getDefault(), "%.2f", Double.valueOf(imageAnalysis.mediaSizeKb)));
        MediaInfo mediaInfo;
        // With no image items, the default MediaInfo is used and both the MIME type and the data
        // are skipped.
        if (imageAnalysis.imageItems.isEmpty()) {
          mediaInfo = MediaInfo.DEFAULT_INSTANCE;
        } else {
          MediaInfo.Builder mediaInfoBuilder = MediaInfo.DEFAULT_INSTANCE.createBuilder();
          String fileName = ((ImageItem) imageAnalysis.imageItems.get(0)).fileName;
          // The MIME type is guessed from the first item's file name only and applied to the whole
          // media set; an unknown extension gives an empty string, not null.
          String mimeType =
              Strings.nullToEmpty(
                  URLConnection.guessContentTypeFromName(
                      new File(imageAnalysis.imageDir, fileName).getName()));
          mediaInfoBuilder.setMimeType(mimeType);

          // A passing run keeps a reduced media set; log how much it shrank.
          if (testResultStatus.equals("pass")) {
            ImmutableList patternName =
                (ImmutableList)
                    Arrays.stream(DisplayPattern.values())
                        .map(new AnalysisMapper(imageAnalysis, 17))
                        .collect(ImmutableList.toImmutableList());
            ImmutableList multiMediaList = imageAnalysis.toMediaDataList(patternName);
            double size = MathUtils.sizeInKb(multiMediaList);
            GoogleLogger.Api logBuilder =
                ImageAnalysis.logger
                    .atInfo()
                    .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                        "getDownsizedDisplayTypesAndDataList",
                        473,
                        "ImageAnalysis.java");
            String sizeText =
                String.format(Locale.getDefault(), "%.2f", Double.valueOf(size));
            Locale locale = Locale.getDefault();
            double totalSize = imageAnalysis.mediaSizeKb;
            // Reduction is computed as (total - reduced) * 100 / total; for example, 200 KB
            // reduced to 50 KB logs "75.00%". The value only affects this log line.
            logBuilder.log(
                "Downsized to %s KB, rate of deduction = %s",
                sizeText,
                String.format(
                    locale, "%.2f%%", Double.valueOf(((totalSize - size) * 100.0d) / totalSize)));
            // From here on, the reduced list replaces the full one as the data added to the media
            // info.
            imageDataSize = multiMediaList;
          }
          mediaInfoBuilder.addAllData(imageDataSize);
          mediaInfo = (MediaInfo) mediaInfoBuilder.build();
        }
        analysisResultBuilder.setMediaInfos(ImmutableList.of(mediaInfo));
        // Codes are added only for tests whose status is "fail", so a "pass" or "not_ready" test
        // contributes none.
        ImmutableList.Builder defectCodes = ImmutableList.builder();
        if (imageAnalysis.testStatuses.containsKey("display_color")) {
          if (((String) imageAnalysis.testStatuses.get("display_color")).equals("fail")) {
            defectCodes.add("T034");
          }
        }
        if (imageAnalysis.testStatuses.containsKey("display_line_defect")
            && ((String) imageAnalysis.testStatuses.get("display_line_defect")).equals("fail")) {
          defectCodes.add("T030");
        }
        analysisResultBuilder.setDefectCodes(defectCodes.build());
        analysisResult = analysisResultBuilder.build();
      }

      // The summary copies status and media from analysisResult; its details are a JSON array of
      // each log entry mapped through ResultMapper.TO_SUMMARY.
      AnalysisResultBuilder summaryBuilder = AnalysisResult.builder();
      summaryBuilder.setTestKey(ExecutionName.AUTO_DISPLAY.key);
      summaryBuilder.setStatus(analysisResult.status);
      summaryBuilder.setMediaInfos(analysisResult.mediaInfos);
      summaryBuilder.setTimestamp(Instant.now());
      summaryBuilder.setDetails(
          new Gson()
              .toJson(
                  autoChecker.logData.stream()
                      .map(ResultMapper.TO_SUMMARY)
                      .collect(ImmutableList.toImmutableList())));
      // A passing summary always carries an empty defect-code list, whatever analysisResult holds.
      summaryBuilder.setDefectCodes(
          analysisResult.status.equals("pass")
              ? ImmutableList.of()
              : analysisResult.defectCodes);
      // The test time is the current time shifted back by the checker's millisecond offset and
      // formatted with the checker's formatter.
      summaryBuilder.setTestTime(
          autoChecker.timeFormat.format(
              Instant.now().minusMillis(autoChecker.timeOffsetMillis).toEpochMilli()));

      resultBuilder.setAnalysisResults(ImmutableList.of(summaryBuilder.build()));
      resultBuilder.setDisplayLogData(this.displayAutoChecker.logData);
      // Every file of every pattern is read from displayDir into ImageData; this must happen
      // before FileUtils.cleanUp below removes that directory.
      resultBuilder.setImageDataList(
          (ImmutableList)
              this.displayPattenFiles.values().stream()
                  .flatMap(ImageAnalysisCollectors.LIST_STREAM)
                  .map(new AnalysisFunction(this, displayDir, 7))
                  .collect(ImmutableList.toImmutableList()));
      // Clearing the shared timestamp makes the next prepare generate a new one, so the next run
      // does not reuse these file names.
      timeStamp = "";
      this.activity.runOnUiThread(new UiRunnable(this, 11));
      FileUtils.cleanUp(displayDir);
    }
    return resultBuilder.build();
  }

  /**
   * Resolves the name against the given directory; an unreadable file yields ImageData with empty
   * data rather than an exception.
   */
  public ImageData lambdaReadPatternEntry(File dir, String path) {
    File file = new File(dir, path);
    ImageDataBuilder imageDataBuilder = ImageData.builder();
    imageDataBuilder.setPath(file.getPath());
    imageDataBuilder.setData(readImageFileData(file));
    return imageDataBuilder.build();
  }

  public void lambdaHideDisplayImage() {
    // Visibility 4 is View.INVISIBLE: the view is hidden but keeps its layout space.
    this.displayFullScreenImageView.setVisibility(4);
  }

  public void lambdaShowDisplayImage() {
    // Visibility 0 is View.VISIBLE, and the background is opaque black (0xFF000000).
    this.displayFullScreenImageView.setVisibility(0);
    this.displayFullScreenImageView.setBackgroundColor(-16777216);
  }

  @Override
  public RunnerResult prepare() {
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner",
            "prepare",
            79,
            "IdentifyDisplayDefectRunner.java")
        .log("Prepare to display Test");

    // The timestamp is set only when empty, so the first pattern step fixes it for all the
    // following steps until finish resets it.
    if (TextUtils.isEmpty(timeStamp)) {
      timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }
    this.displayPattenFiles = createDisplayPatternFileList(timeStamp);
    AnalysisConfigBuilder configBuilder = AnalysisConfig.builder();
    // Without a message, no checker is created and the configuration keeps its builder defaults,
    // but it is still published and the UI task is still posted.
    if (getMessageItems() != null) {
      this.currentDisplayPattern = this.messageItems.displayPattern;
      logger.atInfo()
        .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner",
           "prepare",
           90,
           "IdentifyDisplayDefectRunner.java")
        .log("Prepare to capture display pattern - %s", this.currentDisplayPattern);
      // The message's pattern must be one of the map's keys, since ImmutableList.copyOf does not
      // accept null.
      this.displayAutoChecker = new DisplayAutoChecker(
        activity,
        new PatternCallback(this, 2),
        this.messageItems.taskId,
        ImmutableList.copyOf(displayPattenFiles.get(this.messageItems.displayPattern)));

      // An empty profile leaves the builder's default profile in place.
      if (!this.messageItems.analysisProfile.isEmpty()) {
        configBuilder.setAnalysisProfile(this.messageItems.analysisProfile);
      }

      logger.atInfo()
        .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner",
           "prepare",
           101,
           "IdentifyDisplayDefectRunner.java")
        .log("Set test unit display size = %s",
           this.messageItems.parameters.getOrDefault("expectedDisplaySize", DEFAULT_DISPLAY_SIZE));
      // A non-numeric value makes Integer.parseInt throw NumberFormatException, which stops
      // prepare before the configuration is published.
      configBuilder.setExpectedDisplaySize(Integer.parseInt((String) this.messageItems.parameters.getOrDefault("expectedDisplaySize", DEFAULT_DISPLAY_SIZE)));

      // Both Canny thresholds are applied only as a pair; if just one is present, neither is set.
      if (this.messageItems.parameters.containsKey("cannyThreshold1")
          && this.messageItems.parameters.containsKey("cannyThreshold2")) {
        logger.atInfo()
          .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner",
             "prepare",
             114,
             "IdentifyDisplayDefectRunner.java")
          .log("Set test unit canny threshold1 = %s and canny threshold2 = %s",
             this.messageItems.parameters.get("cannyThreshold1"), this.messageItems.parameters.get("cannyThreshold2"));
        configBuilder.setCannyThreshold1(Float.parseFloat((String) this.messageItems.parameters.get("cannyThreshold1")));
        configBuilder.setCannyThreshold2(Float.parseFloat((String) this.messageItems.parameters.get("cannyThreshold2")));
      }

      if (this.messageItems.parameters.containsKey("edgeTolerance")) {
        logger.atInfo()
          .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner",
             "prepare",
             125,
             "IdentifyDisplayDefectRunner.java")
          .log("Set test unit edge tolerance = %s",
             this.messageItems.parameters.get("edgeTolerance"));
        configBuilder.setEdgeTolerance(Integer.parseInt((String) this.messageItems.parameters.get("edgeTolerance")));
      }

      if (this.messageItems.parameters.containsKey("cameraIso")) {
        logger.atInfo()
          .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner",
             "prepare",
             133,
             "IdentifyDisplayDefectRunner.java")
          .log("Set test unit camera ISO = %s",
             this.messageItems.parameters.get("cameraIso"));
        configBuilder.setCameraIso(Integer.parseInt((String) this.messageItems.parameters.get("cameraIso")));
      }

      if (this.messageItems.parameters.containsKey("cameraExposureTime")) {
        logger.atInfo()
          .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner",
             "prepare",
             141,
             "IdentifyDisplayDefectRunner.java")
          .log("Set test unit camera exposure time = %s",
             this.messageItems.parameters.get("cameraExposureTime"));
        configBuilder.setExposureTime(Long.parseLong((String) this.messageItems.parameters.get("cameraExposureTime")));
      }
    }
    // This configuration is global and replaced by every prepare; start and finish read it for
    // exposure, ISO and expected display size.
    AnalysisConfigHolder.current = configBuilder.build();
    activity.runOnUiThread(new UiRunnable(this, 10));

    return RunnerResult.empty();
  }

  @Override
  public RunnerResult start() {
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/IdentifyDisplayDefectRunner",
            "start",
            174,
            "IdentifyDisplayDefectRunner.java")
        .log("Start to capture display test pattern  - %s", this.currentDisplayPattern);

    // With no checker, because prepare had no message, capture is skipped, yet a STARTING result
    // is still built from messageItems.
    DisplayAutoChecker displayAutoChecker = this.displayAutoChecker;
    if (displayAutoChecker != null) {
      // Only the camera-session path is supported; any other checker mode throws
      // UnsupportedOperationException here.
      if (DisplayAutoChecker.usesCameraSession()) {
        // Manual exposure: auto-exposure off, fixed exposure time and ISO.
        CameraXOperation cameraSession = displayAutoChecker.cameraSession;
        CaptureRequestOptions.Builder optionsBuilder = new CaptureRequestOptions.Builder();
        optionsBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE, 0);
        optionsBuilder.setCaptureRequestOption(
            CaptureRequest.SENSOR_EXPOSURE_TIME, AnalysisConfigHolder.current.exposureTime);
        optionsBuilder.setCaptureRequestOption(
            CaptureRequest.SENSOR_SENSITIVITY, AnalysisConfigHolder.current.cameraIso);
        // The options are set on the session before startCapture, so that capture uses the
        // configured exposure time and ISO.
        cameraSession.setCaptureOptions(optionsBuilder.build());
        displayAutoChecker.cameraSession.startCapture(
            displayAutoChecker.cameraIdMapCache, displayAutoChecker.cameraIdMap);
      } else {
        throw new UnsupportedOperationException(
            "camera2 controller capture: another version's checker, see IdentifyDisplayDefectRunnerSpare");
      }
      activity.runOnUiThread(
          new UiRunnable(this.displayFullScreenImageView, 12));
    }
    // STARTING tells the caller that capture has begun; completion is reported later through
    // finish.
    RunnerResultBuilder resultBuilder = RunnerResult.builder();
    resultBuilder.setExecutionName(EXECUTION_NAME);
    resultBuilder.setState(RunnerState.STARTING);
    resultBuilder.setTaskId(messageItems.taskId);
    return resultBuilder.build();
  }

  @Override
  public ExecutionName getExecutionName() {
    return EXECUTION_NAME;
  }

  /**
   * Returns the raw field, so a null result means no step message has been set yet.
   */
  public RunnerResult getMessageItems() {
    return messageItems;
  }

  @Override
  public void setMessageItems(RunnerResult messageItems) {
    this.messageItems = messageItems;
  }

  /**
   * The test unit's step message, the form in which the paired units' messages arrive: this runner
   * reads it as its own message, with the pattern, the capture parameters and the test unit's
   * execution (see RunnerResult.of).
   */
  @Override
  public void setMessageItems(ExecutionResult message) {
    setMessageItems(RunnerResult.of(message));
  }
}
