package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorResult;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;
import com.google.android.apps.diagnosticstool.main.results.log.ImageLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePeakInfoResultData;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.regex.Pattern;
import com.google.common.collect.ImmutableMap;

/**
 * Cases of CheckerFunction that nothing in the tree creates with this class's constructors (kinds made: 6, 7, 9, 10; DisplayRunner's 15-20 go through a two-argument constructor this class does not have): another version's display line count (NativeImageAnalysis.cropToMask), vibrator log rows (ExecutionName as the log's TestType), text patterns, fingerprint peak rows and the content-URI source; kept out of the build.
 */
final class CheckerFunctionSpare {

    // kind 0
    static void kind_0() {
        String key = (String) input;
        DisplayAnalyzer analyzer = (DisplayAnalyzer) this.first;
        // analyzer.sizes must hold a list for key, since a missing entry throws here. Only the
        // first file in the list is checked.
        boolean present = Collection$_EL.stream((List) analyzer.sizes.get(key)).findFirst().isPresent();
        int lineCount = -1;
        if (present) {
          Object maskHolder = this.second;
          String directory = analyzer.directory;
          String displayPath = new File(directory, (String) ((List) analyzer.sizes.get(key)).get(0)).getPath();
          fpj detectorLogger = ImagePeakDetector.LOGGER;
          ((fpq) ((fpq) detectorLogger.f())
              .i("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection",
              "getLinesInDisplay", 197, "ImagePeakDetection.java"))
              .u("Detect line defect with file - %s", displayPath);
          Optional mask = (Optional) maskHolder;
          if (mask.isEmpty()) {
            ((fpq) ((fpq) detectorLogger.f())
                .i("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection",
                "getLinesInDisplay", 199, "ImagePeakDetection.java"))
                .r("Mask of display area is empty");
          } else {
            Optional displayPhoto = NativeImageAnalysis.readImage(displayPath);
            if (displayPhoto.isEmpty()) {
              ((fpq) ((fpq) detectorLogger.f())
                  .i("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection",
                  "getLinesInDisplay", 204, "ImagePeakDetection.java"))
                  .r("Display photo is empty");
            } else {
              Object photo = displayPhoto.get();
              OpenCvMat maskMat = (OpenCvMat) mask.get();
              Optional displayPhotoCroppedToScreen = NativeImageAnalysis.cropToMask((OpenCvMat) photo, maskMat);
              if (displayPhotoCroppedToScreen.isEmpty()) {
                ((fpq) ((fpq) detectorLogger.f())
                    .i("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection",
                    "getLinesInDisplay", 210, "ImagePeakDetection.java"))
                    .u("Unable to open display image file - %s", displayPath);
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
                ((fpq) ((fpq) NativeImageAnalysis.logger.d())
                    .i("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis",
                    "getLinesInDisplay", 169, "NativeImageAnalysis.java"))
                    .r("start getLinesInDisplay");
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

    // kind 4
    static void kind_4() {
        ExecutionName execution = ((VibratorChecker) this.first).executionConfig;
        Map.Entry entry = (Map.Entry) input;
        VibratorLogData$Builder builder = VibratorLogData.builder();
        builder.setExecutionName(execution);
        builder.setComponentId(String.valueOf(entry.getKey()));
        // Removes every "auto_" in the name, not just a leading one.
        builder.setTitle(execution.value.replace("auto_", ""));
        // Config, result and vibration data are all looked up by the same entry key, so the three
        // maps must share one key type.
        builder.setVibratorConfig((AutoVibratorProto$VibratorConfig) SharedMapHolder.snapshot().get(entry.getKey()));
        builder.setVibratorResult((AutoVibratorProto$VibratorResult) entry.getValue());
        Object key = entry.getKey();
        builder.setVibrationData((AutoVibratorProto$VibrationData) ((fls) this.second).get(key));
        return builder.build();
    }

    // kind 5
    static void kind_5() {
        String key = (String) input;
        Pattern pattern = TextPatterns.PATTERN;
        // Bundle.getInt gives 0 for a missing key, and getString(0) then throws
        // Resources.NotFoundException.
        int resId = ((Bundle) this.second).getInt(key);
        return ((Context) this.first).getString(resId);
    }

    // kind 8
    static void kind_8() {
        ImageLogData data = (ImageLogData) input;
        String componentId = data.getComponentId();
        flm componentIds = (flm) this.second;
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
        Optional darkestAlert = PeakInfoResultProvider.buildPeakResult(context, 2132082823, darkestCriteria);
        DispatchConsumer2 darkestConsumer = new DispatchConsumer2(alertInfoList, 15);
        if (true == darkestAlert.isPresent()) {
          Object alert = darkestAlert.get();
          ((List) darkestConsumer.target).add(alert);
        }
        Optional whitestAlert = PeakInfoResultProvider.buildPeakResult(context, 2132082833, data.getWhitestCriteria());
        DispatchConsumer2 whitestConsumer = new DispatchConsumer2(alertInfoList, 15);
        if (true == whitestAlert.isPresent()) {
          Object alert = whitestAlert.get();
          ((List) whitestConsumer.target).add(alert);
        }
        builder.setAlertInfoList(flm.o(alertInfoList));
        return builder.build();
    }

    // default
    static void caseDefault() {
        // Any caseId not listed above lands here. The Uri comes from second, and input is not
        // read.
        Uri uri = (Uri) input;
        Object contentUri = this.second;
        Object resolver = this.first;
        return new ContentUriSource((ContentResolver) resolver, (Uri) contentUri);
    }
}
