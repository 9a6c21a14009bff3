package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Picks the cameras whose captures the rear camera model predicts, from the captured files by
 * camera id (kind 16): a camera listed under "ignore_predicted_camera_id" in the product specs
 * (the analyzer's ignored camera ids) is left out. PredicateCase kind 16 does the same for the
 * other version's analyzer.
 */
public final class PredictionEntryFilter implements Predicate {
    private final CameraImageAnalyzer analyzer;
    private final int kind;

    public PredictionEntryFilter(CameraImageAnalyzer analyzer, int kind) {
        this.analyzer = analyzer;
        this.kind = kind;
    }

    @Override
    public boolean test(Object entry) {
        if (kind != 16) {
            throw new IllegalStateException("PredictionEntryFilter kind " + kind);
        }
        Object cameraId = ((Map.Entry) entry).getKey();
        return !analyzer.checks.contains(cameraId);
    }
}
