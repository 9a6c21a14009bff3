/*
 * Turns one category's frequency log entries into result items. The entries are grouped and sorted
 * once; then each entry is mapped by CheckerFunction, which is given that sorted list and the
 * context, and input order is kept. getResultType reports 5.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.function.Function;
import java.util.stream.Stream;

public final class FrequencyResultProvider extends
        ResultDataProvider {

    public FrequencyResultProvider() {
        super(0);
    }

    /** Generates the result detail data for this test. */
    @Override
    public final ImmutableList loadResults(Context context, String category) {
        DiagnosticsToolApplication application = (DiagnosticsToolApplication) context.getApplicationContext();
        ImmutableList results = application.getFrequencyLog().get(ExecutionName.fromValue(category));
        // Returning early on an empty log means groupAndSort is only ever given entries.
        if (results.isEmpty()) {
            return ImmutableList.of();
        }
        ImmutableList highScoreResults = TriageUtils.groupAndSort(results, new MappingFunction2(
                14));
        Stream resultsStream = results.stream();
        // Each item's mapping sees the grouped list of all entries, not only its own entry.
        Function function = new CheckerFunction(highScoreResults, context, 10, null);
        return (ImmutableList) resultsStream.map(function)
                .collect(ImmutableList.toImmutableList());
    }

    @Override
    public final int getResultType() {
        return 5;
    }
}
