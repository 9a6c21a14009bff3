package unnamed;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorResult;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImageLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePeakInfoResultData;
import com.google.android.apps.diagnosticstool.main.results.log.VibratorLogData;
import com.google.android.apps.diagnosticstool.main.results.log.VibratorLogData.Builder;

import java.util.Optional;
import java.util.stream.IntStream;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.regex.Pattern;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

/**
 * One Function whose behaviour is chosen by caseId. The cast types of first, second and input are
 * fixed by the case, so a wrong pairing fails at run time.
 */
public final class CheckerFunction implements Function {
  private final int caseId;
  public final Object first;
  public final Object second;

  public CheckerFunction(Object first, Object second, int caseId) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }

  @Override
  public Function andThen(Function after) {
    return Function.super.andThen(after);
  }

  @Override
  public Object apply(Object input) {
    switch (this.caseId) {
      // Returns the detected line count, or -1 in these cases: the key lists no file, the mask is
      // empty, the photo can't be read, the crop is empty, or detection throws.
      case 0: {
        String key = (String) input;
        DisplayAnalyzer analyzer = (DisplayAnalyzer) this.first;
        // analyzer.sizes must hold a list for key, since a missing entry throws here. Only the
        // first file in the list is checked.
        boolean present = ((List) analyzer.sizes.get(key)).stream().findFirst().isPresent();
        int lineCount = -1;
        if (present) {
          Object maskHolder = this.second;
          String directory = analyzer.directory;
          String displayPath = new File(directory, (String) ((List) analyzer.sizes.get(key)).get(0)).getPath();
          GoogleLogger detectorLogger = ImagePeakDetector.LOGGER;
          ((GoogleLogger.Api) ((GoogleLogger.Api) detectorLogger.atWarning())
              .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection",
              "getLinesInDisplay", 197, "ImagePeakDetection.java"))
              .log("Detect line defect with file - %s", displayPath);
          Optional mask = (Optional) maskHolder;
          if (mask.isEmpty()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) detectorLogger.atWarning())
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection",
                "getLinesInDisplay", 199, "ImagePeakDetection.java"))
                .log("Mask of display area is empty");
          } else {
            Optional displayPhoto = NativeImageAnalysis.readImage(displayPath);
            if (displayPhoto.isEmpty()) {
              ((GoogleLogger.Api) ((GoogleLogger.Api) detectorLogger.atWarning())
                  .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection",
                  "getLinesInDisplay", 204, "ImagePeakDetection.java"))
                  .log("Display photo is empty");
            } else {
              Object photo = displayPhoto.get();
              OpenCvMat maskMat = (OpenCvMat) mask.get();
              Optional displayPhotoCroppedToScreen = NativeImageAnalysis.cropToMask((OpenCvMat) photo, maskMat);
              if (displayPhotoCroppedToScreen.isEmpty()) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) detectorLogger.atWarning())
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection",
                    "getLinesInDisplay", 210, "ImagePeakDetection.java"))
                    .log("Unable to open display image file - %s", displayPath);
              } else {
                // String.replace changes every ".jpg" in the path, directories included. A path
                // without ".jpg" is left unchanged, so the write targets the source file itself.
                File combinedFile = new File(displayPath.replace(".jpg", "_Combined.jpg"));
                Object croppedPhoto = displayPhotoCroppedToScreen.get();
                String combinedPath = combinedFile.getAbsolutePath();
                NativeImageAnalysis.writeImage((OpenCvMat) croppedPhoto, combinedPath);
                // Thresholds always come from the default parameters, not from the analyzer.
                DisplayParameter params = DisplayParameterDefaults.defaultParameter;
                float cannyThreshold1 = params.cannyThreshold1;
                float cannyThreshold2 = params.cannyThreshold2;
                int edgeTolerance = params.edgeTolerance;
                ((GoogleLogger.Api) ((GoogleLogger.Api) NativeImageAnalysis.logger.atInfo())
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis",
                    "getLinesInDisplay", 169, "NativeImageAnalysis.java"))
                    .log("start getLinesInDisplay");
                if (!displayPhotoCroppedToScreen.isEmpty()) {
                  File lineImages = new File(displayPath.replace(".jpg", "_Lines.jpg"));
                  // Detection runs on the shared native executor, but this thread blocks on get()
                  // until it ends.
                  Future future = NativeImageAnalysis.executor.submit(new LineDetectionTask(displayPath, lineImages,
                      displayPhotoCroppedToScreen, cannyThreshold1, cannyThreshold2, edgeTolerance));
                  try {
                    lineCount = (Integer) future.get();
                  } catch (ExecutionException | InterruptedException e) {
                    // The line count stays -1 when detection fails.
                  }
                }
              }
            }
          }
        }
        return lineCount;
      }
      case 1: {
        String peakName = (String) input;
        Object name = this.second;
        // second is the name and input is the peak name; keep this argument order.
        return ((DisplayAnalyzer) this.first).findPeakRange((String) name, peakName);
      }
      case 2: {
        String fileName = (String) input;
        // second must be a present Optional, or get() throws NoSuchElementException.
        OpenCvMat displayMat = (OpenCvMat) ((Optional) this.second).get();
        DisplayAnalyzer analyzer = (DisplayAnalyzer) this.first;
        String path = (String) analyzer.resultsRecorder.primary + "/" + fileName;
        ImmutableList histogram = ((ImagePeakDetector) analyzer.resultsRecorder.secondary).getDisplayLuminosityHistogram(path, displayMat);
        // Casts the histogram to fog, so any other implementation throws ClassCastException.
        ImmutableList entries = (ImmutableList) IntStream.range(0, histogram.size()).mapToObj(new IndexedMapper(histogram, 3)).collect(ImmutableList.toImmutableList());
        return new FileHistogramData(fileName, entries);
      }
      case 3:
        // Returns a lazy Stream. Neither mapping runs until the caller consumes it.
        return ((List) ((Map.Entry) input).getValue()).stream().map(new FunctionDispatcher(this.second, 3))
            .map(new FunctionDispatcher(this.first, 4));
      case 4: {
        ExecutionName execution = ((VibratorChecker) this.first).executionConfig;
        Map.Entry entry = (Map.Entry) input;
        VibratorLogData.Builder builder = VibratorLogData.builder();
        builder.setExecutionName(execution);
        builder.setComponentId(String.valueOf(entry.getKey()));
        // Removes every "auto_" in the name, not just a leading one.
        builder.setTitle(execution.value.replace("auto_", ""));
        // Config, result and vibration data are all looked up by the same entry key, so the three
        // maps must share one key type.
        builder.setVibratorConfig((AutoVibratorProto.VibratorConfig) SharedMapHolder.snapshot().get(entry.getKey()));
        builder.setVibratorResult((AutoVibratorProto.VibratorResult) entry.getValue());
        Object key = entry.getKey();
        builder.setVibrationData((AutoVibratorProto.VibrationData) ((ImmutableMap) this.second).get(key));
        return builder.build();
      }
      case 5: {
        String key = (String) input;
        Pattern pattern = TextPatterns.PATTERN;
        // Bundle.getInt gives 0 for a missing key, and getString(0) then throws
        // Resources.NotFoundException.
        int resId = ((Bundle) this.second).getInt(key);
        return ((Context) this.first).getString(resId);
      }
      case 6: {
        String value = (String) input;
        GoogleLogger appLogger = DiagnosticsToolApplication.logger;
        Object template = this.second;
        String placeholder = ((CheckerItem) this.first).placeholder;
        // Every occurrence of the placeholder is replaced, not just the first.
        return ((String) template).replace(placeholder, value);
      }
      case 7: {
        String value = (String) input;
        GoogleLogger appLogger = DiagnosticsToolApplication.logger;
        Object template = this.second;
        String placeholder = ((CheckerItem) this.first).placeholder;
        return ((String) template).replace(placeholder, value);
      }
      case 8: {
        ImageLogData data = (ImageLogData) input;
        String componentId = data.getComponentId();
        ImmutableList componentIds = (ImmutableList) this.second;
        // Gives -1 when componentId is not in the list, and that value flows into both the
        // progress and the subtitle.
        int index = componentIds.indexOf(componentId);
        File file = new File(data.getFileFullPath());
        ResultDetailItemData.Builder builder = new ResultDetailItemData.Builder();
        builder.setTitle(data.getTitle());
        builder.titleIndex = TriageUtils.formatProgress(index, componentIds.size());
        // The 1-based position appears only when there are several components. For example, index
        // 0 of 3 gives "1/name.jpg", while a single component gives just "name.jpg".
        String subTitle = componentIds.size() > 1 ? index + 1 + File.separator + file.getName() : file.getName();
        Object contextHolder = this.first;
        builder.setSubTitle(subTitle);
        builder.setFileFullPath(data.getFileFullPath());
        builder.setFileExist(file.exists());
        builder.layoutType = 3;
        ArrayList alertInfoList = new ArrayList<>();
        ImagePeakInfoResultData darkestCriteria = data.getDarkestCriteria();
        Context context = (Context) contextHolder;
        // The darkest alert is added before the whitest one. A missing Optional adds nothing.
        Optional darkestAlert = PeakInfoResultProvider.buildPeakResult(context, R.string.auto_fingerprint_darkest_red_criteria_title, darkestCriteria);
        DispatchConsumer2 darkestConsumer = new DispatchConsumer2(alertInfoList, 15);
        if (true == darkestAlert.isPresent()) {
          Object alert = darkestAlert.get();
          ((List) darkestConsumer.target).add(alert);
        }
        Optional whitestAlert = PeakInfoResultProvider.buildPeakResult(context, R.string.auto_fingerprint_whitest_red_criteria_title, data.getWhitestCriteria());
        DispatchConsumer2 whitestConsumer = new DispatchConsumer2(alertInfoList, 15);
        if (true == whitestAlert.isPresent()) {
          Object alert = whitestAlert.get();
          ((List) whitestConsumer.target).add(alert);
        }
        builder.setAlertInfoList(ImmutableList.copyOf(alertInfoList));
        return builder.build();
      }
      case 9: {
        DisplayLogData data = (DisplayLogData) input;
        String displayPattern = data.getDisplayPattern();
        // Only logs with the same display pattern are counted, so the progress shows the position
        // within that pattern.
        ImmutableList componentIds = TriageUtils.groupAndSort((ImmutableList) ((Collection) this.second).stream()
            .filter(new DisplayPatternPredicate(displayPattern, 1))
            .collect(ImmutableList.toImmutableList()), new MappingFunction2(12));
        File file = new File(data.getDisplayResultData().getFileFullPath());
        ResultDetailItemData.Builder builder = new ResultDetailItemData.Builder();
        builder.setTitle(displayPattern);
        builder.titleIndex = TriageUtils.formatProgress(componentIds.indexOf(data.getComponentId()), componentIds.size());
        builder.setSubTitle(file.getName());
        builder.layoutType = 4;
        builder.setFileExist(file.exists());
        builder.setFileFullPath(data.getDisplayResultData().getFileFullPath());
        ImmutableList<String> displayResultTypeList = data.getDisplayResultData().getDisplayResultTypeList();
        ImmutableList alertInfoList;
        // A pass entry wins over any failure types also in the list.
        if (displayResultTypeList.contains("Display test passed")) {
          alertInfoList = ImmutableList.of();
        } else {
          Object contextHolder = this.first;
          DeviceInfo.Builder alertBuilder = new DeviceInfo.Builder(null);
          alertBuilder.setTitle("");
          // "Display area not found" picks one message, and every other failure shares the second
          // one. Either way there is a single alert.
          int messageId = displayResultTypeList.contains("Display area not found") ? R.string.auto_display_failed_display_not_found_msg : R.string.auto_display_failed_background_not_found_msg;
          alertBuilder.setMessage(((Context) contextHolder).getString(messageId));
          alertBuilder.errorPercentage = ErrorPercentage.GREATER_THAN_TEN;
          alertInfoList = ImmutableList.of(alertBuilder.build());
        }
        builder.setAlertInfoList(alertInfoList);
        return builder.build();
      }
      case 10: {
        VibratorLogData data = (VibratorLogData) input;
        String componentId = data.getComponentId();
        ImmutableList componentIds = (ImmutableList) this.second;
        String progress = TriageUtils.formatProgress(componentIds.indexOf(componentId), componentIds.size());
        ResultDetailItemData.Builder builder = new ResultDetailItemData.Builder();
        builder.setTitle(data.getTitle());
        builder.titleIndex = progress;
        builder.setSubTitle("");
        builder.layoutType = 5;
        builder.setFileExist(false);
        builder.setFileFullPath(progress);
        List alertInfoList = new ArrayList<>();
        boolean mainFrequencyResult = data.getVibratorResult().getMainFrequencyResult();
        Object contextHolder = this.first;
        // Each failed check adds one alert, in the order main frequency, RMS minimum, RMS error.
        // This gives zero to three alerts.
        if (!mainFrequencyResult) {
          DeviceInfo.Builder alertBuilder = new DeviceInfo.Builder(null);
          alertBuilder.setTitle("");
          alertBuilder.setMessage(((Context) contextHolder).getString(R.string.auto_vibrator_main_frequency_title));
          alertBuilder.errorPercentage = ErrorPercentage.GREATER_THAN_TEN;
          alertInfoList.add(alertBuilder.build());
        }
        if (!data.getVibratorResult().getRmsMinimumResult()) {
          DeviceInfo.Builder alertBuilder = new DeviceInfo.Builder(null);
          alertBuilder.setTitle("");
          alertBuilder.setMessage(((Context) contextHolder).getString(R.string.auto_vibrator_rms_minimum_title));
          alertBuilder.errorPercentage = ErrorPercentage.GREATER_THAN_TEN;
          alertInfoList.add(alertBuilder.build());
        }
        if (!data.getVibratorResult().getRmsErrorResult()) {
          DeviceInfo.Builder alertBuilder = new DeviceInfo.Builder(null);
          alertBuilder.setTitle("");
          alertBuilder.setMessage(((Context) contextHolder).getString(R.string.auto_vibrator_rms_max_loop_error_title));
          alertBuilder.errorPercentage = ErrorPercentage.GREATER_THAN_TEN;
          alertInfoList.add(alertBuilder.build());
        }
        builder.setAlertInfoList(ImmutableList.copyOf(alertInfoList));
        return builder.build();
      }
      default: {
        // Any caseId not listed above lands here. The Uri comes from second, and input is not
        // read.
        Uri uri = (Uri) input;
        Object contentUri = this.second;
        Object resolver = this.first;
        return new ContentUriSource((ContentResolver) resolver, (Uri) contentUri);
      }
    }
  }

  public Function compose(Function before) {
    return Function.super.compose(before);
  }

  /**
   * Takes second before first, the reverse of the three-argument constructor; marker is not
   * stored.
   */
  public CheckerFunction(Object second, Object first, int caseId, byte[] marker) {
    this.caseId = caseId;
    this.second = second;
    this.first = first;
  }
}
