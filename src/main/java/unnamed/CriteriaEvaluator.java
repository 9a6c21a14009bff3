/*
 * Checks measured strengths, one per accept call, against per-position lower and upper bounds, and
 * appends a pass or fail AudioCriteriaResultData for each one to a shared list. The AtomicInteger
 * index picks the position in the bound and frequency lists and advances after every value. So
 * strengths must arrive in the same order as those lists, and the caller sets the counter's
 * starting value. Only case 0 is handled; any other id throws UnsupportedOperationException.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.AudioCriteriaResultData;


import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;
import com.google.common.flogger.GoogleLogger;

/** Compares measured values against their expected bounds and records the results. */
public final class CriteriaEvaluator implements Consumer {
  private final int caseId;
  public final Object lowerBounds;
  public final Object upperBounds;
  public final Object renardSeries;
  public final AtomicInteger index;
  public final Object results;

  /**
   * Stores calibration data and map builders in the same fields, but case 0 casts those fields to
   * lists and so relies on the list constructor.
   */
  public CriteriaEvaluator(CalibrationData calibration, ImmutableMap.Builder failures, ImmutableMap.Builder frequencies, AtomicInteger failureCount, ImmutableMap.Builder ratios, int caseId) {
    this.caseId = caseId;
    this.lowerBounds = calibration;
    this.upperBounds = failures;
    this.renardSeries = frequencies;
    this.index = failureCount;
    this.results = ratios;
  }

  public CriteriaEvaluator(ImmutableList lowerBounds, AtomicInteger index, ImmutableList upperBounds, List results, ImmutableList renardSeries, int caseId) {
    this.caseId = caseId;
    this.lowerBounds = lowerBounds;
    this.index = index;
    this.upperBounds = upperBounds;
    this.results = results;
    this.renardSeries = renardSeries;
  }

  @Override
  public final void accept(Object input) {
    switch (caseId) {
      case 0: {
        Double strength = (Double) input;
        GoogleLogger logger = AudioAnalysisChecker2.logger;
        ImmutableList lowerList = (ImmutableList) lowerBounds;
        ImmutableList upperList = (ImmutableList) upperBounds;
        ImmutableList frequencies = (ImmutableList) renardSeries;

        // An empty lower-bound list gives every position a lower bound of 0.0. A non-empty one
        // must be as long as the upper list, or get throws IndexOutOfBoundsException.
        Double lowerStrength = lowerList.isEmpty() ? 0.0 : ((Double) lowerList.get(
                index.get())).doubleValue();
        // Range.closed includes both ends and throws IllegalArgumentException when the lower bound
        // exceeds the upper. Example: with bounds 10.0 and 30.0, frequency 100 and strength 31.0,
        // the entry is fail and the log line reads Found [100] Hz: 31.000000 Not In [10.000000 ~
        // 30.000000].
        boolean match = Range.closed(
                lowerStrength,
                (Double) upperList.get(index.get())).contains(strength);
        AudioCriteriaResultData.Builder builder = AudioCriteriaResultData.builder();
        builder.setRenardSeries((Integer) frequencies.get(index.get()));
        builder.setStrength(strength);
        builder.setLowerBound(lowerList.isEmpty() ? 0.0 : ((Double) lowerList.get(
                index.get())).doubleValue());
        builder.setUpperBound((Double) upperList.get(index.get()));
        // The result is added to the shared list whether it passed or not; only failures are also
        // written to HtmlLog.
        builder.setResult(true == match ? "pass" : "fail");
        ((List) results).add(builder.build());

        if (!match) {
          HtmlLog.write(
                  String.format(Locale.getDefault(), "Found [%d] Hz: %f Not In [%f ~ %f]",
                          frequencies.get(index.get()),
                          strength,
                          Double.valueOf(lowerList.isEmpty() ? 0.0 : ((Double) lowerList.get(index.get())).doubleValue()),
                          upperList.get(index.get())));
        }

        // Advancing last keeps every lookup above on the same position; the next accept moves to
        // the next one.
        index.getAndIncrement();
        break;
      }
      default: {
        throw new UnsupportedOperationException("CriteriaEvaluator default: nothing in the tree creates it, see CriteriaEvaluatorSpare");
      }
    }
  }

  @Override
  public final Consumer andThen(Consumer consumer) {
    // Delegates to the default, which runs this evaluator and then the given consumer on the same
    // input.
    return Consumer.super.andThen(consumer);
  }
}
