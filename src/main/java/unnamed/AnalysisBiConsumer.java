package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis;

import java.util.function.BiConsumer;

/** Kind 3: reports a pattern's color test verdict to the run's debug log. */
public final class AnalysisBiConsumer implements BiConsumer {
    private final ImageAnalysis analysis;
    private final int kind;

    public AnalysisBiConsumer(ImageAnalysis analysis, int kind) {
        this.analysis = analysis;
        this.kind = kind;
    }

    @Override
    public final void accept(Object pattern, Object verdict) {
        if (kind != 3) {
            throw new IllegalArgumentException("AnalysisBiConsumer: no report of kind " + kind);
        }
        analysis.logInfo("Display Pattern[" + pattern + "] " + verdict);
    }
}
