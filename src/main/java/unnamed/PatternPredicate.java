package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;

import java.util.function.Predicate;

/**
 * A test against a bound display pattern, chosen by kind. Kind 0 (MultiModeFunction's display
 * prediction rows): the display prediction log has exactly that display pattern, so only the
 * components of the same pattern are counted for the row's position.
 */
public final class PatternPredicate implements Predicate {
    private final String pattern;
    private final int kind;

    public PatternPredicate(String pattern, int kind) {
        this.pattern = pattern;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 0:
                return ((DisplayPredictionLogData) value).getDisplayPattern().equals(pattern);
            default:
                throw new IllegalArgumentException("No PatternPredicate of kind " + kind);
        }
    }
}
