/*
 * Keeps three axis values and three counts. update applies IndexedConsumer kind 2 to axes 0 to 2
 * and then sets the status, which passes when every count is at least three.
 */
package unnamed;

import java.util.Arrays;
import java.util.stream.IntStream;

public class ThreeAxisChecker extends SensorChecker {

    public final float[] values = {0.0f, 0.0f, 0.0f};
    public final int[] counts = {0, 0, 0};

    public ThreeAxisChecker() {
    }

    @Override
    protected boolean isPassed() {
        return Arrays.stream(counts).allMatch(new ConditionalIntPredicate(0));
    }

    @Override
    public final String format(float[] values) {
        return FormatUtil.formatValues(values);
    }

    @Override
    public void update(float[] values) {
        IntStream.range(0, 3).forEach(new IndexedConsumer(this, values, 2));
        updateStatus();
    }

    /**
     * Status and message change together: "pass" with an empty message, or "fail" with the
     * not-enabled message.
     */
    protected final void updateStatus() {
        boolean passed = isPassed();
        status = passed ? "pass" : "fail";
        errorMessage = passed ? "" : "sensor is not successfully enabled";
    }
}
