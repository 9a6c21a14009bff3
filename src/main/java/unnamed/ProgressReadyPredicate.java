/*
 * Predicate that ignores its argument. It answers whether the owning listener's
 * CalibrationController still has a dialog and an activity that is neither finishing nor
 * destroyed. The owner's owner must be a CalibrationController, so it only fits a kind-0
 * ProgressListener. negate, and, and or fall through to Predicate's defaults.
 */
package unnamed;


import java.util.function.Predicate;
import androidx.appcompat.app.AppCompatActivity;

public final class ProgressReadyPredicate implements Predicate {
    public final ProgressListener owner;

    public ProgressReadyPredicate(ProgressListener progressListener) {
        this.owner = progressListener;
    }

    @Override
    public final boolean test(Object obj) {
        CalibrationController calibrationController = (CalibrationController) owner.owner;
        if (calibrationController.dialog == null) {
            return false;
        }
        AppCompatActivity activity = calibrationController.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
