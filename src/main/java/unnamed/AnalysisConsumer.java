package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis;

import java.util.Locale;
import java.util.function.Consumer;

/**
 * Reports the display analysis to the run's debug log, chosen by kind: 7 a pattern's peak range
 * (ColorPatternPeakInfo), 8 a pattern that failed its color test (its peak range, the verdict and
 * the control limits), 9 a pattern's line count.
 */
public final class AnalysisConsumer implements Consumer {
    private final ImageAnalysis analysis;
    private final int kind;

    public AnalysisConsumer(ImageAnalysis analysis, int kind) {
        this.analysis = analysis;
        this.kind = kind;
    }

    @Override
    public final void accept(Object input) {
        switch (kind) {
            case 7: {
                ColorPatternPeakInfo peak = (ColorPatternPeakInfo) input;
                analysis.logInfo(String.format(Locale.getDefault(),
                        "Color histogram result = Pattern[%s], Upper bound = %d , lower bound = %d",
                        peak.getDisplayPattern(), peak.getUpperBound(), peak.getLowerBound()));
                return;
            }
            case 8: {
                String pattern = (String) input;
                ColorPatternPeakInfo peak = analysis.colorResult(pattern);
                ColorPatternPeakInfo limit = ImageAnalysis.controlLimit(pattern);
                analysis.logWarning(String.format(Locale.getDefault(),
                        "Pattern[%s] Fail[%s] peak[%d - %d] width[%d] Control Limit[%d - %d] width[%d]",
                        pattern, analysis.colorTestResults.get(pattern), peak.getLowerBound(),
                        peak.getUpperBound(), peak.getPeakWidth(), limit.getLowerBound(),
                        limit.getUpperBound(), limit.getPeakWidth()));
                return;
            }
            case 9: {
                String pattern = (String) input;
                analysis.logInfo(String.format(Locale.getDefault(), "Pattern[%s] lines found = %s",
                        pattern, analysis.lineDefectResults.get(pattern)));
                return;
            }
            default:
                throw new IllegalArgumentException("AnalysisConsumer: no report of kind " + kind);
        }
    }
}
