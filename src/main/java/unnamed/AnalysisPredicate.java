package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis;

import java.util.function.Predicate;

/** Kind 14: a pattern whose color test failed (its verdict is not "Display test passed"). */
public final class AnalysisPredicate implements Predicate {
    private final ImageAnalysis analysis;
    private final int kind;

    public AnalysisPredicate(ImageAnalysis analysis, int kind) {
        this.analysis = analysis;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object input) {
        if (kind != 14) {
            throw new IllegalArgumentException("AnalysisPredicate: no test of kind " + kind);
        }
        return !"Display test passed".equals(analysis.colorTestResults.get(input));
    }
}
