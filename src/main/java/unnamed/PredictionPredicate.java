package unnamed;

import java.util.function.Predicate;

/**
 * The tests on a camera image prediction (ImagePredictionLogData) that CameraAutoChecker applies:
 * kind 0 keeps the images the model gave a prediction for (non-null), kind 2 accepts a prediction
 * whose result is "pass". They are SwitchPredicate's kinds of the same numbers, under the name
 * CameraAutoChecker gives them.
 */
public final class PredictionPredicate implements Predicate {
    private final SwitchPredicate delegate;

    public PredictionPredicate(int kind) {
        this.delegate = new SwitchPredicate(kind);
    }

    @Override
    public boolean test(Object prediction) {
        return delegate.test(prediction);
    }
}
