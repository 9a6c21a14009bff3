/*
 * Packs many small functions into one Function class, with the branch chosen by the integer given
 * to the constructor, so a stream step can be written as new MultiFunction(0). apply switches on
 * that code. Some branches pull parts out of entries or records, such as config keys and values,
 * validation results, triage codes and sensor ids. Others round or narrow numbers, build a
 * HardwareSpec from JSON, serialize one, or copy maps into ImmutableMaps. Codes 5 and 7 always
 * throw, and any code outside 0–19 takes the default branch.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;

import java.util.Collections;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public final class MultiFunction implements Function {
    /**
     * Fixed at construction and read only by the switches. AcousticCompensatorLoader uses 0 as the
     * key mapper and 2 as the value mapper.
     */
    private final int type;

    public MultiFunction(int type) {
        this.type = type;
    }

    @Override
    public final Function andThen(Function after) {
        // Every branch is the interface default, so the result runs this function and then after,
        // whatever the code.
        return switch (type) {
            case 0 -> Function.super.andThen(after);
            case 1 -> Function.super.andThen(after);
            case 2 -> Function.super.andThen(after);
            case 3 -> Function.super.andThen(after);
            case 4 -> Function.super.andThen(after);
            case 5 -> Function.super.andThen(after);
            case 6 -> Function.super.andThen(after);
            case 7 -> Function.super.andThen(after);
            case 8 -> Function.super.andThen(after);
            case 9 -> Function.super.andThen(after);
            case 10 -> Function.super.andThen(after);
            case 11 -> Function.super.andThen(after);
            case 12 -> Function.super.andThen(after);
            case 13 -> Function.super.andThen(after);
            case 14 -> Function.super.andThen(after);
            case 15 -> Function.super.andThen(after);
            case 16 -> Function.super.andThen(after);
            case 17 -> Function.super.andThen(after);
            case 18 -> Function.super.andThen(after);
            case 19 -> Function.super.andThen(after);
            default -> Function.super.andThen(after);
        };
    }

    @Override
    public final Object apply(Object t) {
        switch (type) {
            case 0 -> {
                // Throws ClassCastException if the entry's key is not an AcousticConfigKey.
                return (AcousticConfigKey) ((Map.Entry) t).getKey();
            }
            case 1 -> {
                // Turns a list into a stream of its elements, a shape suited to a flatMap step.
                return ((ImmutableList) t).stream();
            }
            case 2 -> {
                return (CompensateParameters) ((Map.Entry) t).getValue();
            }
            case 3 -> {
                CompensateParameters val = (CompensateParameters) t;
                // Going through of lower-cases the record's three fields, so the key matches ones
                // made by of or create regardless of ASCII case.
                return AcousticConfigKey.of(val.sensorName, val.criteriaName, val.appliedCase);
            }
            case 4 -> {
                return ((ValidationLog) t).validationResult;
            }
            case 5 -> {
                throw new UnsupportedOperationException("MultiFunction type 5: nothing in the tree creates it, see MultiFunctionSpare");
            }
            case 6 -> {
                return ((AudioTestResult) t).triageCode;
            }
            case 7 -> {
                throw new UnsupportedOperationException("MultiFunction type 7: nothing in the tree creates it, see MultiFunctionSpare");
            }
            case 8 -> {
                // Identity apart from the cast; any non-Integer input throws ClassCastException.
                return (Integer) t;
            }
            case 9 -> {
                // BigDecimal.valueOf rounds the shortest decimal form, so 2.00005 gives 2.0001 and
                // 1.23456 gives 1.2346. Either infinity gives 0.0. NaN passes the infinity test,
                // and BigDecimal rejects it with NumberFormatException.
                Double d = (Double) t;
                GoogleLogger analysisTypeKey = AudioAnalysisChecker.ANALYSIS_TYPE_KEY;
                // Infinite values are reported as 0, everything else is rounded to 4 decimals
                return Double.isInfinite(d.doubleValue()) ? 0.0
                        : BigDecimal.valueOf(d.doubleValue()).setScale(4, RoundingMode.HALF_UP).doubleValue();
            }
            case 10 -> {
                return ((AudioSensorId) t).sensorId;
            }
            case 11 -> {
                // Narrowing keeps about seven significant digits, e.g. 0.1234567891 becomes
                // roughly 0.12345679f.
                return (float) (double) (Double) t;
            }
            case 12 -> {
                // The magnitude of one bin of a spectrum (AudioTestAnalyzer's FFT of a frame).
                return ((FourierTransform.Bin) t).get();
            }
            case 13 -> {
                return FrequencyResponseCalculator.roundDb((Double) t);
            }
            case 14 -> {
                SensorId sensorId = (SensorId) t;
                ImmutableList checks = CriteriaCatalog.checks;
                // ImmutableMap iterates in insertion order, so the stream yields frequency
                // response, rub and buzz, then total harmonic distortion, each with its upper and
                // lower bound. BoundMultiFunction runs only when the returned stream is consumed.
                return ImmutableMap.of(
                        TestCategory.FREQUENCY_RESPONSE,
                        ImmutableList.of(CriteriaBound.FR_UPPER_BOUND, CriteriaBound.FR_LOWER_BOUND),
                        TestCategory.RUB_AND_BUZZ,
                        ImmutableList.of(CriteriaBound.RNB_UPPER_BOUND, CriteriaBound.RNB_LOWER_BOUND),
                        TestCategory.TOTAL_HARMONIC_DISTORTION,
                        ImmutableList.of(CriteriaBound.THD_UPPER_BOUND, CriteriaBound.THD_LOWER_BOUND))
                    .entrySet().stream()
                    .map(new BoundMultiFunction(sensorId, 11));
            }
            case 15 -> {
                // Reads the "triage_code" member of the spec as a string.
                return ((HardwareSpec) t).get("triage_code").getAsString();
            }
            case 16 -> {
                JsonElement configValue = (JsonElement) t;
                // The config value must be a JSON object; only its "data" member is wrapped.
                return new HardwareSpec(
                    configValue.getAsJsonObject().getAsJsonObject("data"));
            }
            case 17 -> {
                HardwareSpec hardwareSpec = (HardwareSpec) t;
                // Builds a plain Gson on every call, without the AutoValue factory or other
                // adapters.
                return new GsonBuilder().create().toJson(hardwareSpec);
            }
            case 18 -> {
                // copyOf copies the entries, so later changes to the source map don't show in the
                // result; a null key or value makes it throw.
                return ImmutableMap.copyOf(
                    Collections.unmodifiableMap(((ObjectRefPair) t).getSecondMapMap()));
            }
            case 19 -> {
                return ImmutableMap.copyOf(
                    Collections.unmodifiableMap(((ObjectRefPair) t).getFirstMapMap()));
            }
            default -> {
                // Every code outside 0–19 lands here and treats the input as an AudioSensorId.
                return ((AudioSensorId) t).getKey();
            }
        }
    }

    @Override
    public final Function compose(Function before) {
        // Every branch is the interface default: before runs first, then this function.
        return switch (type) {
            case 0 -> Function.super.compose(before);
            case 1 -> Function.super.compose(before);
            case 2 -> Function.super.compose(before);
            case 3 -> Function.super.compose(before);
            case 4 -> Function.super.compose(before);
            case 5 -> Function.super.compose(before);
            case 6 -> Function.super.compose(before);
            case 7 -> Function.super.compose(before);
            case 8 -> Function.super.compose(before);
            case 9 -> Function.super.compose(before);
            case 10 -> Function.super.compose(before);
            case 11 -> Function.super.compose(before);
            case 12 -> Function.super.compose(before);
            case 13 -> Function.super.compose(before);
            case 14 -> Function.super.compose(before);
            case 15 -> Function.super.compose(before);
            case 16 -> Function.super.compose(before);
            case 17 -> Function.super.compose(before);
            case 18 -> Function.super.compose(before);
            case 19 -> Function.super.compose(before);
            default -> Function.super.compose(before);
        };
    }
}
