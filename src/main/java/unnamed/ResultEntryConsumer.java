package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis;

import java.util.function.BiConsumer;

/**
 * Reports map entries of the golden unit's display analysis, chosen by kind: 2 a pattern and the
 * verdict of its color test, to the run's debug log and the display analysis' log.
 */
public final class ResultEntryConsumer implements BiConsumer {
    private final int kind;

    public ResultEntryConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object pattern, Object verdict) {
        if (kind != 2) {
            throw new IllegalArgumentException("ResultEntryConsumer: no report of kind " + kind);
        }
        String message = "Display Pattern[" + pattern + "] " + verdict;
        DebugLog.debug(message);
        ImageAnalysis.logger.atInfo().log("%s", message);
    }
}
