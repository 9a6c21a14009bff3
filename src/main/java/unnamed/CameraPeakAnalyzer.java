package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Turns camera capture files into dark and white histogram peaks per file, plus a pass or fail
 * result with the histograms attached. resultBuilder must exist before parsePeakInfo or
 * processSingleImage runs; buildTestResult creates it.
 */
public final class CameraPeakAnalyzer {
  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis");
  public final ImagePeakDetector peakDetector;
  public ImmutableMap peakInfos = ImmutableMap.of();
  public GeneratedMessageLite.Builder resultBuilder;
  private final Activity activity;
  private double dataSizeKb;

  public CameraPeakAnalyzer(Activity activity) {
    this.activity = activity;
    this.peakDetector = new ImagePeakDetector(activity);
  }

  /**
   * Chooses the front or rear key by the flag. CameraThresholdConfig returns 0 for any key it
   * lacks, so an unconfigured threshold reads as 0.
   */
  public static int getMaxBlackThreshold(boolean isFrontCamera, String cameraId) {
    if (isFrontCamera) {
      return CameraThresholdConfig.getThreshold(cameraId, "front_camera_max_black");
    }
    return CameraThresholdConfig.getThreshold(cameraId, "rear_camera_max_black");
  }

  public static int getMaxWhiteThreshold(boolean isFrontCamera, String cameraId) {
    if (isFrontCamera) {
      return CameraThresholdConfig.getThreshold(cameraId, "front_camera_max_white");
    }
    return CameraThresholdConfig.getThreshold(cameraId, "rear_camera_max_white");
  }

  public static int getMinBlackThreshold(boolean isFrontCamera, String cameraId) {
    if (isFrontCamera) {
      return CameraThresholdConfig.getThreshold(cameraId, "front_camera_min_black");
    }
    return CameraThresholdConfig.getThreshold(cameraId, "rear_camera_min_black");
  }

  public static int getMinWhiteThreshold(boolean isFrontCamera, String cameraId) {
    if (isFrontCamera) {
      return CameraThresholdConfig.getThreshold(cameraId, "front_camera_min_white");
    }
    return CameraThresholdConfig.getThreshold(cameraId, "rear_camera_min_white");
  }

  /**
   * Only the first path is read. Every entry in its parent directory is returned, not just the
   * paths in the list.
   */
  public static ImmutableList listSiblingFiles(List list) {
    return ImmutableList.copyOf(new File((String) list.get(0)).getParentFile().listFiles());
  }

  /**
   * Both ends are inclusive: isInRange(5, 5, 10) and isInRange(10, 5, 10) are both true.
   */
  public static boolean isInRange(int value, int min, int max) {
    if (value >= min && value <= max) {
      return true;
    }
    return false;
  }

  /**
   * Separators go only between keys, so keys "0" and "2" give "0,2" and an empty map gives "".
   */
  public static final String joinKeys(ImmutableMap imagesByCamera) {
    Iterable keys = imagesByCamera.keySet();
    StringBuilder builder = new StringBuilder();
    Iterator iterator = keys.iterator();
    if (iterator.hasNext()) {
      while (true) {
        builder.append((CharSequence) iterator.next());
        if (!iterator.hasNext()) {
          break;
        }
        builder.append((CharSequence) ",");
      }
    }
    return builder.toString();
  }

  public static final String joinFilteredNames(ImmutableMap peakInfoMap, boolean isFrontCamera) {
    // A non-empty result means at least one entry passed the filter, and buildTestResult reports
    // that as a failure.
    return (String) peakInfoMap.values().stream().filter(new SensorWakeUpFilter(isFrontCamera, 1)).map(new IndexedFunction(7)).collect(Collectors.joining(","));
  }

  private static String getMimeType(String path) {
    return Strings.nullToEmpty(URLConnection.guessContentTypeFromName(new File(path).getName()));
  }

  /**
   * resultBuilder is replaced first because parsePeakInfo writes into it and buildMultimediaResult
   * reads it back. The outcome is a fail listing the camera ids when no peaks were found, a fail
   * listing the filtered names, or otherwise a pass. Only the rear-camera path is used here.
   */
  public final CheckResult2 buildTestResult(ImmutableMap imagesByCamera) {
    this.resultBuilder = ItemList.DEFAULT_INSTANCE.createBuilder();
    ImmutableMap parsedPeakInfos = parsePeakInfo(imagesByCamera, false, null);
    this.peakInfos = parsedPeakInfos;
    if (parsedPeakInfos.isEmpty()) {
      ResultBuilder checkResult = CheckResult2.builder();
      checkResult.setStatus("fail");
      checkResult.setErrorCode("CAMERA_GET_PEAK_INFO_FAIL");
      checkResult.setDetails(joinKeys(imagesByCamera));
      return checkResult.build();
    }
    String joinFilteredNames = joinFilteredNames(this.peakInfos, false);
    if (!TextUtils.isEmpty(joinFilteredNames)) {
      ResultBuilder checkResult = CheckResult2.builder();
      checkResult.setStatus("fail");
      checkResult.setMultimediaInfo(buildMultimediaResult("fail", false));
      checkResult.setDetails(joinFilteredNames);
      return checkResult.build();
    }
    ResultBuilder checkResult = CheckResult2.builder();
    checkResult.setStatus("pass");
    checkResult.setMultimediaInfo(buildMultimediaResult("pass", false));
    return checkResult.build();
  }

  /**
   * Only a "pass" result is downsized. Entries are grouped, each group is reduced, and the list is
   * rebuilt under the same label. Any other status returns the full list.
   */
  public final ImmutableList buildMultimediaResult(String status, boolean isFrontCamera) {
    ItemList itemList = (ItemList) this.resultBuilder.build();
    this.dataSizeKb = ResultUtils.sumDoubles(itemList.entries);
    ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis", "getMultimediaAnalysisInfo", 188, "ImageAnalysis.java")).log("%s test : multimedia data size = %s KB.", true != isFrontCamera ? "Rear camera" : "Front camera", String.format(Locale.getDefault(), "%.2f", Double.valueOf(this.dataSizeKb)));
    if (TextUtils.equals(status, "pass")) {
      String label = itemList.label;
      ByteString labelBytes = ByteString.copyFromUtf8(label);
      ImmutableList downsized = (ImmutableList) (((Map) itemList.entries.stream().collect(Collectors.groupingBy(new IndexedFunction(8)))).values()).stream().map(new IndexedFunction(9)).collect(ImmutableList.toImmutableList());
      double downsizedKb = ResultUtils.sumDoubles(downsized);
      GoogleLogger.Api downsizeLog = (GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis", "getDownsizedMultimediaAnalysisInfo", 263, "ImageAnalysis.java");
      String format = String.format(Locale.getDefault(), "%.2f", Double.valueOf(downsizedKb));
      Locale locale = Locale.getDefault();
      double totalKb = this.dataSizeKb;
      // Deduction is (total - downsized) * 100 / total, so 200 KB down to 50 KB logs 75.00%. A
      // total of 0 logs NaN, since this is double arithmetic.
      downsizeLog.log("Downsized to %s KB, rate of deduction = %s", format, String.format(locale, "%.2f%%", Double.valueOf((totalKb - downsizedKb) * 100.0d / totalKb)));
      GeneratedMessageLite.Builder createBuilder = ItemList.DEFAULT_INSTANCE.createBuilder();
      createBuilder.copyOnWrite();
      ItemList newItemList = (ItemList) createBuilder.instance;
      label.getClass();
      newItemList.label = label;
      createBuilder.copyOnWrite();
      ItemList encodedItemList = (ItemList) createBuilder.instance;
      // The label's bytes must be valid UTF-8 before they replace the label set just above.
      ItemList.checkByteStringIsUtf8(labelBytes);
      encodedItemList.label = labelBytes.toStringUtf8();
      createBuilder.a(downsized);
      itemList = (ItemList) createBuilder.build();
    }
    return ImmutableList.of(itemList);
  }

  /**
   * Returns an empty map for empty input. The MIME type of the first camera's first path becomes
   * the label for every series. Each readable file beside each camera's first image is keyed by
   * its path. Unreadable files and empty histograms are skipped.
   */
  public final ImmutableMap parsePeakInfo(ImmutableMap imagesByCamera, boolean useMask, OpenCvMat openCvMat) {
    if (!imagesByCamera.isEmpty()) {
      ImmutableMap.Builder peakInfoMap = ImmutableMap.builderWithExpectedSize(4);
      GeneratedMessageLite.Builder protoBuilder = this.resultBuilder;
      String mimeType = getMimeType((String) ((List) imagesByCamera.values().stream().findFirst().get()).get(0));
      protoBuilder.copyOnWrite();
      ItemList itemList = (ItemList) protoBuilder.instance;
      ItemList defaultItemList = ItemList.DEFAULT_INSTANCE;
      itemList.label = mimeType;
      for (int i = 0; i < imagesByCamera.size(); i++) {
        String cameraId = (String) ((Map.Entry) imagesByCamera.entrySet().asList().get(i)).getKey();
        ImmutableList siblingFiles = listSiblingFiles((List) ((Map.Entry) imagesByCamera.entrySet().asList().get(i)).getValue());
        int fileCount = siblingFiles.size();
        for (int j = 0; j < fileCount; j++) {
          File file = (File) siblingFiles.get(j);
          // "_SA.jpg" files and directories are never analysed.
          if (!file.getName().endsWith("_SA.jpg") && !file.isDirectory()) {
            Bitmap bitmap = null;
            try {
              bitmap = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), Uri.fromFile(file));
            } catch (IOException e) {
              AudioTextUtils.logWithCause(LOGGER.atSevere(), "parsePeakInfo", "com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis", "parsePeakInfo", '\u0151', "ImageAnalysis.java", e);
            }
            if (bitmap != null) {
              // With useMask set, openCvMat must be non-null, because its data is read. A mask of
              // a different size yields an empty histogram, and the file is skipped.
              ImmutableList histogram = useMask ? this.peakDetector.getDisplayLuminosityHistogram(file.getPath(), openCvMat) : this.peakDetector.computeHistogram(bitmap);
              if (!histogram.isEmpty()) {
                PeakInfoBuilder peakInfoBuilder = new PeakInfoBuilder();
                peakInfoBuilder.setPhysicalCameraId(cameraId);
                // Sub-list positions are shifted back to histogram bins by the range start.
                ImmutableList darkRange = histogram.subList(3, 100);
                // subList end is exclusive, so the dark peak is searched in bins 3 to 99, and bins
                // 0 to 2 can never be it.
                int darkPeakAmount = ((Integer) darkRange.stream().max(new IntComparator(8)).get()).intValue();
                PeakValueFilter darkPeakFilter = new PeakValueFilter(darkRange, darkPeakAmount, 1);
                // The lowest bin holding the maximum wins ties. A maximum at positions 10 and 40
                // gives bin 13.
                int darkPeakIndex = IntStream.range(0, darkRange.size()).filter(darkPeakFilter).min().getAsInt() + 3;
                peakInfoBuilder.setMostDarkPixelAmount(darkPeakAmount);
                peakInfoBuilder.setMostDarkPixelIndex(darkPeakIndex);
                // This covers bins 100 to 254, so bin 255 never counts as the white peak.
                ImmutableList whiteRange = histogram.subList(100, 255);
                int whitePeakAmount = ((Integer) whiteRange.stream().max(new IntComparator(8)).get()).intValue();
                PeakValueFilter whitePeakFilter = new PeakValueFilter(whiteRange, whitePeakAmount, 0);
                // The highest bin holding the maximum wins ties. Position 154 maps to bin 254.
                int whitePeakIndex = IntStream.range(0, whiteRange.size()).filter(whitePeakFilter).max().getAsInt() + 100;
                peakInfoBuilder.setMostWhitePixelAmount(whitePeakAmount);
                peakInfoBuilder.setMostWhitePixelIndex(whitePeakIndex);
                PeakInfo peakInfo = peakInfoBuilder.build();
                peakInfoMap.put(file.getPath(), peakInfo);
                GeneratedMessageLite.Builder currentResultBuilder = this.resultBuilder;
                GeneratedMessageLite.Builder createBuilder = FloatSeries.DEFAULT_INSTANCE.createBuilder();
                TestType testType = TestType.AUTO_FOCUS;
                createBuilder.copyOnWrite();
                ((FloatSeries) createBuilder.instance).sampleCount = testType.getNumber();
                String path = file.getPath();
                createBuilder.copyOnWrite();
                FloatSeries floatSeries = (FloatSeries) createBuilder.instance;
                path.getClass();
                floatSeries.name = path;
                // The full histogram, not the sub-ranges, is stored, under the file's path.
                createBuilder.c((Iterable) histogram.stream().map(new IndexedFunction(6)).collect(ImmutableList.toImmutableList()));
                currentResultBuilder.b((FloatSeries) createBuilder.build());
              }
            }
          }
        }
      }
      return peakInfoMap.buildOrThrow();
    }
    return ImmutableMap.of();
  }

  /**
   * Records -1 for all four peak values of the first image path without reading the image. This
   * replaces peakInfos and adds a series with no values. resultBuilder must already exist.
   */
  public final void processSingleImage(Map.Entry entry) {
    String imagePath = (String) ((List) entry.getValue()).get(0);
    ImmutableMap.Builder peakInfoMap = ImmutableMap.builderWithExpectedSize(4);
    PeakInfoBuilder peakInfoBuilder = new PeakInfoBuilder();
    peakInfoBuilder.setPhysicalCameraId((String) entry.getKey());
    peakInfoBuilder.setMostDarkPixelIndex(-1);
    peakInfoBuilder.setMostDarkPixelAmount(-1);
    peakInfoBuilder.setMostWhitePixelIndex(-1);
    peakInfoBuilder.setMostWhitePixelAmount(-1);
    peakInfoMap.put(imagePath, peakInfoBuilder.build());
    this.peakInfos = peakInfoMap.buildOrThrow();
    GeneratedMessageLite.Builder protoBuilder = this.resultBuilder;
    String mimeType = getMimeType(imagePath);
    protoBuilder.copyOnWrite();
    ItemList itemList = (ItemList) protoBuilder.instance;
    ItemList defaultItemList = ItemList.DEFAULT_INSTANCE;
    itemList.label = mimeType;
    GeneratedMessageLite.Builder createBuilder = FloatSeries.DEFAULT_INSTANCE.createBuilder();
    TestType testType = TestType.AUTO_FOCUS;
    createBuilder.copyOnWrite();
    ((FloatSeries) createBuilder.instance).sampleCount = testType.getNumber();
    createBuilder.copyOnWrite();
    FloatSeries floatSeries = (FloatSeries) createBuilder.instance;
    imagePath.getClass();
    floatSeries.name = imagePath;
    protoBuilder.b((FloatSeries) createBuilder.build());
  }
}
