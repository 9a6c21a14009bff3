/*
 * Holds the state that VibrationAnalyzer calls share: the vibrator configs, the idle RMS baseline
 * (0 until assigned) and an ArrayMap cache. It also cuts a recording into per-window RMS values.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.stream.IntStream;

import java.util.Arrays;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class VibrationSignal {
    public Map cache;
    public double idleRms;
    public final ImmutableMap configs;

    public VibrationSignal(ImmutableMap configs) {
        this.cache = new ArrayMap();
        this.idleRms = 0.0D;
        this.configs = configs;
    }

    /** = computeWindowRms, under the name the vibrator self-check cuts its idle recording by. */
    public static final ImmutableList toSegments(double[] samples, long durationMs, int firstWindow) {
        return computeWindowRms(samples, durationMs, firstWindow);
    }

    /** Splits the samples into 80 ms windows and returns the RMS of each window. */
    public static final ImmutableList computeWindowRms(double[] samples, long durationMs, int firstWindow) {
        int length = samples.length;
        // An empty recording or a zero duration gives an empty list instead of dividing by zero.
        if (length != 0 && durationMs != 0L) {
            double samplesPerMs = (double) length / durationMs;
            long start;
            // The start is the first index in [1, length/4) that CameraIdPredicate(samples, 5)
            // accepts; if there is none, it is 150 ms of samples.
            if (firstWindow > 0) {
                start = ((Integer) IntStream.range(1, length >> 2).boxed().filter(new CameraIdPredicate(samples, 5)).findFirst()
                        .orElse(Integer.valueOf(ClassNames.toInt((long) (150.0D * samplesPerMs))))).intValue();
            } else {
                start = 0L;
            }

            double[] trimmed = Arrays.copyOfRange(samples, ClassNames.toInt(start), length);
            // For example, 8000 samples over 2000 ms give 4 per ms, a 320-sample window and a
            // fallback start of 600. The 7400 trimmed samples hold 23 whole windows, and range(1,
            // 23) yields 22 values.
            int windowSize = ClassNames.toInt((long) (samplesPerMs * 80.0D));
            int windowCount = trimmed.length / windowSize;
            if (firstWindow > 0 && trimmed.length > 0 && windowCount == 0) {
                windowCount = 1;
            }

            return (ImmutableList) IntStream.range(firstWindow, windowCount).mapToDouble(new WindowRmsFunction(windowSize, trimmed))
                    .boxed().collect(ImmutableList.toImmutableList());
        } else {
            return ImmutableList.of();
        }
    }
}
