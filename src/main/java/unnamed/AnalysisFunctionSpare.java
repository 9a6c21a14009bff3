package unnamed;

/**
 * Cases of AnalysisFunction that nothing in the tree creates: kind 0 (built only by the
 * constructor below, which nothing calls) is another version's audio isolation calibration, over
 * classes the tree lacks (AcousticConfigTable, KeyFilter, AudioCalibrationConfig.typeNames /
 * orderedTypes, DiagnosticsHolder as that config table's holder), and kind 1 is built only by
 * kind 0. Kept out of the build; the lines are the first commit's.
 */
final class AnalysisFunctionSpare {

    // The constructor of kind 0 (AnalysisFunction's):
    static final class AnalysisFunction {
    public AnalysisFunction(AudioAnalysisChecker2 primary, DiagnosticsHolder secondary, AudioIsolationType extra, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }
    }

    // case 0:
    Object case0(Object input) {
                TestType testType = (TestType) input;
                flm matchingKeys = (flm) ((AudioAnalysisChecker2) this.primary).secondaryLimits.get(testType);
                exs.n(
                        !matchingKeys.isEmpty(), "Audio analysis value list should not be empty");
                fls typeNames = AudioCalibrationConfig.typeNames;
                String typeName = (String) typeNames.get(testType);
                String isolationKey = ((AudioIsolationType) this.extra).configKey;
                // Both keys share the isolation key and type name and differ only in the last
                // part, "reference" versus "calibrated".
                AcousticConfigKey referenceKey = AcousticConfigKey.create(isolationKey, typeName, "reference");

                AcousticConfigKey calibratedKey =
                        AcousticConfigKey.create(isolationKey,
                                (String) typeNames.get(testType),
                                "calibrated");

                flm requestedKeys = flm.r(referenceKey, calibratedKey);
                AcousticConfigTable configTable = (AcousticConfigTable) ((DiagnosticsHolder) this.secondary).target;
                exs.m(!configTable.configs.isEmpty());
                fls allConfigs = configTable.configs;
                // Keep only the reference and calibrated entries.
                KeyFilter keyFilter = new KeyFilter(requestedKeys, 1);
                efe keyFunction = new efe(14);
                fif entryFilter = new fif(keyFilter, keyFunction);
                fls bothEffect = fls.j(new fno(Objects.requireNonNull(allConfigs), keyFilter, entryFilter));
                if (bothEffect.containsKey(calibratedKey)
                        && bothEffect.containsKey(referenceKey)) {
                    CompensateParameters referenceData = (CompensateParameters) bothEffect.get(referenceKey);
                    CompensateParameters calibrationData = (CompensateParameters) bothEffect.get(calibratedKey);
                    // A fresh counter per call, so nothing carries over from one test type to the
                    // next.
                    AtomicInteger counter = new AtomicInteger();
                    fls analysisKey = (fls) Collection$_EL.stream(matchingKeys).collect(
                            fju.a(new DispatchFunction(counter, 4), Function$_CC.identity()));
                    // Each key goes through case 1 with the reference data as secondary and the
                    // calibrated data as primary.
                    Map values = (Map) Collection$_EL.stream(
                            analysisKey.h_2()).collect(
                            fju.a(Function$_CC.identity(),
                                    new AnalysisFunction(referenceData, calibrationData,
                                            analysisKey, 1)
                            ));
                    return (flm) Collection$_EL.stream(AudioCalibrationConfig.orderedTypes).filter(
                            new ListRemovalPredicate(
                                    values, 6)).map(
                            new DispatchFunction(values, 3)).collect(fju.a);
                } else {
                    return matchingKeys;
                }
    }

    // case 1:
    Object case1(Object input) {
                String freqKey = (String) input;
                fls secondaryMeans = ((CompensateParameters) secondary).meanOnFrequencyIndex;
                double value;
                if (secondaryMeans.containsKey(freqKey)) {
                    fls primaryMeans = ((CompensateParameters) primary).meanOnFrequencyIndex;
                    if (primaryMeans.containsKey(freqKey)) {
                        double targetValue = (Double) ((fls) extra).get(freqKey);
                        double secondaryMean = (Double) secondaryMeans.get(freqKey);
                        double primaryMean = (Double) primaryMeans.get(freqKey);
                        double primaryPicked = DiagnosticsHolder.pickValue((CompensateParameters) primary, freqKey, targetValue, primaryMean);
                        double secondaryPicked = DiagnosticsHolder.pickValue((CompensateParameters) secondary, freqKey, targetValue, secondaryMean);
                        // copySign(spread, 1.0) below is the absolute spread. Example: target 10,
                        // primary mean 4 and pick 6 (spread 2), secondary mean 5 and pick 8. This
                        // gives a slope of 1.5 and a value of 5 + 6 × 1.5 = 14.
                        double primarySpread = primaryPicked - primaryMean;
                        int ignoredValue = fvq.a;
                        // Map the offset from the primary mean onto the secondary one; fall back to a slope of 1
                        // when the primary spread is (almost) zero.
                        value = secondaryMean + (targetValue - primaryMean) * (!(Math.copySign(primarySpread, 1.0) <= 1e-06)
                                && primaryPicked != primaryMean
                                && (!Double.isNaN(primaryPicked) || !Double.isNaN(primaryMean))
                                ? (secondaryPicked - secondaryMean) / primarySpread : 1.0);
                    } else {
                        value = (Double) ((fls) extra).get(freqKey);
                    }
                } else {
                    value = (Double) ((fls) extra).get(freqKey);
                }
                return value;
    }
}
