package com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis;

import android.app.Activity;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayResultData;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import java.io.File;
import java.net.URLConnection;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import unnamed.ColorPatternPeakInfo;
import unnamed.DebugLog;
import unnamed.DefaultDisplayParameter;
import unnamed.DisplayAreaDetector;
import unnamed.DisplayParameter;
import unnamed.FileHistogramData;
import unnamed.FloatSeriesMessage;
import unnamed.HistogramData;
import unnamed.ImageItem;
import unnamed.LineDetectionTask;
import unnamed.NamedItemList;
import unnamed.TestCategory;
import unnamed.TestType;
import unnamed.ViewUtil;

/**
 * The display image analysis of the display self-check. The runner fills it in steps: it finds the
 * display area on the reference capture (the first green one), counts the lines each pattern's
 * first capture shows inside that area, takes the luminosity histogram of every capture, and turns
 * each pattern's histograms into its peak range (colorResults), which colorTestResults judges
 * against the pattern's control limits. The per-item steps are the methods the runner's mapping
 * kinds call (CapturingFunction 0 and 2, CheckerFunction 17, 19 and 20, DisplayFunctionAdapter 0).
 * Files are named relative to outputPath.
 */
public final class ImageAnalysis {

    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis");

    /** The share of the display's pixels a pattern's peak range covers (ImagePeakDetection's 90%). */
    private static final double PEAK_COVERAGE = 0.9d;

    public final Activity activity;
    /** The directory the captures are in. */
    public final String outputPath;
    /** Finds the display area on the reference capture and keeps its size. */
    public final DisplayAreaDetector displayDetector;

    /** Each pattern's capture file names (pattern name to List of names). */
    public ImmutableMap patternFiles = ImmutableMap.of();
    /** The capture the display area is looked for on; "" when there is none. */
    public String referenceFileName = "";
    public boolean displayAreaNotFound;
    /** Whether the line defect check ran (the display was at least the expected size). */
    public boolean lineDefectCheckEnabled;
    /** Each pattern's line count (Integer; 0 passes, -1 when it could not be counted). */
    public ImmutableMap lineDefectResults = ImmutableMap.of();
    /** The luminosity histogram of every capture (FileHistogramData). */
    public ImmutableList peakResults = ImmutableList.of();
    /** Each pattern's peak range (ColorPatternPeakInfo). */
    public ImmutableList colorResults = ImmutableList.of();
    /** Each pattern's verdict on its peak range (pattern name to ViewUtil.describeDisplayTest text). */
    public ImmutableMap colorTestResults = ImmutableMap.of();
    /** The sub-tests' results (display_color, display_line_defect: pass, fail or not_ready). */
    public ImmutableMap testResults = ImmutableMap.of();

    public ImageAnalysis(Activity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
        this.displayDetector = new DisplayAreaDetector(activity);
    }

    // The golden unit's display defect runner (IdentifyDisplayDefectRunner) runs the same analysis
    // under the names below: it fills these, not the ones above.

    /** = outputPath: the directory the captures are in (set by the golden unit's constructor). */
    public String imageDir;
    /** = displayDetector (set by the golden unit's constructor). */
    public DisplayAreaDetector detector;
    /** = patternFiles as the golden unit's constructor got them (pattern name to List of names). */
    public ImmutableMap patternFileMap = ImmutableMap.of();
    /** The capture the golden unit looks for the display area on; "" when there is none. */
    public String maskFileName = "";
    /** Whether the display was at least the expected size, so that the golden unit counted lines. */
    public boolean displaySizeMatched;
    /** Every capture with its histogram inside the display area (ImageItem). */
    public ImmutableList imageItems = ImmutableList.of();
    /** Each pattern's verdict on its peak range (pattern name to ViewUtil.describeDisplayTest text). */
    public ImmutableMap colorResultMap = ImmutableMap.of();
    /** The sub-tests' results (display_color, display_line_defect: pass, fail or not_ready). */
    public ImmutableMap testStatuses = ImmutableMap.of();
    /** The size of the result's media before a pass reduces them, in KiB. */
    public double mediaSizeKb;

    /**
     * The golden unit's analysis of the captures in imageDir, named by pattern in patternFileMap
     * (pattern name to List of file names).
     */
    public ImageAnalysis(Activity activity, String imageDir, ImmutableMap patternFileMap) {
        this(activity, imageDir);
        this.imageDir = imageDir;
        this.detector = displayDetector;
        this.patternFileMap = patternFileMap;
        this.patternFiles = patternFileMap;
    }

    /** A warning for the run's debug log and the class log. */
    public final void logWarning(String message) {
        DebugLog.error(message);
        logger.atWarning().log("%s", message);
    }

    /** A note for the run's debug log and the class log. */
    public final void logInfo(String message) {
        DebugLog.debug(message);
        logger.atInfo().log("%s", message);
    }

    private String pathOf(String fileName) {
        return new File(outputPath, fileName).getPath();
    }

    /** The pattern's capture file names (CheckerFunction 17). */
    public final Stream fileNames(String pattern) {
        List files = (List) patternFiles.get(pattern);
        return files == null ? Stream.empty() : files.stream();
    }

    /**
     * The lines found inside the display area on the pattern's first capture (CapturingFunction
     * 0): 0 for a clean display, -1 when there is no capture or the detection failed.
     */
    public final Integer lineCount(String pattern, Optional displayMask) {
        Optional first = fileNames(pattern).findFirst();
        if (first.isEmpty() || displayMask.isEmpty()) {
            return -1;
        }
        String path = pathOf((String) first.get());
        DisplayParameter parameters = DefaultDisplayParameter.DEFAULT;
        File linesFile = new File(path.replace(".jpg", "_Lines.jpg"));
        Future future = com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis.executor.submit(
                new LineDetectionTask(path, linesFile, (Optional<OpenCvMat>) displayMask,
                        parameters.cannyThreshold1, parameters.cannyThreshold2, parameters.edgeTolerance));
        try {
            return (Integer) future.get();
        } catch (ExecutionException | InterruptedException e) {
            logWarning("Line detection failed on " + path);
            return -1;
        }
    }

    /**
     * The luminosity histogram of a capture inside the display area (CapturingFunction 2); bin i
     * holds the pixels of gray level i.
     */
    public final FileHistogramData histogram(String fileName, Optional displayMask) {
        ImmutableList counts =
                displayDetector.peakDetection.getDisplayLuminosityHistogram(
                        pathOf(fileName), (OpenCvMat) displayMask.get());
        ImmutableList bins =
                (ImmutableList) IntStream.range(0, counts.size())
                        .mapToObj(i -> new HistogramData(i, ((Integer) counts.get(i)).intValue()))
                        .collect(ImmutableList.toImmutableList());
        return new FileHistogramData(fileName, bins);
    }

    /**
     * A capture's peak range: the gray levels of the fewest bins (by pixel count, most first) that
     * hold more than 90% of the display's pixels. An empty histogram gives 0 to 0.
     */
    private ColorPatternPeakInfo peakOf(String pattern, FileHistogramData data) {
        ImmutableList bins =
                ImmutableList.sortedCopyOf(
                        Comparator.comparingInt((HistogramData bin) -> bin.amountOfPixels).reversed(),
                        data.histogramDataList);
        if (bins.isEmpty()) {
            return ColorPatternPeakInfo.create(pattern, 0, 0);
        }
        int threshold = (int) (PEAK_COVERAGE * displayDetector.displaySize);
        int covered = 0;
        int count = bins.size();
        for (int i = 0; i < bins.size(); i++) {
            covered += ((HistogramData) bins.get(i)).amountOfPixels;
            if (covered > threshold) {
                count = i + 1;
                break;
            }
        }
        int lower = Integer.MAX_VALUE;
        int upper = Integer.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            int level = ((HistogramData) bins.get(i)).grayLevelIndex;
            lower = Math.min(lower, level);
            upper = Math.max(upper, level);
        }
        return ColorPatternPeakInfo.create(pattern, lower, upper);
    }

    /** The peak range of one capture of the pattern (its histogram among peakResults). */
    public final Optional peakInfo(String pattern, String fileName) {
        return peakResults.stream()
                .filter(data -> ((FileHistogramData) data).fileName.equals(fileName))
                .findFirst()
                .map(data -> peakOf(pattern, (FileHistogramData) data));
    }

    /**
     * The pattern's peak range (DisplayFunctionAdapter 0): the rounded means of its captures'
     * bounds. Without a histogram it is 0 to 0.
     */
    public final ColorPatternPeakInfo colorResult(String pattern) {
        ImmutableList peaks =
                (ImmutableList) fileNames(pattern)
                        .map(name -> peakInfo(pattern, (String) name))
                        .filter(peak -> ((Optional) peak).isPresent())
                        .map(peak -> ((Optional) peak).get())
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

    /** The pattern's control limits (the default display parameters' peak range of the pattern). */
    public static ColorPatternPeakInfo controlLimit(String pattern) {
        return (ColorPatternPeakInfo) DefaultDisplayParameter.DEFAULT.peakInfos.stream()
                .filter(peak -> ((ColorPatternPeakInfo) peak).getDisplayPattern().equals(pattern))
                .findFirst()
                .orElse(ColorPatternPeakInfo.builder().build());
    }

    /** One (pattern, capture file name) pair per capture of the pattern (CheckerFunction 19). */
    public final Stream logEntries(String pattern) {
        return fileNames(pattern).map(name -> new AbstractMap.SimpleImmutableEntry(pattern, name));
    }

    /**
     * The log of one capture (CheckerFunction 20; entry: pattern to file name): its path, the
     * verdict on its peak range, its pattern's line count, the display's size and the control
     * limits.
     */
    public final DisplayLogData displayLog(Map.Entry entry) {
        String pattern = (String) entry.getKey();
        String fileName = (String) entry.getValue();
        ColorPatternPeakInfo peak =
                (ColorPatternPeakInfo) peakInfo(pattern, fileName).orElse(ColorPatternPeakInfo.create(pattern, 0, 0));
        Object lines = lineDefectResults.get(pattern);
        DisplayResultData.Builder result = DisplayResultData.builder();
        result.setFileFullPath(pathOf(fileName));
        result.setDisplayResultTypeList(ImmutableList.of(ViewUtil.describeDisplayTest(peak)));
        result.setDetectedLines(lines instanceof Integer ? (Integer) lines : 0);
        result.setExpectedDisplaySize(DefaultDisplayParameter.DEFAULT.expectedDisplaySize);
        result.setDisplaySize(displayDetector.displaySize);
        result.setColorPatternPeakInfo(peak);
        DisplayLogData.Builder log = DisplayLogData.builder();
        log.setExecutionName(TestType.AUTO_DISPLAY);
        log.setTitle(TestType.AUTO_DISPLAY.value.replace("auto_", ""));
        log.setComponentId(fileName);
        log.setDisplayPattern(pattern);
        log.setControlLimitPeakInfo(controlLimit(pattern));
        log.setDisplayResultData(result.build());
        return log.build();
    }

    /**
     * The media record of the result: the reference capture (where the display area was looked
     * for), with its mime type. Without a reference capture the record is empty.
     */
    public final NamedItemList createResultItem(String result) {
        if (Strings.isNullOrEmpty(referenceFileName)) {
            return NamedItemList.getDefaultInstance();
        }
        String path = pathOf(referenceFileName);
        FloatSeriesMessage capture =
                FloatSeriesMessage.newBuilder()
                        .setCategoryValue(TestCategory.COLOR_SHIFT.getNumber())
                        .setFilePath(path)
                        .build();
        return NamedItemList.newBuilder()
                .addItems(capture)
                .setMimeType(Strings.nullToEmpty(URLConnection.guessContentTypeFromName(new File(path).getName())))
                .build();
    }

    /**
     * lineCount with the given detection parameters (the golden unit's AnalysisConfig): the lines
     * found inside the display area on the pattern's first capture, 0 for a clean display, -1 when
     * there is no capture or the detection failed.
     */
    public final Integer lineCount(String pattern, Optional displayMask, DisplayParameter parameters) {
        Optional first = fileNames(pattern).findFirst();
        if (first.isEmpty() || displayMask.isEmpty()) {
            return -1;
        }
        String path = pathOf((String) first.get());
        File linesFile = new File(path.replace(".jpg", "_Lines.jpg"));
        Future future = com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis.executor.submit(
                new LineDetectionTask(path, linesFile, (Optional<OpenCvMat>) displayMask,
                        parameters.cannyThreshold1, parameters.cannyThreshold2, parameters.edgeTolerance));
        try {
            return (Integer) future.get();
        } catch (ExecutionException | InterruptedException e) {
            logWarning("Line detection failed on " + path);
            return -1;
        }
    }

    /** A capture's peak range, from its histogram (what colorResult averages over a pattern). */
    public final ColorPatternPeakInfo peakRange(String pattern, FileHistogramData data) {
        return peakOf(pattern, data);
    }

    /**
     * The media of the given captures (ImageItem): one record each, of the COLOR_SHIFT category,
     * with the capture's path and its histogram's pixel counts, bin by bin.
     */
    public final ImmutableList toMediaDataList(ImmutableList items) {
        return (ImmutableList) items.stream()
                .map(item -> {
                    ImageItem capture = (ImageItem) item;
                    FloatSeriesMessage.Builder media =
                            FloatSeriesMessage.newBuilder()
                                    .setCategoryValue(TestCategory.COLOR_SHIFT.getNumber())
                                    .setFilePath(pathOf(capture.fileName));
                    for (Object bin : capture.histogram.histogramDataList) {
                        media.addValues(((HistogramData) bin).amountOfPixels);
                    }
                    return media.build();
                })
                .collect(ImmutableList.toImmutableList());
    }
}
