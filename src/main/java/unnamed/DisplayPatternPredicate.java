package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;

import java.util.function.Predicate;

/**
 * A test against a bound display pattern, chosen by kind. Kind 1 (the display result rows of
 * CheckerFunction 9): the display log has exactly that display pattern, so only the components of
 * the same pattern are counted for the row's position (as {@link PatternPredicate} 0 does for the
 * display prediction logs).
 */
public final class DisplayPatternPredicate implements Predicate {
    private final String pattern;
    private final int kind;

    public DisplayPatternPredicate(String pattern, int kind) {
        this.pattern = pattern;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 1:
                return ((DisplayLogData) value).getDisplayPattern().equals(pattern);
            default:
                throw new IllegalArgumentException("No DisplayPatternPredicate of kind " + kind);
        }
    }
}
