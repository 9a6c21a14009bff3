/*
 * Loads one category's distortion log entries and maps each to a result item through
 * MultiModeFunction, which also receives the full entry list; getResultType reports 4.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.common.collect.ImmutableList;


public final class DistortionResultProvider extends
        ResultDataProvider {

    public DistortionResultProvider() {
        super(0);
    }

    /** Generates the result detail data for this test. */
    @Override
    public final ImmutableList loadResults(Context context, String category) {
        DiagnosticsToolApplication application =
                (DiagnosticsToolApplication) context.getApplicationContext();
        // fromValue turns the category string into the log key. An empty list returns at once, so
        // the mapping never runs for it.
        ImmutableList results = application.getDistortionLog().get(ExecutionName.fromValue(category));
        if (results.isEmpty()) {
            return ImmutableList.of();
        }
        return (ImmutableList) results.stream().map(new MultiModeFunction(results, 7)).collect(
                ImmutableList.toImmutableList());
    }

    @Override
    public final int getResultType() {
        return 4;
    }
}
