/*
 * Mutable holder of one display analysis run's state, kept in public fields that other code reads
 * and replaces; for example, DisplayFunctionAdapter kind 0 averages predictionScores. Its own
 * logic derives a colour pattern's peak range from a matching result's histogram and the masked
 * pixel count of its display-area detector. It also forwards log messages both to DebugLog and to
 * a Flogger logger.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Comparator;
import java.util.Arrays;
import java.util.stream.Stream;

import java.io.File;
import java.net.URLConnection;
import java.util.Locale;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Ascii;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.GeneratedMessageLite;

public final class DisplayImageAnalysis {

    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis");
    public boolean hasDisplayArea;
    public boolean isDisplayTest;
    public ImmutableMap predictionResults;
    public ImmutableList colorPatternPeaks;
    public ImmutableMap displayTypeScoresDownsized;
    public ImmutableList analysisResults;
    public ImmutableMap displayTypeScores;
    public ImmutableMap predictionScores;
    public String displayAreaFile;
    public final ImagePeakDetection displayAreaDetector;
    public final DeviceSupportChecker multimediaAnalyzer;
    private double multimediaSizeKb;
    public final String directory;

    public DisplayImageAnalysis(Activity activity, String str) {
        this.predictionScores = ImmutableMap.of();
        this.colorPatternPeaks = ImmutableList.of();
        this.displayTypeScores = ImmutableMap.of();
        this.displayTypeScoresDownsized = ImmutableMap.of();
        this.predictionResults = ImmutableMap.of();
        // This starts as the same empty list object as colorPatternPeaks, so getPeakInfo throws
        // NoSuchElementException until the field is replaced with results.
        this.analysisResults = this.colorPatternPeaks;
        this.directory = str;
        this.displayAreaDetector = new ImagePeakDetection(activity);
        this.multimediaAnalyzer = new DeviceSupportChecker(activity, str);
    }

    public final ColorPatternPeakInfo getPeakInfo(
            String str, String str2) {
        // The masked pixel count is the area the 90% threshold below is taken from; at 0, the
        // first bin holding any pixels already passes it.
        int i = this.displayAreaDetector.maskedPixelCount;
        // Takes the first analysis result matching str2 through PredicateCase 15; Optional.get
        // throws NoSuchElementException when none matches.
        ImmutableList immutableList =
                        ((FileHistogramData)
                                        this.analysisResults.stream()
                                                .filter(new PredicateCase(str2, 15))
                                                .findFirst()
                                                .get())
                                .histogramDataList;
        // Sorted in descending order of the key IntValueExtractor 1 yields, so the scan below
        // visits bins in that order.
        ImmutableList sortedHistogram =
                ImmutableList.sortedCopyOf(
                        Comparator.comparingInt(
                                        new IntValueExtractor(
                                                1)).reversed(),
                        immutableList);
        double dSize = i;
        // Index of the first bin at which the cumulative pixel count passes 90% of the masked area; 0 when it never does.
        int peakIndex = 0;
        int iAmountOfPixels = 0;
        while (true) {
            if (peakIndex >= ((ImmutableList) sortedHistogram).size()) {
                // If the running sum never passes the threshold, only the first sorted bin is
                // used, which gives equal lower and upper bounds.
                peakIndex = 0;
                break;
            }
            iAmountOfPixels += ((HistogramData) sortedHistogram.get(peakIndex)).amountOfPixels;
            // With 1000 masked pixels the threshold is 900. Bins of 500, 300 and 150 pixels sum to
            // 500, 800 and then 950, so the scan stops at index 2 and the top three bins set the
            // range.
            if (iAmountOfPixels > (int) (0.9d * dSize)) {
                break;
            }
            peakIndex++;
        }
        Stream stream = sortedHistogram.stream();
        // The limit keeps bins 0 through peakIndex. The bounds are the min and max of each kept
        // bin's extractor-12 value, and an empty histogram makes getAsInt throw
        // NoSuchElementException.
        long limit = peakIndex + 1;
        return ColorPatternPeakInfo.create(
                str,
                stream
                        .limit(limit)
                        .map(new IndexedValueExtractor(12))
                        .mapToInt(new IntValueExtractor(0))
                        .min()
                        .getAsInt(),
                sortedHistogram.stream()
                        .limit(limit)
                        .map(new IndexedValueExtractor(12))
                        .mapToInt(new IntValueExtractor(0))
                        .max()
                        .getAsInt());
    }

    /**
     * Writes to DebugLog first, then to LOGGER at info level with a fixed injected log site, so
     * both sinks get the same text.
     */
    public final void debugLog(String str) {
        DebugLog.debug(str);
        GoogleLogger.Api logEntryAt =
                LOGGER.atInfo()
                        .withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                                "debugLog",
                                574,
                                "ImageAnalysis.java");
        logEntryAt.log("%s", str);
    }

    /**
     * Uses the same two sinks as debugLog, at error and severe level.
     */
    public final void errorLog(String str) {
        DebugLog.error(str);
        GoogleLogger.Api logEntryAt =
                LOGGER.atSevere()
                        .withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                                "errorLog",
                                579,
                                "ImageAnalysis.java");
        logEntryAt.log("%s", str);
    }
}
