package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis;

import java.util.function.Predicate;

/**
 * The golden unit's display analysis tests, chosen by kind: 14 a pattern whose color test did not
 * pass (its verdict in the analysis' colorResultMap is not "Display test passed").
 */
public final class AnalysisFilter implements Predicate {
    private final ImageAnalysis analysis;
    private final int kind;

    public AnalysisFilter(ImageAnalysis analysis, int kind) {
        this.analysis = analysis;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object input) {
        if (kind != 14) {
            throw new IllegalArgumentException("AnalysisFilter: no test of kind " + kind);
        }
        return !"Display test passed".equals(analysis.colorResultMap.get(input));
    }
}
