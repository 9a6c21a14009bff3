package unnamed;

import com.google.common.collect.ImmutableList;

/** Labels of the period groups of diagnostics results. */
public final class PeriodLabels {

  /** A list constant containing all labels of results that are grouped in a specific period. */
  public static final ImmutableList PERIOD_LABELS =
      ImmutableList.of(
          "Chamber test period",
          "Connected to test complete period",
          "Run all checker period");

  /** = PERIOD_LABELS, as the main screen's result summary reads it. */
  public static final ImmutableList KEYS = PERIOD_LABELS;
}
