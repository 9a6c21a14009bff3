package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Spectrum helpers of the chamber audio analysis (AudioTestAnalyzer).
 */
public final class SignalMath {

    private SignalMath() {
    }

    /**
     * Turns the magnitudes of a real signal's FFT (one per sample, as FourierTransform gives them)
     * into its one-sided amplitude spectrum: the first half of the bins (the frequencies below
     * the Nyquist frequency, one per entry of AudioSignalUtils.frequencyBins of the same length),
     * scaled by 2 / n so that a sine of amplitude a gives a at its bin (the DC bin by 1 / n). With
     * samples in [-1, 1] every value is then in the samples' full scale. Fewer than two
     * magnitudes give an empty list.
     */
    public static ImmutableList normalize(ImmutableList magnitudes) {
        int n = magnitudes.size();
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(n / 2);
        for (int i = 0; i < n / 2; i++) {
            double magnitude = ((Double) magnitudes.get(i)).doubleValue();
            builder.add(Double.valueOf(i == 0 ? magnitude / n : 2.0 * magnitude / n));
        }
        return builder.build();
    }
}
