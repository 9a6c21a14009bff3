/*
 * Turns one entry of image file path to PeakInfo into an ImageLogData record for the analyzer's
 * camera test. The record carries the test type, a title, the file path, the parent folder name
 * and two criteria blocks. One block checks the darkest peak index against black-level bounds and
 * the other checks the whitest against white-level bounds. Bounds come from ImageAnalysis, chosen
 * by the stored flag and the entry's physical camera id, and the same auto-mode log string goes on
 * every record this mapper builds.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.ImageLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImageLogData.Builder;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePeakInfoResultData;


import java.io.File;
import java.util.Map;
import java.util.function.Function;

public final class ImageLogDataMapper implements Function {
  public final CameraAutoChecker analyzer;
  public final boolean upperBound;
  public final String autoModeLog;

  public ImageLogDataMapper(CameraAutoChecker analyzer, boolean lowerBound, String str) {
    this.analyzer = analyzer;
    // The field upperBound keeps the constructor's lowerBound argument, and its only use is as the
    // first argument of the ImageAnalysis bound lookups.
    this.upperBound = lowerBound;
    this.autoModeLog = str;
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    File file = new File((String) entry.getKey());
    String physicalCameraId = ((PeakInfo) entry.getValue()).physicalCameraId;
    CameraAutoChecker analyzer = this.analyzer;
    ImageLogData.Builder imageLogDataBuilder = ImageLogData.builder();
    TestType cameraType = analyzer.cameraType;
    imageLogDataBuilder.setExecutionName(cameraType);
    // The type's value with "auto_" removed, so "auto_x" becomes "x".
    imageLogDataBuilder.setTitle(cameraType.value.replace("auto_", ""));
    imageLogDataBuilder.setFileFullPath(file.toString());
    // The component id is the name of the file's parent folder; a path without a parent makes
    // getParentFile return null and this line throw.
    imageLogDataBuilder.setComponentId(file.getParentFile().getName());
    ImagePeakInfoResultData.Builder imageLogDataBuilder2 = ImagePeakInfoResultData.builder();
    imageLogDataBuilder2.setMostPixelIndex(((PeakInfo) entry.getValue()).mostDarkPixelIndex);
    boolean upperBound = this.upperBound;
    imageLogDataBuilder2.setLowerBound(ImageAnalysis.getMinBlackLevel(upperBound, physicalCameraId));
    imageLogDataBuilder2.setUpperBound(ImageAnalysis.getMaxBlackLevel(upperBound, physicalCameraId));
    // The result is "pass" only when isInRange accepts the index within the black bounds; the
    // white check below states the same test in the opposite form.
    imageLogDataBuilder2.setResult(true != ImageAnalysis.isInRange(((PeakInfo) entry.getValue()).mostDarkPixelIndex, ImageAnalysis.getMinBlackLevel(upperBound, physicalCameraId), ImageAnalysis.getMaxBlackLevel(upperBound, physicalCameraId)) ? "fail" : "pass");
    imageLogDataBuilder.setDarkestCriteria(imageLogDataBuilder2.build());
    ImagePeakInfoResultData.Builder imageLogDataBuilder3 = ImagePeakInfoResultData.builder();
    imageLogDataBuilder3.setMostPixelIndex(((PeakInfo) entry.getValue()).mostWhitePixelIndex);
    imageLogDataBuilder3.setLowerBound(ImageAnalysis.getMinWhiteLevel(upperBound, physicalCameraId));
    imageLogDataBuilder3.setUpperBound(ImageAnalysis.getMaxWhiteLevel(upperBound, physicalCameraId));
    imageLogDataBuilder3.setResult(true == ImageAnalysis.isInRange(((PeakInfo) entry.getValue()).mostWhitePixelIndex, ImageAnalysis.getMinWhiteLevel(upperBound, physicalCameraId), ImageAnalysis.getMaxWhiteLevel(upperBound, physicalCameraId)) ? "pass" : "fail");
    imageLogDataBuilder.setWhitestCriteria(imageLogDataBuilder3.build());
    imageLogDataBuilder.setAutoModeLog(this.autoModeLog);
    return imageLogDataBuilder.build();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
