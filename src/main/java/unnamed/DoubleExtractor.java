/*
 * Converts an element to a double for stream use, choosing the conversion by kind. Kinds 1, 2, 3,
 * 5 and 6 unbox a Double, kind 0 reads index 1 of a Float list, kind 4 reads a ValueHolder and
 * kind 7 estimates stored size. Any other kind computes an audio error percent from a strength and
 * its bounds.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.AudioCriteriaResultData;

import java.io.File;
import java.util.List;
import java.util.function.ToDoubleFunction;

public final class DoubleExtractor implements ToDoubleFunction {

    private final int kind;

    public DoubleExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final double applyAsDouble(Object t) {
        double floatValue;

        switch (kind) {

            case 0: {
                floatValue = (double) ((Float) ((List) t).get(1)).floatValue();
                return floatValue;
            }

            case 1: {
                return ((Double) t).doubleValue();
            }

            case 2: {
                return ((Double) t).doubleValue();
            }
            case 3: {
                return ((Double) t).doubleValue();
            }

            case 4: {
                return (double) ((ValueHolder) t).getValue();
            }

            case 5: {
                return (double) ((Double) t).doubleValue();
            }

            case 6: {
                return (double) ((Double) t).doubleValue();
            }

            case 7: {
                // Size in KiB of the file plus four bytes per stored value
                FloatSeries floatSeries = (FloatSeries) t;
                File file = new File(floatSeries.getFilePath());
                double d = 0.0d;
                // A missing file counts as zero bytes, so only the stored values add to the size.
                if (file.exists()) {
                    d = (double) file.length();
                }
                double size = (double) floatSeries.getValuesList().size();
                // For example, 256 values and a 2048-byte file give (1024 + 2048) / 1024 = 3.0.
                return ((size * 4.0d) + d) / 1024.0d;
            }

            default: {
                AudioCriteriaResultData audioCriteria = (AudioCriteriaResultData) t;
                // TriageUtils computes the percent from the strength measured against its lower
                // and upper bounds.
                floatValue = TriageUtils.computeErrorPercent(audioCriteria.getStrength(), audioCriteria.getLowerBound(), audioCriteria.getUpperBound());
                return floatValue;
            }
        }
    }
}
