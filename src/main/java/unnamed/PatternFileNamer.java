package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.IdentifyDisplayDefectRunner;

import java.util.function.IntFunction;

/**
 * Names the golden unit's display captures, chosen by kind: 0 the capture of a pattern with the
 * given index, for the run's time stamp.
 */
public final class PatternFileNamer implements IntFunction<String> {
    private final DisplayPattern pattern;
    private final String timeStamp;
    private final int kind;

    public PatternFileNamer(DisplayPattern pattern, String timeStamp, int kind) {
        this.pattern = pattern;
        this.timeStamp = timeStamp;
        this.kind = kind;
    }

    @Override
    public final String apply(int index) {
        if (kind != 0) {
            throw new IllegalArgumentException("PatternFileNamer: no name of kind " + kind);
        }
        return IdentifyDisplayDefectRunner.patternFileName(pattern, timeStamp, index);
    }
}
