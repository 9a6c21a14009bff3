package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The readings (event values) of the sensor a single-sensor check listens to. */
public final class SensorEventViewModel extends ViewModel {
    public final MutableLiveData<float[]> events = new MutableLiveData<>();
    /** = events, under the name the screen's sensor check (ActionRunnable) reads it by. */
    public final MutableLiveData<float[]> value = events;
}
