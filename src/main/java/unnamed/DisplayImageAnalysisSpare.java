package unnamed;

/**
 * Methods of DisplayImageAnalysis that nothing in the tree calls: the display test's media data
 * for the result upload (getDisplayMediaAnalysisInfo, with toMediaRequests and getMimeType), of
 * another version (the display runner builds its upload from ImageAnalysis, and nothing creates
 * DisplayImageAnalysis). Kept out of the build until a caller shows what they are.
 */
final class DisplayImageAnalysisSpare {

    /**
     * Each input item yields two messages, the image and its combined counterpart, so the result
     * is twice the input length.
     */
    private final ImmutableList toMediaRequests(ImmutableList immutableList) {
        Stream stream = Collection$_EL.stream(immutableList);
        DisplayFunctionAdapter displayFunctionAdapter =
                new DisplayFunctionAdapter(
                        this,
                        1);
        return (ImmutableList)
                stream.flatMap(displayFunctionAdapter).collect(AudioChannelCollector.TO_LIST);
    }

    /**
     * Only the file name drives the guess. The directory has no effect.
     */
    private final String getMimeType(String str) {
        return StringUtils.normalize(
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
                                    DesugarArrays.stream(ColorPattern.values())
                                            .map(new ResultMapper(this, 18))
                                            .collect(AudioChannelCollector.TO_LIST);
                    immutableList = toMediaRequests(immutableList2);
                    double dComputeSizeKb = ClassNames.computeSizeKb(immutableList);
                    LogEntry logEntryAt =
                            (LogEntry) ((LogEntry)
                                            LOGGER.atInfo())
                                    .at(
                                            "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                                            "getDownsizedDisplayTypesAndDataList",
                                            512,
                                            "ImageAnalysis.java");
                    String strFormat = String.format(Locale.getDefault(), "%.2f", Double.valueOf(dComputeSizeKb));
                    Locale locale = Locale.getDefault();
                    double d = this.multimediaSizeKb;
                    logEntryAt.logf("Downsized to %s KB, rate of deduction = %s", strFormat, String.format(locale, "%.2f%%", Double.valueOf(((d - dComputeSizeKb) * 100.0d) / d)));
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
            LogEntry logEntryAt2 =
                    (LogEntry) ((LogEntry)
                                    LOGGER.atInfo())
                            .at(
                                    "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                                    "getDisplayMediaAnalysisInfo",
                                    263,
                                    "ImageAnalysis.java");
            logEntryAt2.log("Display test : the display area detection file doesn't exist.");
        }
        LogEntry logEntryAt3 =
                (LogEntry) ((LogEntry)
                                LOGGER.atInfo())
                        .at(
                                "com/google/android/apps/diagnosticstool/chambertest/checker/display/imageanalysis/ImageAnalysis",
                                "getDisplayMediaAnalysisInfo",
                                278,
                                "ImageAnalysis.java");
        logEntryAt3.logf("Display test : multimedia data size = %.2f KB.", Double.valueOf(this.multimediaSizeKb));
        return mediaInfo;
    }

}
