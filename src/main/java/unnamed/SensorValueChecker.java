package unnamed;

import java.util.Arrays;
import java.util.stream.IntStream;

public class SensorValueChecker extends SensorChecker {

    /**
     * Both arrays hold one slot per axis, indices 0 to 2, matching the range used in process.
     */
    public final float[] lastValues = {0.0f, 0.0f, 0.0f};
    public final int[] axisHits = {0, 0, 0};
    /** = lastValues and axisHits (the same arrays), as CheckerIntConsumer kinds 2 and 3 name them. */
    public final float[] values = lastValues;
    public final int[] counts = axisHits;

    @Override
    public final String format(float[] floatValue) {
        return ErrorFormatter.formatValues(floatValue);
    }

    /** Each reading goes through process (the per-axis step of this checker or its subclass). */
    @Override
    public final void update(float[] reading) {
        process(reading);
    }

    @Override
    protected final boolean isPassed() {
        return allAxesValid();
    }

    /**
     * The per-axis update runs first, so updateResult sees this sample's counts.
     */
    @Override
    public void process(float[] floatValue) {
        IntStream.range(0, 3).forEach(new CheckerIntConsumer(this, floatValue, 2));
        updateResult();
    }

    @Override
    protected boolean allAxesValid() {
        return Arrays.stream(this.axisHits).allMatch(new ThresholdPredicate(0));
    }

    /**
     * Recomputed on every sample. A pass clears errorMessage to empty, and a fail sets the fixed
     * message.
     */
    protected final void updateResult() {
        boolean afterAxesCheckProcess = allAxesValid();
        this.status = true != afterAxesCheckProcess ? "fail" : "pass";
        this.errorMessage = true != afterAxesCheckProcess ? "sensor is not successfully enabled" : "";
    }
}
