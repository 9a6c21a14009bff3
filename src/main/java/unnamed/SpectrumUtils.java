/*
 * Turns sample arrays into zero-padded buffers sized to powers of two, builds frequency bin lists,
 * and pairs frequencies with values in an immutable map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.IntStream;

import java.util.Arrays;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SpectrumUtils {

    public static ImmutableMap leftSpectrum;
    public static ImmutableMap rightSpectrum;

    /**
     * Keys come from BoxingMapper(11) on each frequency and values from DispatchFunction;
     * toImmutableMap throws on a duplicate key.
     */
    public static ImmutableMap combineSeries(ImmutableList frequencies, ImmutableList values) {
        return (ImmutableMap) frequencies.stream()
            .collect(ImmutableMap.toImmutableMap(
                new BoxingMapper(11),
                new DispatchFunction(values, 6)
            ));
    }

    public static double[] computePaddedFft(double[] signal) {
        int length = signal.length;
        Preconditions.checkArgument(length > 0);
        // Over 524288 samples, only the first 524288 are used and the output is zero-padded to
        // 1048576.
        if (length > 524288) {
            return Arrays.copyOf(computeFft(Arrays.copyOfRange(signal, 0, 524288)), 1048576);
        }

        int nextPow2 = (int) Math.pow(2.0, Math.ceil(Math.log(length) / 0.6931471805599453));
        int prevPow2 = (int) Math.pow(2.0, Math.floor(Math.log(length) / 0.6931471805599453));

        // Picks the lower power when it covers over 80% of the length: 600 samples give 512/600 ≈
        // 0.85, so 512 values padded to 1024; 1000 samples give 0.512, so all 1000 padded to 2048.
        if (prevPow2 / (double) length > 0.8) {
            double[] fftResult = computeFft(signal);
            double[] trimmed = Arrays.copyOfRange(fftResult, 0, prevPow2);
            return Arrays.copyOf(trimmed, prevPow2 << 1);
        } else {
            double[] fullFft = computeFft(signal);
            return Arrays.copyOf(fullFft, nextPow2 << 1);
        }
    }

    /**
     * Returns empty for a zero or negative length; otherwise one entry per index below length/2,
     * so 1024 gives 512.
     */
    public static Optional createFrequencyBins(int length) {
        if (length > 0) {
            double frequencyStep = length / 44100.0;
            return Optional.of(
                (ImmutableList) IntStream.range(0, length >> 1)
                    .boxed()
                    .mapToInt(new IntDivider(frequencyStep))
                    .boxed()
                    .collect(ImmutableList.toImmutableList())
            );
        }
        return Optional.empty();
    }

    /**
     * Maps each value through NanToZeroOperator; the output has the input's length.
     */
    private static double[] computeFft(double[] data) {
        return Arrays.stream(data)
            .map(new NanToZeroOperator())
            .toArray();
    }
}
