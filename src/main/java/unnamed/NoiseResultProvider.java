/*
 * Maps one category's noise log entries to result items with CheckerFunction, which is given the
 * raw entry list and the context; getResultType reports 4, the same value as the distortion
 * provider.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.function.Function;
import java.util.stream.Stream;

import com.google.common.collect.ImmutableList;

public final class NoiseResultProvider extends ResultDataProvider {

    public NoiseResultProvider() {
        super(0);
    }

    /** Generates the result detail data for this test. */
    @Override
    public final ImmutableList loadResults(Context context, String category) {
        DiagnosticsToolApplication application =
                (DiagnosticsToolApplication) context.getApplicationContext();
        ImmutableList results = application.getNoiseLog().get(ExecutionName.fromValue(category));
        if (results.isEmpty()) {
            return ImmutableList.of();
        }
        Stream resultsStream = results.stream();
        // Unlike the frequency provider, no groupAndSort step runs here; the checker receives the
        // entries in the order they come from the log.
        Function function = new CheckerFunction(results, context, 9, null);
        return (ImmutableList) resultsStream.map(function)
                .collect(ImmutableList.toImmutableList());
    }

    @Override
    public final int getResultType() {
        return 4;
    }
}
