/*
 * Holds the blurry-detection thresholds and the label list used to analyze prediction results,
 * along with three detection loggers for color cast, IRCF peeling and blurriness that each
 * instance creates for itself.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class ResAnalyzer {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ResAnalyzer");
    public final TripleDoubleMessage config;
    final ColorCastDetectionLogger imageStats = new ColorCastDetectionLogger();
    public final ImmutableList labels;
    final IrcfPeelingDetectionLogger boxStats = new IrcfPeelingDetectionLogger();
    final BlurryDetectionLogger scoreStats = new BlurryDetectionLogger();

    public ResAnalyzer(TripleDoubleMessage tripleDoubleMessage, ImmutableList immutableList) {
        this.config = tripleDoubleMessage;
        this.labels = immutableList;
    }

    /**
     * The same analysis for thresholds given as a Vector3Sample (the rear camera defaults of
     * CameraConfigHolder): one message under two names, copied field by field.
     */
    public ResAnalyzer(Vector3Sample thresholds, ImmutableList immutableList) {
        // The three thresholds are rebuilt into a TripleDoubleMessage and passed to the first
        // constructor, so both constructors end in the same field assignments.
        this(TripleDoubleMessage.newBuilder()
                .setBlurryThreshold(thresholds.getBlurryThreshold())
                .setBlurryThresholdForTeleLens(thresholds.getBlurryThresholdForTeleLens())
                .setBlurryThresholdToJudgeFail(thresholds.getBlurryThresholdToJudgeFail())
                .build(), immutableList);
    }
}
