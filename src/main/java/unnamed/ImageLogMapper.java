/*
 * Turns one map entry, a file path paired with its PeakInfo, into an ImageLogData record. The
 * checker supplies the camera type, and the stored flag plus the entry's physical camera id select
 * the dark and white thresholds from CameraPeakAnalyzer. Each of the two peak checks is recorded
 * with its bounds and a "pass" or "fail" string. All fields are set once in the constructor, so
 * one instance can map many entries.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.ImageLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePeakInfoResultData;


import java.io.File;
import java.util.Map;
import java.util.function.Function;

public final class ImageLogMapper implements Function {
    public final CameraAutoChecker checker;
    public final boolean cameraFlag;
    public final String autoModeLog;

    public ImageLogMapper(CameraAutoChecker cameraAutoChecker, boolean cameraFlag, String autoModeLog) {
        this.checker = cameraAutoChecker;
        this.cameraFlag = cameraFlag;
        this.autoModeLog = autoModeLog;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Map.Entry with a String key and a PeakInfo value; any other type
        // fails with ClassCastException at the cast.
        Map.Entry entry = (Map.Entry) obj;
        File file = new File((String) entry.getKey());
        String physicalCameraId = ((PeakInfo) entry.getValue()).physicalCameraId;
        CameraAutoChecker cameraAutoChecker = this.checker;
        ImageLogData.Builder builder = ImageLogData.builder();
        TestType executionName = cameraAutoChecker.cameraType;
        builder.setExecutionName(executionName);
        // Removes every "auto_" in the type value, so a value "auto_x" gives the title "x".
        builder.setTitle(executionName.value.replace("auto_", ""));
        builder.setFileFullPath(file.toString());
        // The component id is the name of the image's parent folder, so ".../cam2/img.jpg" gives
        // "cam2". A bare file name has no parent, getParentFile returns null, and this line throws
        // NullPointerException.
        builder.setComponentId(file.getParentFile().getName());
        ImagePeakInfoResultData.Builder darkestBuilder = ImagePeakInfoResultData.builder();
        darkestBuilder.setMostPixelIndex(((PeakInfo) entry.getValue()).mostDarkPixelIndex);
        boolean flag = this.cameraFlag;
        darkestBuilder.setLowerBound(CameraPeakAnalyzer.getMinBlackThreshold(flag, physicalCameraId));
        darkestBuilder.setUpperBound(CameraPeakAnalyzer.getMaxBlackThreshold(flag, physicalCameraId));
        // The verdict calls the same two threshold lookups again with the same flag and id that
        // filled the bounds above.
        darkestBuilder.setResult(CameraPeakAnalyzer.isInRange(((PeakInfo) entry.getValue()).mostDarkPixelIndex, CameraPeakAnalyzer.getMinBlackThreshold(flag, physicalCameraId), CameraPeakAnalyzer.getMaxBlackThreshold(flag, physicalCameraId)) ? "pass" : "fail");
        builder.setDarkestCriteria(darkestBuilder.build());
        ImagePeakInfoResultData.Builder whitestBuilder = ImagePeakInfoResultData.builder();
        whitestBuilder.setMostPixelIndex(((PeakInfo) entry.getValue()).mostWhitePixelIndex);
        whitestBuilder.setLowerBound(CameraPeakAnalyzer.getMinWhiteThreshold(flag, physicalCameraId));
        whitestBuilder.setUpperBound(CameraPeakAnalyzer.getMaxWhiteThreshold(flag, physicalCameraId));
        // Works the same way as the darkest check, but compares the whitest peak index with the
        // white thresholds.
        whitestBuilder.setResult(CameraPeakAnalyzer.isInRange(((PeakInfo) entry.getValue()).mostWhitePixelIndex, CameraPeakAnalyzer.getMinWhiteThreshold(flag, physicalCameraId), CameraPeakAnalyzer.getMaxWhiteThreshold(flag, physicalCameraId)) ? "pass" : "fail");
        builder.setWhitestCriteria(whitestBuilder.build());
        builder.setAutoModeLog(this.autoModeLog);
        return builder.build();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
