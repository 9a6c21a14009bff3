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

    // The same tests under the names of the golden unit's display defect runner.
    /** Kind 16: the display log of the green pattern, the one the display area is found on. */
    public static final ResultPredicate FIRST_LOG_FILTER = new ResultPredicate(16);
    /** Kind 17: a pattern's verdict that passed. */
    public static final ResultPredicate COLOR_PASSED = new ResultPredicate(17);
    /** Kind 19: a sub-test result "pass". */
    public static final ResultPredicate STATUS_PASSED = new ResultPredicate(19);
    /** Kind 20: a pattern with no line found. */
    public static final ResultPredicate LINE_PASSED = new ResultPredicate(20);
    /** A pattern with lines found (ResultMatcher kind 1: a line count above 0). */
    public static final Predicate LINE_FAILED = new ResultMatcher(1);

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
