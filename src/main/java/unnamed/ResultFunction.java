package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;

import java.util.function.Function;

/**
 * The display self-check's result mappings, chosen by kind: 11 a display log to its result data
 * (what the run's details list), 15 a pattern's peak range (ColorPatternPeakInfo) to its pattern,
 * 16 a pattern's peak range to the verdict on it against the pattern's control limits
 * (ViewUtil.describeDisplayTest, "Display test passed" when it lies within them).
 */
public final class ResultFunction implements Function {
    private final int kind;

    public ResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 11:
                return ((DisplayLogData) input).getDisplayResultData();
            case 15:
                return ((ColorPatternPeakInfo) input).getDisplayPattern();
            case 16:
                return ViewUtil.describeDisplayTest((ColorPatternPeakInfo) input);
            default:
                throw new IllegalArgumentException("ResultFunction: no mapping of kind " + kind);
        }
    }
}
