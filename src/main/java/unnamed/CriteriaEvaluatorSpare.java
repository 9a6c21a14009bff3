package unnamed;

import java.util.stream.Collector;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import java.util.Map;

/**
 * The default case of CriteriaEvaluator: the acoustic calibration check of another version (CalibrationData limits per AcousticDataKey). Only its first constructor feeds it, and nothing calls that constructor (CriteriaCheckConsumer makes kind 0 alone); kept out of the build.
 */
final class CriteriaEvaluatorSpare {

    // default
    static void caseDefault() {
        Map.Entry entry = (Map.Entry) input;
        final AcousticData data = (AcousticData) entry.getValue();
        AcousticDataKey dataKey = data.dataKey;
        CalibrationData calibration = (CalibrationData) lowerBounds;
        // Limits are looked up by data key, block size and capture length together.
        BoxQualityControlMask bounds = (BoxQualityControlMask) calibration.config.get(
                CalibrationData.keyFor(dataKey, dataKey.blockSize, dataKey.captureLengthSeconds));
        fli collected = new fli<>(4);
        flm values = data.values;
        IntStream.range(0, values.size()).forEach(new FrequencyBinConsumer(bounds.upperControlLimitFrequencyMap, bounds.lowerControlLimitFrequencyMap, values, collected, 0));

        flm r = flm.o(collected.g());
        Stream failureStream = Collection$_EL.stream(r).filter(new CriteriaPredicate(0));
        Collector collector = fju.a;
        flm failures = (flm) failureStream.collect(collector);
        flm result = (flm) Collection$_EL.stream(r).map(new BoxingMapper(7)).collect(collector);
        ((flo) upperBounds).d((AcousticDataKey) entry.getKey(), failures);

        ((flo) renardSeries).d((AcousticDataKey) entry.getKey(), result);

        // Share of failing bins: 3 of 30 gives 0.1. With no bins this is 0.0 / 0.0, which is NaN.
        double c = (double) failures.size() / (double) result.size();
        if (!CalibrationData.isWithinLimit(calibration.scale, c)) {
          // Here index counts keys whose ratio fails the limit, not a list position.
          index.addAndGet(1);
        }

        ((flo) this.results).d((AcousticDataKey) entry.getKey(), Double.valueOf(c));
        break;
    }
}
