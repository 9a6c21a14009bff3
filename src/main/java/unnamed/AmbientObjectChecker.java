/*
 * Checks a two-value sensor, ambient then object. Each update feeds both values to
 * CheckerIntConsumer kind 5, then sets status and error text from isPassed, which tests every
 * flags entry with ThresholdPredicate(4).
 */
package unnamed;

import java.util.Arrays;
import java.util.stream.IntStream;

import java.util.Locale;

public final class AmbientObjectChecker extends SensorChecker {
    public final float[] readings = {0.0f, 0.0f};
    public final int[] flags = {0, 0};
    /** = readings and flags: the last value and the change count of each reading (CheckerIntConsumer 5). */
    public final float[] values = readings;
    public final int[] counts = flags;

    public AmbientObjectChecker() {
    }

    @Override
    public final String format(float[] fArr) {
        // Needs at least two entries, and the default locale picks the decimal mark, so {23.46f,
        // 36.04f} prints "Ambient: 23.5" and "Object: 36.0" on two lines.
        return String.format(Locale.getDefault(), "Ambient: %.1f\nObject: %.1f",
                Float.valueOf(fArr[0]), Float.valueOf(fArr[1]));
    }

    @Override
    protected final boolean isPassed() {
        return Arrays.stream(this.flags).allMatch(new ThresholdPredicate(4));
    }

    @Override
    public final void update(float[] fArr) {
        IntStream.range(0, 2).forEach(new CheckerIntConsumer(this, fArr, 5));
        boolean isPassed = isPassed();
        // A pass clears errorMessage; a fail keeps the enable message until a later update passes.
        this.status = true != isPassed ? "fail" : "pass";
        this.errorMessage = true != isPassed ? "sensor is not successfully enabled" : "";
    }
}
