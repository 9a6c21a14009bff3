package unnamed;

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
    public final flm loadResults(Context context, String category) {
        DiagnosticsToolApplication application = (DiagnosticsToolApplication) context.getApplicationContext();
        flm results = application.getFrequencyLog().get(ExecutionName.fromValue(category));
        if (results.isEmpty()) {
            return fog.a;
        }
        // Grouped and sorted once, then shared by every CheckerFunction mapping. This provider
        // alone reports result type 5.
        flm highScoreResults = TriageUtils.groupAndSort(results, new MappingFunction2(
                14));
        Stream resultsStream = results.stream();
        Function function = new CheckerFunction(highScoreResults, context, 10, null);
        return (flm) resultsStream.map(function)
                .collect(fju.a);
    }

    @Override
    public final int getResultType() {
        return 5;
    }
}
