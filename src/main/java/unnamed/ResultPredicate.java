package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;

import java.util.function.Predicate;

/**
 * The display self-check's tests, chosen by kind: 16 a display log of the green pattern (the one
 * the display area is found on), 17 a pattern's verdict that passed ("Display test passed"), 19 a
 * sub-test result "pass", 20 a pattern with no line found (line count 0).
 */
public final class ResultPredicate implements Predicate {
    private final int kind;

    public ResultPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object input) {
        switch (kind) {
            case 16:
                return ColorPattern.GREEN_COLOR_PATTERN.value.equals(((DisplayLogData) input).getDisplayPattern());
            case 17:
                return "Display test passed".equals(input);
            case 19:
                return "pass".equals(input);
            case 20:
                return Integer.valueOf(0).equals(input);
            default:
                throw new IllegalArgumentException("ResultPredicate: no test of kind " + kind);
        }
    }
}
