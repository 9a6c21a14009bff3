package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.IdentifyDisplayDefectRunner;

import java.util.function.Function;

/**
 * Groups the golden unit's display captures by pattern, chosen by kind: 2 a DisplayPattern to its
 * capture file names for the run's time stamp (captured).
 */
public final class PatternGrouper implements Function {
    private final Object captured;
    private final int kind;

    public PatternGrouper(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        if (kind != 2) {
            throw new IllegalArgumentException("PatternGrouper: no grouping of kind " + kind);
        }
        return IdentifyDisplayDefectRunner.patternFileNames((String) captured, (DisplayPattern) input);
    }
}
