package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A predicate in Kotlin's function form. caseId picks the test.
 */
public final class FilterLambda implements Function1 {
    private final int caseId;

    public FilterLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseId) {
            case 18:
                // RunnerManager keeps only the created objects that are runners.
                return value instanceof BaseRunner;
            default:
                throw new IllegalStateException("Unknown filter case " + caseId);
        }
    }
}
