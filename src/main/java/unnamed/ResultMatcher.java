package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;

import java.util.function.Predicate;

/**
 * The display self-check's matches, chosen by kind: 1 a pattern on which lines were found (line
 * count above 0; -1 means the lines could not be counted), 3 a capture that has a prediction (the
 * model gave scores), 4 a prediction that passed.
 */
public final class ResultMatcher implements Predicate {
    private final int kind;

    public ResultMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object input) {
        switch (kind) {
            case 1:
                return input instanceof Integer && (Integer) input > 0;
            case 3:
                return input != null;
            case 4:
                return "pass".equals(((DisplayPredictionLogData) input).getResult());
            default:
                throw new IllegalArgumentException("ResultMatcher: no match of kind " + kind);
        }
    }
}
