package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;


public final class DistortionResultProvider extends
        ResultDataProvider {

    public DistortionResultProvider() {
        super(0);
    }

    /** Generates the result detail data for this test. */
    @Override
    public final flm loadResults(Context context, String category) {
        DiagnosticsToolApplication application =
                (DiagnosticsToolApplication) context.getApplicationContext();
        flm results = application.getDistortionLog().get(ExecutionName.fromValue(category));
        if (results.isEmpty()) {
            return fog.a;
        }
        // The raw results are passed to MultiModeFunction with no groupAndSort step, unlike
        // GainResultProvider. Result type 4 is shared with NoiseResultProvider.
        return (flm) results.stream().map(new MultiModeFunction(results, 7)).collect(
                fju.a);
    }

    @Override
    public final int getResultType() {
        return 4;
    }
}
