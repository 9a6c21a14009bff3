package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis;

import java.util.Locale;
import java.util.function.Consumer;

/**
 * Reports the golden unit's display analysis to the run's debug log, chosen by kind: 8 a pattern
 * that failed its color test (its peak range, the verdict and the control limits), 9 a pattern's
 * line count.
 */
public final class DisplayAnalysisConsumer implements Consumer {
    private final ImageAnalysis analysis;
    private final int kind;

    public DisplayAnalysisConsumer(ImageAnalysis analysis, int kind) {
        this.analysis = analysis;
        this.kind = kind;
    }

    @Override
    public final void accept(Object input) {
        String pattern = (String) input;
        switch (kind) {
            case 8: {
                ColorPatternPeakInfo peak =
                        (ColorPatternPeakInfo) analysis.colorResults.stream()
                                .filter(result -> ((ColorPatternPeakInfo) result).getDisplayPattern().equals(pattern))
                                .findFirst()
                                .orElse(ColorPatternPeakInfo.create(pattern, 0, 0));
                ColorPatternPeakInfo limit = ImageAnalysis.controlLimit(pattern);
                analysis.logWarning(String.format(Locale.getDefault(),
                        "Pattern[%s] Fail[%s] peak[%d - %d] width[%d] Control Limit[%d - %d] width[%d]",
                        pattern, analysis.colorResultMap.get(pattern), peak.getLowerBound(),
                        peak.getUpperBound(), peak.getPeakWidth(), limit.getLowerBound(),
                        limit.getUpperBound(), limit.getPeakWidth()));
                return;
            }
            case 9:
                analysis.logInfo(String.format(Locale.getDefault(), "Pattern[%s] lines found = %s",
                        pattern, analysis.lineDefectResults.get(pattern)));
                return;
            default:
                throw new IllegalArgumentException("DisplayAnalysisConsumer: no report of kind " + kind);
        }
    }
}
