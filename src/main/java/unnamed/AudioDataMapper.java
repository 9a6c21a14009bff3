/*
 * Implements three Function behaviours chosen by mode, with first, second and extra holding
 * different types per constructor. Mode 0 takes a TestCategory and returns that category's speaker
 * criteria values, compensated with the sensor's reference and calibrated parameters from the
 * loaded acoustic config. It returns the values unchanged when either parameter set is absent, and
 * it builds a mode 1 mapper to rescale each frequency's value. Every other mode turns one
 * AudioLogData into a result detail item.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;

import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.android.apps.diagnosticstool.R;

public final class AudioDataMapper implements Function {
    private final int mode;
    public final Object first;
    public final Object second;
    public final Object extra;

    /**
     * Fills the slots read by mode 1: first holds the reference parameters, second the calibrated
     * parameters, and extra the measured values keyed by frequency.
     */
    public AudioDataMapper(CompensateParameters first, CompensateParameters second, ImmutableMap extra, int i) {
        this.mode = i;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    /**
     * Fills the slots read by the detail-item branch: the Context passed to
     * computeLoudnessBuckets, the result provider and the ordered component id list.
     */
    public AudioDataMapper(AudioResultProvider second, ImmutableList extra, Context first, int i) {
        this.mode = i;
        this.second = second;
        this.extra = extra;
        this.first = first;
    }

    /**
     * Fills the slots read by mode 0: the compensation helper, the checker holding
     * speakerCriteria, and the sensor whose label forms the config keys.
     */
    public AudioDataMapper(AudioAnalysisChecker second, CompensationHelper first, SensorId extra, int i) {
        this.mode = i;
        this.second = second;
        this.first = first;
        this.extra = extra;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.mode) {
        }
        return Function.super.andThen(function);
    }

    @Override
    public final Function compose(Function function) {
        switch (this.mode) {
        }
        return Function.super.compose(function);
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                TestCategory testCategory = (TestCategory) obj;
                ImmutableList values = (ImmutableList) ((AudioAnalysisChecker) second).speakerCriteria.get(testCategory);
                // An empty criteria list is rejected with IllegalArgumentException before any
                // config work.
                Preconditions.checkArgument(!values.isEmpty(), "Audio analysis value list should not be empty");
                AcousticConfigKey referenceKey = AcousticConfigKey.of(((SensorId) extra).label, (String) CalibrationConstants.frequencyResponseKeys.get(testCategory), "reference");
                AcousticConfigKey calibratedKey = AcousticConfigKey.of(((SensorId) extra).label, (String) CalibrationConstants.frequencyResponseKeys.get(testCategory), "calibrated");
                ImmutableList keys = ImmutableList.of(referenceKey, calibratedKey);
                AcousticCompensatorLoader acousticCompensatorLoader = (AcousticCompensatorLoader) ((CompensationHelper) first).loader;
                // The loader must already hold its config; an empty one fails with
                // IllegalStateException.
                Preconditions.checkState(!acousticCompensatorLoader.config.isEmpty());
                ImmutableMap config = acousticCompensatorLoader.config;
                Objects.requireNonNull(config);
                Objects.requireNonNull(keys);
                TriageCodePredicate triageCodePredicate = new TriageCodePredicate(keys, 1);
                ImmutableMap filtered = ImmutableMap.copyOf(Maps.filterKeys(config, triageCodePredicate));
                // Compensation needs both parameter sets, so with either missing the raw values
                // are returned.
                if (!filtered.containsKey(calibratedKey) || !filtered.containsKey(referenceKey)) {
                    return values;
                }
                CompensateParameters referenceParameters = (CompensateParameters) filtered.get(referenceKey);
                CompensateParameters calibratedParameters = (CompensateParameters) filtered.get(calibratedKey);
                AtomicInteger atomicInteger = new AtomicInteger();
                // Re-keys the values by the keys ResultMapper yields using the counter passed to
                // it; a duplicate key would make toImmutableMap throw.
                ImmutableMap valuesByFrequency = (ImmutableMap) values.stream().collect(ImmutableMap.toImmutableMap(new ResultMapper(atomicInteger, 4), Function.identity()));
                // Maps each key through a mode 1 mapper built with the reference parameters as
                // first and the calibrated parameters as second.
                Map compensated = (Map) valuesByFrequency.keySet().stream().collect(ImmutableMap.toImmutableMap(Function.identity(), new AudioDataMapper(referenceParameters, calibratedParameters, valuesByFrequency, 1)));
                // Output follows CalibrationConstants.frequencyOrder rather than the input order,
                // going through PredicateCase and ResultMapper over the compensated map.
                return (ImmutableList) CalibrationConstants.frequencyOrder.stream().filter(new PredicateCase(compensated, 1)).map(new ResultMapper(compensated, 3)).collect(ImmutableList.toImmutableList());
            case 1:
                CompensateParameters firstParameters = (CompensateParameters) first;
                // A frequency missing from either parameter set is returned as measured.
                if (firstParameters.meanOnFrequencyIndex.containsKey((String) obj) && ((CompensateParameters) second).meanOnFrequencyIndex.containsKey((String) obj)) {
                    Object measuredValues = extra;
                    double measured = ((Double) ((ImmutableMap) measuredValues).get((String) obj)).doubleValue();
                    ((Double) firstParameters.meanOnFrequencyIndex.get((String) obj)).doubleValue();
                    ((Double) ((CompensateParameters) second).meanOnFrequencyIndex.get((String) obj)).doubleValue();
                    double firstMean = ((Double) firstParameters.meanOnFrequencyIndex.get((String) obj)).doubleValue();
                    double secondMean = ((Double) ((CompensateParameters) second).meanOnFrequencyIndex.get((String) obj)).doubleValue();
                    double secondCompensated = ((Double) CompensationHelper.compensate((CompensateParameters) second, (String) obj, measured, secondMean)).doubleValue();
                    double firstCompensated = ((Double) CompensationHelper.compensate(firstParameters, (String) obj, measured, firstMean)).doubleValue();
                    // The slope compares how far compensation moves the reference value with how
                    // far it moves the calibrated value. Example: reference mean 10, calibrated
                    // mean 8, measured 9, reference compensated 12 and calibrated compensated 9
                    // give delta 1. The slope is then (12 - 10) / 1 = 2, and the result is 10 + (9
                    // - 8) * 2 = 12.
                    double delta = secondCompensated - secondMean;
                    double copySign = Math.copySign(delta, 1.0d);
                    // Falls back to a slope of 1 when the difference is too small to divide by.
                    double slope = 1.0d;
                    // The division is taken only when |delta| exceeds 1e-6 and the two values
                    // differ. With delta 0, the example above yields 10 + 1 * 1 = 11.
                    if (!(copySign <= 1.0E-6d) && secondCompensated != secondMean && (!Double.isNaN(secondCompensated) || !Double.isNaN(secondMean))) {
                        slope = (firstCompensated - firstMean) / delta;
                    }
                    return Double.valueOf(firstMean + ((measured - secondMean) * slope));
                }
                return Double.valueOf(((Double) ((ImmutableMap) extra).get((String) obj)).doubleValue());
            default:
                AudioLogData audioLogData = (AudioLogData) obj;
                File file = new File(audioLogData.getFileFullPath());
                ResultDetailItemBuilder resultDetailItemBuilder = new ResultDetailItemBuilder();
                resultDetailItemBuilder.setTitle(audioLogData.getTitle());
                String componentId = audioLogData.getComponentId();
                ImmutableList componentIds = (ImmutableList) extra;
                // Position comes from the component id's index in the list and the list size; an
                // id not in the list gives index -1.
                resultDetailItemBuilder.position = DialogUtils.getPosition(componentIds.indexOf(componentId), componentIds.size());
                resultDetailItemBuilder.setSubTitle(file.getName());
                resultDetailItemBuilder.setFileFullPath(audioLogData.getFileFullPath());
                // An existing but empty file counts as absent.
                resultDetailItemBuilder.setFileExist(file.exists() && file.length() > 0);
                resultDetailItemBuilder.layoutType = ((AudioResultProvider) second).getSortOrder();
                ArrayList criteriaItems = new ArrayList();
                // Alert groups are appended in a fixed order: frequency response, total harmonic
                // distortion, then rub and buzz, each under its own title resource.
                criteriaItems.addAll(AudioResultProvider.computeLoudnessBuckets((Context) first, R.string.impulse_loudness_title, Optional.of(audioLogData.getFrequencyResponseCriteriaList())));
                criteriaItems.addAll(AudioResultProvider.computeLoudnessBuckets((Context) first, R.string.impulse_thd_title, Optional.of(audioLogData.getTotalHarmonicDistortionCriteriaList())));
                criteriaItems.addAll(AudioResultProvider.computeLoudnessBuckets((Context) first, R.string.impulse_rub_buzz_title, Optional.of(audioLogData.getRubAndBuzzCriteriaList())));
                resultDetailItemBuilder.setAlertInfoList(ImmutableList.copyOf(criteriaItems));
                return resultDetailItemBuilder.build();
        }
    }
}
