package unnamed;

import java.util.function.Predicate;

/** A test on a result line. caseId picks the test. */
public final class PredicateFactory implements Predicate {
    private final int caseId;

    public PredicateFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final boolean test(Object value) {
        switch (caseId) {
            case 18:
                // Keeps the display result lines that report a problem.
                return !"Display test passed".equals(value);
            default:
                throw new IllegalStateException("Unknown predicate case " + caseId);
        }
    }
}
