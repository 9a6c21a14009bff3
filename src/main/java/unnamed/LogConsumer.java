package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayResultData;

import java.util.Locale;
import java.util.function.Consumer;

/**
 * Writes a display self-check log to the run's debug log, chosen by kind: 2 the display area found
 * (the green pattern's log: detected and expected size), 3 one capture's peak range against the
 * pattern's control limits, with the verdict and the lines found.
 */
public final class LogConsumer implements Consumer {
    private final int kind;

    public LogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object input) {
        DisplayLogData log = (DisplayLogData) input;
        DisplayResultData result = log.getDisplayResultData();
        switch (kind) {
            case 2:
                DebugLog.debug(String.format(Locale.getDefault(),
                        "Display area: %d pixels, expected %d", result.getDisplaySize(),
                        result.getExpectedDisplaySize()));
                return;
            case 3: {
                ColorPatternPeakInfo peak = result.getColorPatternPeakInfo();
                ColorPatternPeakInfo limit = log.getControlLimitPeakInfo();
                DebugLog.debug(String.format(Locale.getDefault(),
                        "File[%s] Pattern[%s] %s peak[%d - %d] Control Limit[%d - %d] lines[%d]",
                        log.getComponentId(), log.getDisplayPattern(),
                        String.join(",", result.getDisplayResultTypeList()),
                        peak.getLowerBound(), peak.getUpperBound(), limit.getLowerBound(),
                        limit.getUpperBound(), result.getDetectedLines()));
                return;
            }
            default:
                throw new IllegalArgumentException("LogConsumer: no log of kind " + kind);
        }
    }
}
