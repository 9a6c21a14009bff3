/*
 * Builds the result detail items for the audio isolation category and for other audio result
 * categories, reading entries from the application's audio results log. loadResults parses the
 * category string, stores it in a field, and selects the log entries. It then maps each entry
 * through AnalysisFunction, together with a grouped and sorted list of all selected entries.
 * getResultType answers from that stored category, so it depends on loadResults having run first.
 * collectBandResults divides a list of results among three fixed half-open ranges and turns each
 * range's sum-over-count into a score label.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.DoubleStream;
import java.util.stream.Stream;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;
import com.google.android.apps.diagnosticstool.R;

public final class AudioIsolationResultProvider extends
        ResultDataProvider {

    /** The execution name parsed by the last call to loadResults. */
    private ExecutionName category;

    public AudioIsolationResultProvider() {
        super(0);
    }

    /**
     * Returns the score labels for the average result in each of three value ranges. A range whose
     * label is absent is skipped.
     */
    public static final ImmutableList collectBandResults(Context applicationContext,
                                               int layoutStyle,
                                               Optional allResultsOptional) {
        // An absent list yields no labels at all, rather than three zero-valued ones.
        if (allResultsOptional.isEmpty()) {
            return ImmutableList.of();
        }
        ArrayList localResultDetailLabels = new ArrayList();
        Integer bandOneLow = 0;
        Integer bandTwoLow = 750;
        // The ranges are adjacent and half-open: [0, 750), [750, 3500) and [3500, 10000). Under
        // Range.contains, exactly 750 falls only in the second range, and 10000 or above, or below
        // 0, falls in none.
        Range bandOneRange = Range.closedOpen(bandOneLow, bandTwoLow);
        Integer bandThreeLow = 3500;
        Range bandTwoRange = Range.closedOpen(bandTwoLow, bandThreeLow);
        Range bandThreeRange = Range.closedOpen(bandThreeLow, 10000);

        // Each range's label gets that range's sum divided by its count. For example, values 100
        // and 500 in the first range give 600 / 2 = 300.0. The list is streamed twice per range.
        Optional bandOneLabel = TriageUtils.createScoreLabel(applicationContext, layoutStyle,
                R.string.result_band_low,
                ratioOf(sumInRange((ImmutableList) allResultsOptional.get(), bandOneRange),
                        countInRange((ImmutableList) allResultsOptional.get(), bandOneRange)));
        DispatchConsumer2 bandOnePresent = new DispatchConsumer2(
                localResultDetailLabels, 14);

        // Labels are appended in range order, low, mid, then high, so the returned list holds zero
        // to three labels in that order.
        if (bandOneLabel.isPresent()) {
            Object errorInfo = bandOneLabel.get();
            localResultDetailLabels.add(errorInfo);
        }

        Optional bandTwoLabel = TriageUtils.createScoreLabel(applicationContext, layoutStyle,
                R.string.result_band_mid,
                ratioOf(sumInRange((ImmutableList) allResultsOptional.get(), bandTwoRange),
                        countInRange((ImmutableList) allResultsOptional.get(), bandTwoRange)));
        DispatchConsumer2 bandTwoPresent = new DispatchConsumer2(
                localResultDetailLabels, 14);

        if (bandTwoLabel.isPresent()) {
            Object label = bandTwoLabel.get();
            localResultDetailLabels.add(label);
        }

        Optional bandThreeLabel = TriageUtils.createScoreLabel(applicationContext, layoutStyle,
                R.string.result_band_high,
                ratioOf(sumInRange((ImmutableList) allResultsOptional.get(), bandThreeRange),
                        countInRange((ImmutableList) allResultsOptional.get(), bandThreeRange)));
        DispatchConsumer2 bandThreePresent = new DispatchConsumer2(
                localResultDetailLabels, 14);

        if (bandThreeLabel.isPresent()) {
            Object label = bandThreeLabel.get();
            localResultDetailLabels.add(label);
        }
        return ImmutableList.copyOf(localResultDetailLabels);
    }

    /**
     * Returns x / z when x is positive and 0.0 otherwise. A positive sum implies at least one
     * matched entry, so z is then at least 1. An empty range (sum 0.0) gives 0.0 instead of 0.0 /
     * 0, which would be NaN.
     */
    private static final double ratioOf(double x, long z) {
        double y;
        if (x > 0) {
            y = x / z;
        } else {
            y = 0.0;
        }
        return y;
    }

    /** Returns the sum of results matching the range. */
    private static final double sumInRange(ImmutableList results, Range range) {
        // Each matched result is turned into a double by DoubleExtractor and added up; with no
        // matches the sum is 0.0.
        Stream stream = results.stream();
        FilterPredicate3 filterPredicate3 = new FilterPredicate3(range, 19);
        Stream filteredStream = stream.filter(filterPredicate3);
        DoubleExtractor doubleExtractor = new DoubleExtractor(8);
        DoubleStream mapToDoubleStream = filteredStream.mapToDouble(doubleExtractor);
        return mapToDoubleStream.sum();
    }

    /** Returns the number of results matching the range. */
    private static final long countInRange(ImmutableList results, Range range) {
        // Counts matches without converting them; the count is 0 when none match.
        Stream stream = results.stream();
        FilterPredicate3 filterPredicate3 = new FilterPredicate3(range, 20);
        Stream filteredStream = stream.filter(filterPredicate3);
        return filteredStream.count();
    }

    /** Generates the result detail data for this test. */
    @Override
    public final ImmutableList loadResults(Context context, String category) {
        // The application object owns the result logs, so the context must belong to
        // DiagnosticsToolApplication or this cast fails.
        DiagnosticsToolApplication application = (DiagnosticsToolApplication) context
                .getApplicationContext();
        ImmutableList results;
        this.category = ExecutionName.fromValue(category);
        // The audio isolation category draws on every log entry that SwitchablePredicate keeps;
        // any other category reads only its own entries.
        if (this.category == ExecutionName.AUDIO_ISOLATION) {

            Stream allResultsStream = application.getAudioResultsLog().getAll().stream();

            SwitchablePredicate predicate = new SwitchablePredicate(11);
            Stream filteredStream = allResultsStream.filter(predicate);

            Collector collector = ImmutableList.toImmutableList();
            results = (ImmutableList) filteredStream.collect(collector);
        } else {
            results = application.getAudioResultsLog().get(this.category);
        }
        // With no entries there are no items, and both groupAndSort and the mapping are skipped.
        if (results.isEmpty())
            return ImmutableList.of();

        // The grouped and sorted list is built once and shared by every item's mapping. The output
        // keeps the order and size of results.
        ImmutableList highScoreResults = TriageUtils.groupAndSort(results,
                new MappingFunction2(9));
        Stream resultsStream = results.stream();

        Function function = new AnalysisFunction(this, highScoreResults, context, 2);
        return (ImmutableList) resultsStream.map(function)
                .collect(ImmutableList.toImmutableList());
    }

    @Override
    public final int getResultType() {
        // Returns 6 for the audio isolation category and 2 otherwise, including before any
        // loadResults call.
        int i = this.category == ExecutionName.AUDIO_ISOLATION ? 6 : 2;
        return i;
    }

    /**
     * = collectBandResults(context, titleRes, criteria), under the name the result items'
     * mapping (AnalysisFunction 2) uses: the alert lines of one criteria list, under its title.
     */
    public static final ImmutableList buildAlertInfos(Context context, int titleRes,
                                                      Optional criteria) {
        return collectBandResults(context, titleRes, criteria);
    }

    /** = getResultType(): the layout of this provider's result items. */
    public final int layoutType() {
        return getResultType();
    }
}
