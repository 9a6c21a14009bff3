package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;

import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

/** Function whose behaviour is selected by a case id. */
public final class AnalysisFunction implements Function {
    public final Object secondary;
    public final Object primary;
    public final Object extra;
    private final int caseId;

    /**
     * The three fields take different roles per case. Case 0 expects AudioAnalysisChecker2,
     * DiagnosticsHolder and AudioIsolationType. Case 1 expects two CompensateParameters and a
     * value per key. Case 2 expects a provider, component ids and a Context. The default case
     * expects options, an adapter source and a boolean[]. A mismatch fails with ClassCastException
     * in apply.
     */
    public AnalysisFunction(AudioAnalysisChecker2 primary, DiagnosticsHolder secondary, AudioIsolationType extra, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    public AnalysisFunction(AudioIsolationResultProvider primary, ImmutableList extra, Context secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
    }

    public AnalysisFunction(Object secondary, Object primary, Object extra,  int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object input) {
        switch (caseId) {
            // For a test type, rewrites its value list using the reference and calibrated entries
            // for this isolation type. If either entry is absent from the config table, the list
            // comes back unchanged.
            case 0: {
                TestType testType = (TestType) input;
                ImmutableList matchingKeys = (ImmutableList) ((AudioAnalysisChecker2) this.primary).secondaryLimits.get(testType);
                Preconditions.checkArgument(
                        !matchingKeys.isEmpty(), "Audio analysis value list should not be empty");
                ImmutableMap typeNames = AudioCalibrationConfig.typeNames;
                String typeName = (String) typeNames.get(testType);
                String isolationKey = ((AudioIsolationType) this.extra).configKey;
                // Both keys share the isolation key and type name and differ only in the last
                // part, "reference" versus "calibrated".
                AcousticConfigKey referenceKey = AcousticConfigKey.create(isolationKey, typeName, "reference");

                AcousticConfigKey calibratedKey =
                        AcousticConfigKey.create(isolationKey,
                                (String) typeNames.get(testType),
                                "calibrated");

                ImmutableList requestedKeys = ImmutableList.of(referenceKey, calibratedKey);
                AcousticConfigTable configTable = (AcousticConfigTable) ((DiagnosticsHolder) this.secondary).target;
                Preconditions.checkState(!configTable.configs.isEmpty());
                ImmutableMap allConfigs = configTable.configs;
                // Keep only the reference and calibrated entries.
                KeyFilter keyFilter = new KeyFilter(requestedKeys, 1);
                ImmutableMap bothEffect = ImmutableMap.copyOf(Maps.filterKeys(Objects.requireNonNull(allConfigs), keyFilter));
                if (bothEffect.containsKey(calibratedKey)
                        && bothEffect.containsKey(referenceKey)) {
                    CompensateParameters referenceData = (CompensateParameters) bothEffect.get(referenceKey);
                    CompensateParameters calibrationData = (CompensateParameters) bothEffect.get(calibratedKey);
                    // A fresh counter per call, so nothing carries over from one test type to the
                    // next.
                    AtomicInteger counter = new AtomicInteger();
                    ImmutableMap analysisKey = (ImmutableMap) matchingKeys.stream().collect(
                            ImmutableMap.toImmutableMap(new DispatchFunction(counter, 4), Function.identity()));
                    // Each key goes through case 1 with the reference data as secondary and the
                    // calibrated data as primary.
                    Map values = (Map) analysisKey.keySet().stream().collect(
                            ImmutableMap.toImmutableMap(Function.identity(),
                                    new AnalysisFunction(referenceData, calibrationData,
                                            analysisKey, 1)
                            ));
                    return (ImmutableList) AudioCalibrationConfig.orderedTypes.stream().filter(
                            new ListRemovalPredicate(
                                    values, 6)).map(
                            new DispatchFunction(values, 3)).collect(ImmutableList.toImmutableList());
                } else {
                    return matchingKeys;
                }
            }
            // Here primary is the calibrated data, secondary the reference data, and extra the
            // value per key. If either side lacks a mean for the key, the value passes through
            // unchanged.
            case 1: {
                String freqKey = (String) input;
                ImmutableMap secondaryMeans = ((CompensateParameters) secondary).meanOnFrequencyIndex;
                double value;
                if (secondaryMeans.containsKey(freqKey)) {
                    ImmutableMap primaryMeans = ((CompensateParameters) primary).meanOnFrequencyIndex;
                    if (primaryMeans.containsKey(freqKey)) {
                        double targetValue = (Double) ((ImmutableMap) extra).get(freqKey);
                        double secondaryMean = (Double) secondaryMeans.get(freqKey);
                        double primaryMean = (Double) primaryMeans.get(freqKey);
                        double primaryPicked = DiagnosticsHolder.pickValue((CompensateParameters) primary, freqKey, targetValue, primaryMean);
                        double secondaryPicked = DiagnosticsHolder.pickValue((CompensateParameters) secondary, freqKey, targetValue, secondaryMean);
                        // copySign(spread, 1.0) below is the absolute spread. Example: target 10,
                        // primary mean 4 and pick 6 (spread 2), secondary mean 5 and pick 8. This
                        // gives a slope of 1.5 and a value of 5 + 6 × 1.5 = 14.
                        double primarySpread = primaryPicked - primaryMean;
                        // Map the offset from the primary mean onto the secondary one; fall back to a slope of 1
                        // when the primary spread is (almost) zero.
                        value = secondaryMean + (targetValue - primaryMean) * (!(Math.copySign(primarySpread, 1.0) <= 1e-06)
                                && primaryPicked != primaryMean
                                && (!Double.isNaN(primaryPicked) || !Double.isNaN(primaryMean))
                                ? (secondaryPicked - secondaryMean) / primarySpread : 1.0);
                    } else {
                        value = (Double) ((ImmutableMap) extra).get(freqKey);
                    }
                } else {
                    value = (Double) ((ImmutableMap) extra).get(freqKey);
                }
                return value;
            }
            case 2: {
                AudioLogData captureResultLog = (AudioLogData) input;
                File captureFile = new File(captureResultLog.getFileFullPath());
                ResultDetailItemDataBuilder resultDetailItemDataBuilder = new ResultDetailItemDataBuilder();
                resultDetailItemDataBuilder.setTitle(captureResultLog.getTitle());
                String componentId = captureResultLog.getComponentId();
                ImmutableList componentIds = (ImmutableList) this.extra;
                // The position depends on where componentId sits among componentIds and on that
                // list's size.
                resultDetailItemDataBuilder.itemPosition =
                        PositionUtils.positionOf(
                                componentIds.indexOf(componentId),
                                componentIds.size());

                resultDetailItemDataBuilder.setFileName(captureFile.getName());
                resultDetailItemDataBuilder.setFileFullPath(captureResultLog.getFileFullPath());
                // A zero-length capture file counts as missing.
                resultDetailItemDataBuilder.setFileExist(captureFile.exists() && captureFile.length() > 0L);
                resultDetailItemDataBuilder.layoutType = ((AudioIsolationResultProvider) this.primary).layoutType();

                // Alerts are grouped in this order: frequency response, total harmonic distortion,
                // then rub and buzz.
                List alertInfoList = new ArrayList<>();
                alertInfoList.addAll(
                        AudioIsolationResultProvider.buildAlertInfos((Context) this.secondary, R.string.impulse_loudness_title,
                                Optional.of(captureResultLog.getFrequencyResponseCriteriaList())));
                alertInfoList.addAll(
                        AudioIsolationResultProvider.buildAlertInfos((Context) this.secondary, R.string.impulse_thd_title,
                                Optional.of(captureResultLog.getTotalHarmonicDistortionCriteriaList())));
                alertInfoList.addAll(AudioIsolationResultProvider.buildAlertInfos((Context) this.secondary, R.string.impulse_rub_buzz_title,
                        Optional.of(captureResultLog.getRubAndBuzzCriteriaList())));

                resultDetailItemDataBuilder.setAlertInfoList(ImmutableList.copyOf(alertInfoList));

                return resultDetailItemDataBuilder.build();
            }
            // Expects extra to be a boolean[] of length at least 1. Its first element is set on
            // every call, so the array's owner can tell this case ran.
            default: {
                String key = (String) input;
                eov options = (eov) this.primary;
                eoy arrayAdapter = new eoy((enc) this.secondary, options);
                boolean ignoredFlag = options.b;
                TypefaceCallback typefaceCallback = new TypefaceCallback((Object) arrayAdapter, (char[]) null);
                ((boolean[]) this.extra)[0] = true;
                return typefaceCallback;
            }
        }
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
