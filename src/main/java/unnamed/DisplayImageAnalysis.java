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

/**
 * Per-run display image analysis state. The maps and lists start empty, so readers see empty
 * collections rather than null before any analysis.
 */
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
        // Starts as the same empty list instance as colorPatternPeaks.
        this.analysisResults = this.colorPatternPeaks;
        this.directory = str;
        this.displayAreaDetector = new ImagePeakDetection(activity);
        this.multimediaAnalyzer = new DeviceSupportChecker(activity, str);
    }

    /**
     * Each input item yields two messages, the image and its combined counterpart, so the result
     * is twice the input length.
     */
    private final ImmutableList toMediaRequests(ImmutableList immutableList) {
        Stream stream = immutableList.stream();
        DisplayFunctionAdapter displayFunctionAdapter =
                new DisplayFunctionAdapter(
                        this,
                        1);
        return (ImmutableList)
                stream.flatMap(displayFunctionAdapter).collect(ImmutableList.toImmutableList());
    }

    /**
     * Only the file name drives the guess. The directory has no effect.
     */
    private final String getMimeType(String str) {
        return Ascii.toLowerCase(
                URLConnection.guessContentTypeFromName(new File(this.directory, str).getName()));
    }

    /**
     * Builds the media payload. Non-display tests send the analysis images, and display tests send
     * the single display-area file. multimediaSizeKb is reset first so the closing log reports
     * only this call.
     */
    public final NamedItemList getDisplayMediaAnalysisInfo(String str) {
        NamedItemList mediaInfo = NamedItemList.DEFAULT_INSTANCE;
        this.multimediaSizeKb = 0.0d;
        if (!this.isDisplayTest) {
            if (!this.analysisResults.isEmpty()) {
                ImmutableList immutableList = toMediaRequests(this.analysisResults);
                this.multimediaSizeKb = ClassNames.computeSizeKb(immutableList);
                GeneratedMessageLite.Builder createBuilder =
                        NamedItemList.DEFAULT_INSTANCE.createBuilder();
                String mimeType =
                        getMimeType(((FileHistogramData) this.analysisResults.get(0)).fileName);
                createBuilder.copyOnWrite();
                ((NamedItemList) createBuilder.instance).mimeType = mimeType;
                // On "pass" the payload is replaced by downsized requests built from every
                // ColorPattern. The logged rate is the reduction against the full size, e.g. 200
                // KB down to 50 KB gives 75.00%.
                if (str.equals("pass")) {
                    ImmutableList immutableList2 =
                            (ImmutableList)
                                    Arrays.stream(ColorPattern.values())
                                            .map(new ResultMapper(this, 18))
                                            .collect(ImmutableList.toImmutableList());
                    immutableList = toMediaRequests(immutableList2);
                    double dComputeSizeKb = ClassNames.computeSizeKb(immutableList);
                    GoogleLogger.Api logEntryAt =
                            (GoogleLogger.Api) ((GoogleLogger.Api)
                                            LOGGER.atInfo())
                                    .withInjectedLogSite(
                                            "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                                            "getDownsizedDisplayTypesAndDataList",
                                            512,
                                            "ImageAnalysis.java");
                    String strFormat = String.format(Locale.getDefault(), "%.2f", Double.valueOf(dComputeSizeKb));
                    Locale locale = Locale.getDefault();
                    double d = this.multimediaSizeKb;
                    logEntryAt.log("Downsized to %s KB, rate of deduction = %s", strFormat, String.format(locale, "%.2f%%", Double.valueOf(((d - dComputeSizeKb) * 100.0d) / d)));
                }
                createBuilder.addAllValues(immutableList);
                mediaInfo = (NamedItemList) createBuilder.build();
            }
        } else if (!TextUtils.equals(this.displayAreaFile, "")) {
            GeneratedMessageLite.Builder createBuilder2 =
                    FloatSeriesMessage.DEFAULT_INSTANCE.createBuilder();
            TestCategory testCategory = TestCategory.COLOR_SHIFT;
            createBuilder2.copyOnWrite();
            ((FloatSeriesMessage) createBuilder2.instance).categoryValue = testCategory.getValue();
            String path = new File(this.directory, this.displayAreaFile).getPath();
            createBuilder2.copyOnWrite();
            FloatSeriesMessage floatSeriesMessage = (FloatSeriesMessage) createBuilder2.instance;
            path.getClass();
            floatSeriesMessage.filePath = path;
            ImmutableList listOf = ImmutableList.of((FloatSeriesMessage) createBuilder2.build());
            this.multimediaSizeKb = ClassNames.computeSizeKb(listOf);
            GeneratedMessageLite.Builder createBuilder3 =
                    NamedItemList.DEFAULT_INSTANCE.createBuilder();
            String mimeType2 = getMimeType(this.displayAreaFile);
            createBuilder3.copyOnWrite();
            ((NamedItemList) createBuilder3.instance).mimeType = mimeType2;
            createBuilder3.addAllValues(listOf);
            mediaInfo = (NamedItemList) createBuilder3.build();
        } else {
            GoogleLogger.Api logEntryAt2 =
                    (GoogleLogger.Api) ((GoogleLogger.Api)
                                    LOGGER.atInfo())
                            .withInjectedLogSite(
                                    "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                                    "getDisplayMediaAnalysisInfo",
                                    263,
                                    "ImageAnalysis.java");
            logEntryAt2.log("Display test : the display area detection file doesn't exist.");
        }
        GoogleLogger.Api logEntryAt3 =
                (GoogleLogger.Api) ((GoogleLogger.Api)
                                LOGGER.atInfo())
                        .withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                                "getDisplayMediaAnalysisInfo",
                                278,
                                "ImageAnalysis.java");
        logEntryAt3.log("Display test : multimedia data size = %.2f KB.", Double.valueOf(this.multimediaSizeKb));
        return mediaInfo;
    }

    /**
     * Sorts bins in descending order of one per-bin key and takes the shortest prefix whose pixel
     * total exceeds 90% of the masked pixel count. Returns the min and max of another per-bin
     * value over that prefix. Both a pattern absent from analysisResults and an empty histogram
     * throw NoSuchElementException.
     */
    public final ColorPatternPeakInfo getPeakInfo(
            String str, String str2) {
        int i = this.displayAreaDetector.maskedPixelCount;
        ImmutableList immutableList =
                        ((FileHistogramData)
                                        this.analysisResults.stream()
                                                .filter(new PredicateCase(str2, 15))
                                                .findFirst()
                                                .get())
                                .histogramDataList;
        ImmutableList sortedHistogram =
                ImmutableList.sortedCopyOf(
                        Comparator.comparingInt(
                                        new IntValueExtractor(
                                                1)).reversed(),
                        immutableList);
        double dSize = i;
        // Index of the first bin at which the cumulative pixel count passes 90% of the masked area; 0 when it never does.
        int peakIndex = 0;
        // Example: masked 1000 gives a threshold of 900. Counts 500, 300 and 150 accumulate to
        // 500, 800 and 950, so the prefix is three bins.
        int iAmountOfPixels = 0;
        while (true) {
            if (peakIndex >= ((ImmutableList) sortedHistogram).size()) {
                // When the total never passes the threshold, only the first bin is used.
                peakIndex = 0;
                break;
            }
            iAmountOfPixels += ((HistogramData) sortedHistogram.get(peakIndex)).amountOfPixels;
            // The comparison is strict and the threshold is truncated: 0.9 × 1005 = 904.5 becomes
            // 904.
            if (iAmountOfPixels > (int) (0.9d * dSize)) {
                break;
            }
            peakIndex++;
        }
        Stream stream = sortedHistogram.stream();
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
     * Writes to both DebugLog and the class logger.
     */
    public final void debugLog(String str) {
        DebugLog.debug(str);
        GoogleLogger.Api logEntryAt =
                (GoogleLogger.Api) ((GoogleLogger.Api)
                                LOGGER.atInfo())
                        .withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                                "debugLog",
                                574,
                                "ImageAnalysis.java");
        logEntryAt.log("%s", str);
    }

    /**
     * Same as debugLog, but at error and severe levels.
     */
    public final void errorLog(String str) {
        DebugLog.error(str);
        GoogleLogger.Api logEntryAt =
                (GoogleLogger.Api) ((GoogleLogger.Api)
                                LOGGER.atSevere())
                        .withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                                "errorLog",
                                579,
                                "ImageAnalysis.java");
        logEntryAt.log("%s", str);
    }
}
