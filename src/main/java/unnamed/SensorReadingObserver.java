package unnamed;

import androidx.lifecycle.Observer;

/**
 * The base of the automatic sensor checkers' observers: each reading of the checker's sensor is
 * kept by {@link #onReading}, and once the reading is enough for the pass, the checker's complete
 * listener is told (once per pass).
 */
public abstract class SensorReadingObserver implements Observer<float[]> {
    public CheckCompleteListener checkCompleteListener;
    public String checkerName;
    private CheckCompleteListener notified;

    /** Keeps {@code values}; returns whether the pass has what it needs. */
    protected abstract boolean onReading(float[] values);

    @Override
    public final void onChanged(float[] values) {
        if (values == null || values.length == 0) {
            return;
        }
        if (onReading(values) && checkCompleteListener != null
                && notified != checkCompleteListener) {
            notified = checkCompleteListener;
            checkCompleteListener.onCheckComplete(checkerName);
        }
    }
}
