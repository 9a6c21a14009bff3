/*
 * Checks a three-axis sensor. Each update feeds x, y and z to CheckerIntConsumer kind 4, then sets
 * status and error text from whether every flags entry meets ThresholdPredicate(3).
 */
package unnamed;

import java.util.Arrays;
import java.util.stream.IntStream;

public final class TriAxisChecker extends SensorChecker {
    public final float[] readings = {0.0f, 0.0f, 0.0f};
    public final int[] flags = {0, 0, 0};
    /** = readings and flags: the last value and the change count of each axis (CheckerIntConsumer 4). */
    public final float[] values = readings;
    public final int[] counts = flags;

    public TriAxisChecker() {
    }

    @Override
    public final String format(float[] fArr) {
        return TextFormatter.formatValues(fArr);
    }

    @Override
    protected final boolean isPassed() {
        return Arrays.stream(this.flags).allMatch(new ThresholdPredicate(3));
    }

    @Override
    public final void update(float[] fArr) {
        // range(0, 3) runs the consumer for indices 0, 1 and 2 only, one per axis.
        IntStream.range(0, 3).forEach(new CheckerIntConsumer(this, fArr, 4));
        boolean isPassed = isPassed();
        this.status = true != isPassed ? "fail" : "pass";
        this.errorMessage = true != isPassed ? "sensor is not successfully enabled" : "";
    }
}
