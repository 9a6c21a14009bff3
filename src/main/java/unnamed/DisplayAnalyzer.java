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

    /**
     * Detect the peak region for a give color display in the given channel.
     * @param colorName The channel's color to check for peaks.
     * @param fileName Name of the image to check for peaks.
     * @return Calculated peak range.
     */
       public ColorPatternPeakInfo findPeakRange(String colorName, String fileName) {
        // The 90% threshold uses the detector's pixel count, not the sum of this file's histogram.
        int totalPixels = activityHelper.nonZeroPixelCount;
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
