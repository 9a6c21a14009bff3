package unnamed;

import com.google.common.collect.ImmutableList;

public final class WindowCoefficients {
    /**
     * The four Blackman-Harris coefficients sum to 1.0.
     */
    public static final ImmutableList blackmanHarrisCoefficients =
            ImmutableList.of(0.35875, 0.48829, 0.14128, 0.01168);
    public static final ImmutableList harmonicOrders =
            ImmutableList.of(1.0, 2.0, 3.0);

    // The names the audio analyses (AudioTestAnalyzer, AudioResultConsumer) read them by.
    /** = blackmanHarrisCoefficients. */
    public static final ImmutableList amplitudes = blackmanHarrisCoefficients;
    /** = harmonicOrders. */
    public static final ImmutableList harmonics = harmonicOrders;
}
