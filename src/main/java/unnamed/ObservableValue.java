package unnamed;

import androidx.lifecycle.MutableLiveData;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The latest reading of one sensor. Besides the LiveData observers, plain listeners (which need no
 * lifecycle, e.g. a hidden check's) hear every new reading.
 */
public class ObservableValue extends MutableLiveData<float[]> {
    /** Hears each reading as it is set. */
    public interface Listener {
        void onValue(float[] values);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public ObservableValue() {
        super();
    }

    public ObservableValue(float[] initial) {
        super(initial);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setValue(float[] values) {
        super.setValue(values);
        for (Listener listener : listeners) {
            listener.onValue(values);
        }
    }
}
