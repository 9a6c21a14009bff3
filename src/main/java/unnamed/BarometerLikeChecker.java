/*
 * Tracks three counters and values fed by per-index consumers, and passes only when every counter
 * meets the predicate built with 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.stream.IntStream;

public final class BarometerLikeChecker extends SensorChecker {
    public final int[] counts = {0, 0, 0};
    public final float[] values = {0.0f, 0.0f, 0.0f};

    @Override
    public final String format(float[] readings) {
        return AudioTextUtils.format(readings);
    }

    @Override
    protected final boolean isPassed() {
        return Arrays.stream(this.counts).allMatch(new ConditionalIntPredicate(1));
    }

    @Override
    public final void update(float[] readings) {
        // Runs the consumer once for each index 0, 1 and 2 before the pass check reads the
        // counters.
        IntStream.range(0, 3).forEach(new IndexedConsumer(this, readings, 0));
        boolean isPassed = isPassed();
        this.status = true != isPassed ? "fail" : "pass";
        this.errorMessage = true != isPassed ? "sensor is not successfully enabled" : "";
    }
}
