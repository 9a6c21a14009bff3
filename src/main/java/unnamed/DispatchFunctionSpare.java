package unnamed;

/**
 * Cases of DispatchFunction that nothing of the app makes: kinds 2 (an acoustic calibration log's
 * measurements as AcousticData), 8-10 (a FrequencyResponseCalculator's magnitudes), 15 and the
 * default kind (the auto display checker's pattern paths and display logs of another version's
 * DisplayAutoChecker/DisplayAnalyzer fields) have no creator (no new DispatchFunction with these
 * kinds exists); kind 5 is made only by SpeakerSignalChecker, the spare twin of SpeakerHalChecker,
 * which nothing creates. Kept out of the build until a caller shows what they are.
 */
final class DispatchFunctionSpare {

    // case 2: {
    static Object case2() {
        String criteriaName = (String) target;
        AudioLogData log = (AudioLogData) arg;
        // Built first, so a null criteria name fails before the log's path or maps are read.
        AcousticDataKey dataKey = SensorCriteriaHelper.buildCriteria(log, criteriaName);

        String deduplicated = log.getFileFullPath();
        if (deduplicated == null) {
          throw new NullPointerException("Null wavFilePath");
        }

        flm list;
        // Only the three acoustic criteria have measurement maps; any other name ends in
        // AssertionError.
        l1: switch (criteriaName) {
          case "acoustic_rub_and_buzz": {
            list = log.getRubAndBuzzMeasurementsMap().f_2().d();
            break l1;
          }
          case "acoustic_frequency_response": {
            list = log.getFrequencyResponseMeasurementsMap().f_2().d();
            break l1;
          }
          case "acoustic_total_harmonics_distortion": {
            list = log.getTotalHarmonicDistortionMeasurementsMap().f_2().d();
            break l1;
          }
          default: throw new AssertionError("Unexpected criteria name:".concat(String.valueOf(target)));
        }

        if (list == null) {
          throw new NullPointerException("Null analysisData");
        }
        return new AcousticData(deduplicated, list, dataKey);
    }

    // case 5: {
    static Object case5() {
        AudioLogData data = (AudioLogData) arg;
        SpeakerSignalChecker checker = (SpeakerSignalChecker) target;
        AudioLogData.Builder builder = data.toBuilder();
        AudioLogData.Builder speakerSignal = builder.setSpeakerHalSignal(checker.lastSignal);
        if (FeatureFlags.isSpeakerHalSignalApplied(checker.context) && checker.isLowOrNoSound()) {
          return speakerSignal.setAudioTestResult("fail").build();
        }
        return speakerSignal.build();
    }

    // case 8: {
    static Object case8() {
        Integer frequency = (Integer) arg;
        FrequencyResponseCalculator calc = (FrequencyResponseCalculator) target;
        // Two-step lookup: the frequency selects a key in magnitudes, and that key selects the
        // cached value.
        Object refFreq = calc.magnitudes.get(frequency);
        return (Double) calc.cache.get(refFreq);
    }

    // case 9: {
    static Object case9() {
        Integer frequency = (Integer) arg;
        FrequencyResponseCalculator calc = (FrequencyResponseCalculator) target;
        Object refFreq = calc.magnitudes.get(frequency);
        double magnitude = (Double) calc.cache.get(refFreq);
        // Decibels relative to 257: magnitude 257 gives 0 dB and 25.7 gives -20 dB. A zero
        // magnitude gives negative infinity, which the floor turns into -96.
        double decibels = 20.0D * Math.log10(magnitude / 257.0D);
        return Math.max(-96.0D, decibels);
    }

    // case 10: {
    static Object case10() {
        Integer frequency = (Integer) arg;
        FrequencyResponseCalculator calc = (FrequencyResponseCalculator) target;
        Object refFreq = calc.magnitudes.get(frequency);
        double magnitude = (Double) calc.cache.get(refFreq);
        // Same floored decibel value as index 9, then rounded.
        double decibels = Math.max(-96.0D, 20.0D * Math.log10(magnitude / 257.0D));
        return FrequencyResponseCalculator.roundDecibels(decibels);
    }

    // case 15: {
    static Object case15() {
        String testName = (String) arg;
        DisplayAutoChecker checker = (DisplayAutoChecker) target;
        Stream colorPatterns = Collection$_EL.stream(checker.displayPatterns);
        // The test name is not used; every display pattern is mapped to its file path under the
        // output directory.
        return (flm) colorPatterns.map(new DispatchFunction(checker, 16))
          .collect(fju.a);
    }

    // default: {
    static Object defaultKind() {
        String fileName = (String) arg;
        // The pattern is the file name up to the first "_", so "red_1.png" gives "red"; a name
        // with no "_" makes substring throw.
        int colorPatternEnum = fileName.indexOf("_");
        String pattern = fileName.substring(0, colorPatternEnum);
        DisplayAnalyzer analyzer = (DisplayAnalyzer) target;
        flm colorPatternList = (flm) analyzer.sizes.h_2().d();
        int num = colorPatternList.indexOf(pattern);
        DisplayLogData.Builder displayLogBuilder = DisplayLogData.builder();
        displayLogBuilder.setDisplayPattern(pattern);

        String executionName = ExecutionName.AUTO_DISPLAY.value;
        // The title is the execution name with "auto_" removed.
        String title = executionName.replace("auto_", "");
        displayLogBuilder.setTitle(title);
        displayLogBuilder.setExecutionName(ExecutionName.AUTO_DISPLAY);
        displayLogBuilder.setComponentId(fileName);

        ColorPatternPeakInfo colorPatternPeakInfo = analyzer.findPeakRange(pattern, fileName);
        // Patterns without a recorded delta count as zero detected lines.
        int sum = analyzer.deltas.containsKey(pattern) ? (Integer) analyzer.deltas.get(pattern) : 0;

        String directory = analyzer.directory;
        DisplayResultData.Builder displayResultDataBuilder = DisplayResultData.builder();
        String filePath = directory + File.separator + fileName;
        displayResultDataBuilder.setFileFullPath(filePath);
        displayResultDataBuilder.setColorPatternPeakInfo(colorPatternPeakInfo);
        displayResultDataBuilder.setDetectedLines(sum);

        int expectedActual = DisplayParameterDefaults.defaultParameter.displaySize;
        displayResultDataBuilder.setExpectedDisplaySize(expectedActual);
        int defaultSize = analyzer.activityHelper.displaySize;
        displayResultDataBuilder.setDisplaySize(defaultSize);

        String displayTestResult = DisplayTester.evaluateDisplay(colorPatternPeakInfo);
	      String sizeCheckResult = true != analyzer.sizeCheckEnabled
          ? "Detected display size too small"
          : "Display test passed";
        // -1 marks an invalid line count, 0 means no line defect, and any other count is reported
        // as a line defect.
        String detectedLineCheckResult = sum == -1
          ? "Display line defect invalid"
          : sum == 0
            ? "Display test passed"
            : "Display appear line defect";
        flm allResults = flm.s(displayTestResult, sizeCheckResult, detectedLineCheckResult);
        Stream results = Collection$_EL.stream(allResults);
        flm displayResultTypeList = (flm) results.filter(new CriteriaPredicate(16))
          .collect(fju.a);

        // With an expected display size of 0, only the display evaluation counts, whatever the
        // size and line checks said.
        if (expectedActual == 0) {
          displayResultTypeList = flm.q(displayTestResult);
        } else if (displayResultTypeList.isEmpty()) {
          // When nothing survives the filter, a single pass entry is stored, so the list is never
          // empty.
          displayResultTypeList = flm.q("Display test passed");
        }

        displayResultDataBuilder.setDisplayResultTypeList(displayResultTypeList);
        DisplayResultData displayResultData = displayResultDataBuilder.build();
        displayLogBuilder.setDisplayResultData(displayResultData);

        // The control limit is taken at the pattern's position among the analyzer's size keys, so
        // both lists must share one order.
        ColorPatternPeakInfo defaultPeakInfo = (ColorPatternPeakInfo) DisplayParameterDefaults.defaultParameter.peakInfos.get(num);
        displayLogBuilder.setControlLimitPeakInfo(defaultPeakInfo);
        return displayLogBuilder.build();
    }

}
