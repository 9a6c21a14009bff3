package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Tests a prediction type of the rear camera model, by kind. Kind 0 (ImageResultMapper): the type
 * is an error type that the chosen prediction names with a score of at least the analyzer's
 * high_confidence_score, so the image fails even when the RES checks pass. For example, with
 * high_confidence_score 0.95 a chosen error type scored 0.97 matches and one scored 0.90 does not.
 */
public final class ErrorMatchPredicate implements Predicate {
    private final int kind;
    private final CameraImageAnalyzer analyzer;
    private final Map selectedPredictions;

    public ErrorMatchPredicate(CameraImageAnalyzer analyzer, Map selectedPredictions, int kind) {
        this.analyzer = analyzer;
        this.selectedPredictions = selectedPredictions;
        this.kind = kind;
    }

    @Override
    public boolean test(Object errorType) {
        if (kind != 0) {
            throw new IllegalStateException("ErrorMatchPredicate kind " + kind);
        }
        Float score = (Float) selectedPredictions.get(errorType);
        // A type the chosen prediction does not name has no score and does not match.
        return score != null && score >= analyzer.thresholds.highConfidenceScore;
    }
}
