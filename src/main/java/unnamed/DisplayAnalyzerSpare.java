package unnamed;

/**
 * Methods of DisplayAnalyzer of another version that nothing in the tree calls: the display test's
 * media data for the result upload (buildDisplayMediaInfo, with its helpers expandPatterns and
 * getMimeType), over classes the tree lacks (DisplayAnalyzerFunction, InstanceFunction).
 * DisplayAnalyzer itself is a twin of ImageAnalysis (the display runner's) that nothing creates.
 * Kept out of the build until a caller shows what they are.
 */
final class DisplayAnalyzerSpare {

    private flm expandPatterns(flm renders) {
        return (flm) Collection$_EL.stream(renders)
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
                            (flm) DesugarArrays.stream(ColorPattern.values())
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

}
