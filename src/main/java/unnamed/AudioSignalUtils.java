package unnamed;

import com.google.common.base.Preconditions;

import java.time.Duration;
import java.util.Arrays;
import java.util.Optional;
import java.util.stream.IntStream;

import java.util.Arrays;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * A utility class contains useful functions that DSP operations require.
 */
public final class AudioSignalUtils {

    /**
     * The chamber test's camera flash settings from the server configuration (its
     * chamber_camera_flash settings and camera_flash thresholds); null until one gave them.
     */
    public static volatile CameraFlashConfig defaultSettings;
    public static CameraFlashConfig flashConfig;

    /**
     * Changes from linear scale to decibel scale.
     * src: a value with linear scale.
     * max: maximum value in the same scale.
     * return a changed value with decibel scale.
     */
    public static double toDecibels(double src, double max) {
        // Dividing by max + 1.0 keeps the ratio below 1, so the result is always under 0 dB. For
        // example, src 99 and max 99 give 20·log10(0.99) ≈ -0.087 dB. A src of 0 gives negative
        // infinity.
        return Math.log10(src / (max + 1.0)) * 20.0;
    }

    private static double[] sanitize(double[] samples) {
        return Arrays.stream(samples).map(new NonFiniteToZero()).toArray();
    }

    public static ImmutableMap collectToMap(ImmutableList keys, ImmutableList values) {
        return (ImmutableMap) keys.stream().collect(ImmutableMap.toImmutableMap(new MultiFunction(8), new ResultMapper(values, 6)));
    }

    /**
     * Returns a zero-padded copy whose length is twice a power of two. Inputs over 524288 samples
     * are cut to 524288 and padded to 1048576.
     */
    public static double[] resampleToPowerOfTwo(double[] samples) {
        int numSamples = samples.length;
        Preconditions.checkArgument(numSamples > 0);
        if (numSamples > 524288) {
            return Arrays.copyOf(sanitize(Arrays.copyOfRange(samples, 0, 524288)), 1048576);
        } else {
            double log2Samples = Math.log(numSamples) / Math.log(2);
            int ceilPowerOf2 = (int) Math.pow(2, Math.ceil(log2Samples));
            int floorPowerOf2 = (int) Math.pow(2, Math.floor(log2Samples));
            // Truncate to the lower power of two when it keeps over 80% of the samples; otherwise
            // pad up. For example, 600 samples (512/600 ≈ 0.85) give 1024, and 1000 samples
            // (0.512) give 2048.
            if (((double) floorPowerOf2) / numSamples > 0.8d) {
                return Arrays.copyOf(Arrays.copyOfRange(sanitize(samples), 0, floorPowerOf2), floorPowerOf2 + floorPowerOf2);
            } else {
                return Arrays.copyOf(sanitize(samples), ceilPowerOf2 + ceilPowerOf2);
            }
        }
    }

    public static Optional frequencyBins(int sampleCount) {
        if (sampleCount <= 0) {
            return Optional.empty();
        }
        // Assumes a 44100 Hz sample rate and yields sampleCount / 2 bins, so 44100 samples give 1
        // s and 22050 bins.
        double durationSeconds = sampleCount / 44100.0;
        return Optional.of((ImmutableList) IntStream.range(0, sampleCount >> 1).boxed().mapToInt(new IntegerDivider(durationSeconds)).boxed().collect(ImmutableList.toImmutableList()));
    }

    public static final CameraFlashConfig createCalibrationConfig(String rearMainCameraId, float intensity, float maxBrightness, float avgBrightness, Duration duration, byte unused) {
        return new CameraFlashConfig(rearMainCameraId, intensity, maxBrightness, avgBrightness, duration);
    }
}
