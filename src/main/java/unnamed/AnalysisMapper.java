package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayResultData;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/**
 * The golden unit's display analysis steps over patterns and captures, chosen by kind:
 * <ul>
 *   <li>14: a pattern name to its peak range (ColorPatternPeakInfo), the rounded means of its
 *       captures' bounds (0 to 0 without a capture);
 *   <li>15: a pattern name to its capture file names (a Stream);
 *   <li>16: a pattern name to one (pattern, file name) pair per capture (a Stream);
 *   <li>17: a DisplayPattern to the ImageItem of its first capture, the one a passing result keeps;
 *   <li>18: a (pattern, file name) pair to the capture's display log.
 * </ul>
 * The captures' histograms are the analysis' imageItems; the line counts are its
 * lineDefectResults; the expected display size is the published AnalysisConfig's.
 */
public final class AnalysisMapper implements Function {
    private final ImageAnalysis analysis;
    private final int kind;

    public AnalysisMapper(ImageAnalysis analysis, int kind) {
        this.analysis = analysis;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 14:
                return colorResult((String) input);
            case 15:
                return analysis.fileNames((String) input);
            case 16:
                return analysis.logEntries((String) input);
            case 17: {
                String pattern = ((DisplayPattern) input).patternName;
                String fileName = (String) analysis.fileNames(pattern).findFirst().orElse("");
                return imageItem(fileName).orElse(ImageItem.withoutHistogram(fileName));
            }
            case 18:
                return displayLog((Map.Entry) input);
            default:
                throw new IllegalArgumentException("AnalysisMapper: no mapping of kind " + kind);
        }
    }

    /** The ImageItem of a capture, if its histogram was taken. */
    private Optional<ImageItem> imageItem(String fileName) {
        for (Object item : analysis.imageItems) {
            if (((ImageItem) item).fileName.equals(fileName)) {
                return Optional.of((ImageItem) item);
            }
        }
        return Optional.empty();
    }

    /** A capture's peak range; 0 to 0 when its histogram was not taken. */
    private ColorPatternPeakInfo peakOf(String pattern, String fileName) {
        return imageItem(fileName)
                .map(item -> analysis.peakRange(pattern, item.histogram))
                .orElse(ColorPatternPeakInfo.create(pattern, 0, 0));
    }

    private ColorPatternPeakInfo colorResult(String pattern) {
        ImmutableList peaks =
                (ImmutableList) analysis.fileNames(pattern)
                        .map(name -> imageItem((String) name))
                        .filter(item -> ((Optional) item).isPresent())
                        .map(item -> analysis.peakRange(pattern, ((ImageItem) ((Optional) item).get()).histogram))
                        .collect(ImmutableList.toImmutableList());
        if (peaks.isEmpty()) {
            return ColorPatternPeakInfo.create(pattern, 0, 0);
        }
        double size = peaks.size();
        int lower = (int) Math.round(peaks.stream()
                .mapToInt(peak -> ((ColorPatternPeakInfo) peak).getLowerBound()).sum() / size);
        int upper = (int) Math.round(peaks.stream()
                .mapToInt(peak -> ((ColorPatternPeakInfo) peak).getUpperBound()).sum() / size);
        return ColorPatternPeakInfo.create(pattern, lower, upper);
    }

    /**
     * The log of one capture: its path, the verdict on its peak range, its pattern's line count,
     * the expected and the detected display size and the pattern's control limits.
     */
    private DisplayLogData displayLog(Map.Entry entry) {
        String pattern = (String) entry.getKey();
        String fileName = (String) entry.getValue();
        ColorPatternPeakInfo peak = peakOf(pattern, fileName);
        Object lines = analysis.lineDefectResults.get(pattern);
        DisplayResultData.Builder result = DisplayResultData.builder();
        result.setFileFullPath(new File(analysis.imageDir, fileName).getPath());
        result.setDisplayResultTypeList(ImmutableList.of(ViewUtil.describeDisplayTest(peak)));
        result.setDetectedLines(lines instanceof Integer ? (Integer) lines : 0);
        result.setExpectedDisplaySize(AnalysisConfigHolder.current.expectedDisplaySize);
        result.setDisplaySize(analysis.detector.displaySize);
        result.setColorPatternPeakInfo(peak);
        DisplayLogData.Builder log = DisplayLogData.builder();
        log.setExecutionName(ExecutionName.AUTO_DISPLAY);
        log.setTitle(ExecutionName.AUTO_DISPLAY.value.replace("auto_", ""));
        log.setComponentId(fileName);
        log.setDisplayPattern(pattern);
        log.setControlLimitPeakInfo(ImageAnalysis.controlLimit(pattern));
        log.setDisplayResultData(result.build());
        return log.build();
    }
}
