package unnamed;

import android.app.Application;
import androidx.lifecycle.LiveData;
import com.google.common.collect.ImmutableList;

/**
 * The gyroscope check's readings: a {@link SensorViewModel} (one row per gyroscope spec) under the
 * names the gyroscope screen uses. {@link SensorViewModelFactory} makes it when asked for this
 * class.
 */
public final class GyroscopeViewModel extends SensorViewModel {

    public GyroscopeViewModel(Application application, ImmutableList sensors, ImmutableList specs,
            ImmutableList criteria) {
        super(application, sensors, specs, criteria);
    }

    /** The latest reading of gyroscope {@code index} (its row shows it). */
    public LiveData<float[]> getSensorResult(int index) {
        return valueAt(index);
    }

    /** Stops listening while the screen is paused. */
    public void pause() {
        stop();
    }

    /** Listens again when the screen is back. */
    public void resume() {
        start();
    }

    /** "pass", "fail" or "not_ready", as {@link #getResult()}. */
    public String getStatus() {
        return getResult();
    }

    /** The per-gyroscope lines, as {@link #getDetails()}. */
    public String getValue() {
        return getDetails();
    }
}
