/*
 * Maps one category's gain log entries to result items, giving MultiModeFunction a grouped and
 * sorted copy of all entries; getResultType reports 3.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;


public final class GainResultProvider extends ResultDataProvider {

    public GainResultProvider() {
        super(0);
    }

    /** Generates the result detail data for this test. */
    @Override
    public final ImmutableList loadResults(Context context, String category) {
        DiagnosticsToolApplication application =
                (DiagnosticsToolApplication) context.getApplicationContext();
        ImmutableList results = application.getGainLog().get(ExecutionName.fromValue(category));
        if (results.isEmpty())
            return ImmutableList.of();
        // The grouped list is computed once, before the stream runs, and the output has one item
        // per entry, in log order.
        return (ImmutableList) results.stream().map(new MultiModeFunction(TriageUtils.groupAndSort(
                results, new MappingFunction2(11)), 6)).collect(ImmutableList.toImmutableList());
    }

    @Override
    public final int getResultType() {
        return 3;
    }
}
