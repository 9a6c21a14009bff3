package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Checks measured strengths, one per call and in frequency order, against the lower and upper
 * limits of an audio criterion; each check adds an AudioCriteriaResultData to the result list.
 * The work is CriteriaEvaluator's kind 0.
 */
public final class CriteriaCheckConsumer implements Consumer {
    private final CriteriaEvaluator evaluator;

    public CriteriaCheckConsumer(ImmutableList lowerLimits, AtomicInteger index,
            ImmutableList upperLimits, List results, ImmutableList frequencies, int kind) {
        this.evaluator = new CriteriaEvaluator(lowerLimits, index, upperLimits, results, frequencies, kind);
    }

    @Override
    public final void accept(Object strength) {
        evaluator.accept(strength);
    }
}
