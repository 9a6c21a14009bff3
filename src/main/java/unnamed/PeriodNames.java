/*
 * Holds three fixed period labels in an immutable list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class PeriodNames {
    public static final ImmutableList periodNames = ImmutableList.of("Chamber test period", "Connected to test complete period", "Run all checker period");
}
