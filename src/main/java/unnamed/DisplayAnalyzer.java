package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Comparator;
import java.util.Arrays;

import java.io.File;
import java.net.URLConnection;
import java.util.Locale;

/**
 * Builds the display-test media data for a result and finds gray-level peak ranges from the
 * histograms held in fileHistograms. Fields are public and must be filled before the methods that
 * read them are called.
 */
public final class DisplayAnalyzer {
    public static final fps logger = fps.k("com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis");
    public boolean sizeCheckEnabled;
    public boolean displayTest;
    /** Name of the picture used to detect display area. */
    public String displayAreaFile;
    private double multimediaDataSize;
    public fls sizes = fol.a;
    public flm analysisResults = fog.a;
    public fls patterns = fol.a;
    public fls deltas = fol.a;
    public fls peaks = fol.a;
    /** List of histogram data generated for all files. */
    public flm<FileHistogramData> fileHistograms = fog.a;
    public final String directory;
    public final ImagePeakDetector activityHelper;
    public final HardwareTestConfig resultsRecorder;

    public DisplayAnalyzer(Activity activityHelper, String directory) {
       this.directory = directory;
        this.activityHelper = new ImagePeakDetector(activityHelper);
        this.resultsRecorder = new HardwareTestConfig(activityHelper,directory);

    }

    private flm expandPatterns(flm renders) {
        return (flm) renders.stream()
                .flatMap(new DisplayAnalyzerFunction(this, 1))
                .collect(fju.a);
    }

    private String getMimeType(String fileName) {
        return ewk.i(URLConnection.guessContentTypeFromName(new File(directory, fileName).getName()));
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
                    ggs displayAreaFloatSeriesBuilder = FloatSeries.DEFAULT_INSTANCE.createBuilder();
                    // copyOnWrite must come before each direct write to instance, so the builder
                    // never changes a shared instance.
                    displayAreaFloatSeriesBuilder.copyOnWrite();
                    ((FloatSeries) displayAreaFloatSeriesBuilder.instance).sampleCount =
                                    TestType.COLOR_SHIFT.getNumber();
                    String path = new File(directory, displayAreaFile).getPath();
                    displayAreaFloatSeriesBuilder.copyOnWrite();
                    ((FloatSeries) displayAreaFloatSeriesBuilder.instance).name = path;
                    flm displayArea =
                            flm.q((FloatSeries) displayAreaFloatSeriesBuilder.build());
                    multimediaDataSize = ResultUtils.sumDoubles(displayArea);
                    ggs resultBuilder = mediaInfo.createBuilder();
                    String label = getMimeType(displayAreaFile);
                    resultBuilder.copyOnWrite();
                    ((ItemList) resultBuilder.instance).label = label;
                    resultBuilder.a(displayArea);
                    mediaInfo = (ItemList) resultBuilder.build();
                } else {
                    logger.f()
                            .r("Display test : the display area detection file doesn't exist.");
                }
            } else if (!fileHistograms.isEmpty()) {
                // The full size is computed even when the pass branch replaces these series,
                // because the deduction rate logged below compares the two sizes.
                flm displayedRenders = expandPatterns(fileHistograms);
                multimediaDataSize = ResultUtils.sumDoubles(displayedRenders);
                ggs resultBuilder = mediaInfo.createBuilder();
                // The label is the MIME type of the first file only. The list is non-empty here,
                // so get(0) cannot fail.
                String label = getMimeType(fileHistograms.get(0).fileName);
                resultBuilder.copyOnWrite();
                ((ItemList) resultBuilder.instance).label = label;
                // result must be non-null because equals is called on it. On "pass" the series
                // come from one entry per ColorPattern value instead of from every file.
                if (result.equals("pass")) {
                    // Downsize the display test data if the test passed.
                    flm displayTypes =
                            (flm) Arrays.stream(ColorPattern.values())
                                    .map(new InstanceFunction(this, 18))
                                    .collect(fju.a);
                    flm downsizedExpandedRenders =
                            expandPatterns(displayTypes);
                    double downsizedSize = ResultUtils.sumDoubles(downsizedExpandedRenders);
                    // Example: a full size of 200 and a downsized size of 50 log a rate of 75.00%.
                    // A full size of 0 gives NaN or Infinity, since the division is done in
                    // double.
                    logger.f()
                            .B(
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
            logger.f()
                    .u("Display test : multimedia data size = %.2f KB.", multimediaDataSize);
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
        flm<HistogramData> fileData =
                fileHistograms.stream()
                        .filter(f -> f.fileName.equals(fileName))
                        .findFirst()
                        .get()
                        .histogramDataList;
        flm<HistogramData> sorted =
                flm.y(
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
        logger.f().u("%s", message);
    }

    public void logError(String message) {
        HtmlLog.appendHtmlError(message);
        logger.e().u("%s", message);
    }
}
