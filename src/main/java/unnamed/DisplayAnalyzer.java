package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Comparator;
import java.util.Arrays;

import java.io.File;
import java.net.URLConnection;
import java.util.Locale;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Ascii;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds the display-test media data for a result and finds gray-level peak ranges from the
 * histograms held in fileHistograms. Fields are public and must be filled before the methods that
 * read them are called.
 */
public final class DisplayAnalyzer {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis");
    public boolean sizeCheckEnabled;
    public boolean displayTest;
    /** Name of the picture used to detect display area. */
    public String displayAreaFile;
    private double multimediaDataSize;
    public ImmutableMap sizes = ImmutableMap.of();
    public ImmutableList analysisResults = ImmutableList.of();
    public ImmutableMap patterns = ImmutableMap.of();
    public ImmutableMap deltas = ImmutableMap.of();
    public ImmutableMap peaks = ImmutableMap.of();
    /** List of histogram data generated for all files. */
    public ImmutableList<FileHistogramData> fileHistograms = ImmutableList.of();
    public final String directory;
    public final ImagePeakDetector activityHelper;
    public final HardwareTestConfig resultsRecorder;

    public DisplayAnalyzer(Activity activityHelper, String directory) {
       this.directory = directory;
        this.activityHelper = new ImagePeakDetector(activityHelper);
        this.resultsRecorder = new HardwareTestConfig(activityHelper,directory);

    }

    private ImmutableList expandPatterns(ImmutableList renders) {
        return (ImmutableList) renders.stream()
                .flatMap(new DisplayAnalyzerFunction(this, 1))
                .collect(ImmutableList.toImmutableList());
    }

    private String getMimeType(String fileName) {
        return Ascii.toLowerCase(URLConnection.guessContentTypeFromName(new File(directory, fileName).getName()));
    }

  /**   Gets the display media analysis data with the given result.
     * @param  result Test result; "pass" downsizes the added data.
             */
    public ItemList buildDisplayMediaInfo(String result) {
        {
            ItemList mediaInfo = ItemList.DEFAULT_INSTANCE;
            // Reset on every call so the logged size covers only this call's data. It stays 0 when
            // neither branch adds anything.
            multimediaDataSize = 0;
            // Log the display test data into the result.

            if (displayTest) {
                // Skip if the display area detection file doesn't exist.
                if (!TextUtils.equals(displayAreaFile, "")) {
                    // In this branch the series holds only the path of the display area picture
                    // under directory, with the sample count set from TestType.COLOR_SHIFT's
                    // number.
                    GeneratedMessageLite.Builder displayAreaFloatSeriesBuilder = FloatSeries.DEFAULT_INSTANCE.createBuilder();
                    // copyOnWrite must come before each direct write to instance, so the builder
                    // never changes a shared instance.
                    displayAreaFloatSeriesBuilder.copyOnWrite();
                    ((FloatSeries) displayAreaFloatSeriesBuilder.instance).sampleCount =
                                    TestType.COLOR_SHIFT.getNumber();
                    String path = new File(directory, displayAreaFile).getPath();
                    displayAreaFloatSeriesBuilder.copyOnWrite();
                    ((FloatSeries) displayAreaFloatSeriesBuilder.instance).name = path;
                    ImmutableList displayArea =
                            ImmutableList.of((FloatSeries) displayAreaFloatSeriesBuilder.build());
                    multimediaDataSize = ResultUtils.sumDoubles(displayArea);
                    GeneratedMessageLite.Builder resultBuilder = mediaInfo.createBuilder();
                    String label = getMimeType(displayAreaFile);
                    resultBuilder.copyOnWrite();
                    ((ItemList) resultBuilder.instance).label = label;
                    resultBuilder.a(displayArea);
                    mediaInfo = (ItemList) resultBuilder.build();
                } else {
                    logger.atWarning()
                            .log("Display test : the display area detection file doesn't exist.");
                }
            } else if (!fileHistograms.isEmpty()) {
                // The full size is computed even when the pass branch replaces these series,
                // because the deduction rate logged below compares the two sizes.
                ImmutableList displayedRenders = expandPatterns(fileHistograms);
                multimediaDataSize = ResultUtils.sumDoubles(displayedRenders);
                GeneratedMessageLite.Builder resultBuilder = mediaInfo.createBuilder();
                // The label is the MIME type of the first file only. The list is non-empty here,
                // so get(0) cannot fail.
                String label = getMimeType(fileHistograms.get(0).fileName);
                resultBuilder.copyOnWrite();
                ((ItemList) resultBuilder.instance).label = label;
                // result must be non-null because equals is called on it. On "pass" the series
                // come from one entry per ColorPattern value instead of from every file.
                if (result.equals("pass")) {
                    // Downsize the display test data if the test passed.
                    ImmutableList displayTypes =
                            (ImmutableList) Arrays.stream(ColorPattern.values())
                                    .map(new InstanceFunction(this, 18))
                                    .collect(ImmutableList.toImmutableList());
                    ImmutableList downsizedExpandedRenders =
                            expandPatterns(displayTypes);
                    double downsizedSize = ResultUtils.sumDoubles(downsizedExpandedRenders);
                    // Example: a full size of 200 and a downsized size of 50 log a rate of 75.00%.
                    // A full size of 0 gives NaN or Infinity, since the division is done in
                    // double.
                    logger.atWarning()
                            .log(
                                    "Downsized to %s KB, rate of deduction = %s",
                                    String.format(Locale.getDefault(), "%.2f", downsizedSize),
                                    String.format(
                                            Locale.getDefault(),
                                            "%.2f%%",
                                            (100 * (multimediaDataSize - downsizedSize))
                                                    / multimediaDataSize));
                    resultBuilder.a(downsizedExpandedRenders);

                } else {
                    resultBuilder.a(displayedRenders);
                }
                mediaInfo = (ItemList) resultBuilder.build();
            }
            // Logged on every path, as 0.00 when no data was added.
            logger.atWarning()
                    .log("Display test : multimedia data size = %.2f KB.", multimediaDataSize);
            return mediaInfo;
        }
    }

    /**
     * Detect the peak region for a give color display in the given channel.
     * @param colorName The channel's color to check for peaks.
     * @param fileName Name of the image to check for peaks.
     * @return Calculated peak range.
     */
       public ColorPatternPeakInfo findPeakRange(String colorName, String fileName) {
        // The 90% threshold uses the detector's pixel count, not the sum of this file's histogram.
        int totalPixels = activityHelper.nonZeroPxChannelB2;
        // get() throws NoSuchElementException when no entry has exactly this fileName.
        ImmutableList<HistogramData> fileData =
                fileHistograms.stream()
                        .filter(f -> f.fileName.equals(fileName))
                        .findFirst()
                        .get()
                        .histogramDataList;
        ImmutableList<HistogramData> sorted =
                ImmutableList.sortedCopyOf(
                        Comparator.comparingInt((HistogramData o) -> o.amountOfPixels).reversed(),
                        fileData);
        // The cast truncates, so 1000 pixels gives 900. Because the test below is strict, the
        // running sum must reach 901.
        int ceiling = (int) (totalPixels * 0.9);
        // Take the most frequent gray levels until they cover 90% of the pixels; only the
        // first one is taken when that share is never reached.
        int index = 0;
        int sum = 0;
        for (int i = 0; i < sorted.size(); i++) {
            sum += sorted.get(i).amountOfPixels;
            if (sum > ceiling) {
                index = i;
                break;
            }
        }
        // The bounds are the lowest and highest gray level among the taken entries, so the range
        // can include levels that were never taken. Example with a ceiling of 900: levels 100 (500
        // px), 102 (300 px) and 98 (150 px) give running sums 500, 800 and 950, so the range is 98
        // to 102. An empty histogram throws NoSuchElementException.
        return ColorPatternPeakInfo.create(
                colorName,
                sorted.stream().limit(index + 1).map(i -> i.grayLevelIndex).mapToInt(i -> i).min().getAsInt(),
                sorted.stream().limit(index + 1).map(i -> i.grayLevelIndex).mapToInt(i -> i).max().getAsInt());
    }

    /**
     * Passing the message as the "%s" argument keeps any '%' in it from being read as a format
     * directive.
     */
    public void logDebug(String message) {
        HtmlLog.appendHtmlLine(message);
        logger.atWarning().log("%s", message);
    }

    public void logError(String message) {
        HtmlLog.appendHtmlError(message);
        logger.atSevere().log("%s", message);
    }
}
