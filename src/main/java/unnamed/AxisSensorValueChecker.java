/*
 * Per-axis sensor check that runs CheckerIntConsumer kind 3 on each of three axes per reading,
 * then passes once every axis hit count is above zero.
 */
package unnamed;

import java.util.Arrays;
import java.util.stream.IntStream;

public final class AxisSensorValueChecker extends SensorValueChecker {

    @Override
    public final void process(float[] floatValue) {
        IntStream.range(0, 3).forEach(new CheckerIntConsumer(this, floatValue, 3));
        updateResult();
    }

    @Override
    protected final boolean allAxesValid() {
        return Arrays.stream(this.axisHits).allMatch(new ThresholdPredicate(2));
    }
}
