/*
 * A three-axis checker that passes once every axis count is above zero. Its update applies
 * IndexedConsumer kind 3 before setting the status.
 */
package unnamed;

import java.util.Arrays;
import java.util.stream.IntStream;

public final class StrictThreeAxisChecker extends ThreeAxisChecker
{

    public StrictThreeAxisChecker()
    {
    }

    @Override
    protected final boolean isPassed()
    {
        return Arrays.stream(counts).allMatch(new ConditionalIntPredicate(2));
    }

    @Override
    public final void update(float values[])
    {
        IntStream.range(0, 3).forEach(new IndexedConsumer(this, values, 3));
        updateStatus();
    }
}
