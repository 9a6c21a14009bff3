package unnamed;

import androidx.lifecycle.MutableLiveData;
import java.util.function.Consumer;

/**
 * A MutableLiveData that a holder without a lifecycle (a hidden check) can watch: {@link
 * #addObserver} hears every value for as long as the data lives.
 */
public class ObservedLiveData<T> extends MutableLiveData<T> {
    public ObservedLiveData() {
        super();
    }

    public ObservedLiveData(T value) {
        super(value);
    }

    /** Hears every value from now on (as {@code observeForever}). */
    @SuppressWarnings("unchecked")
    public <V> void addObserver(Consumer<V> observer) {
        observeForever(value -> observer.accept((V) value));
    }
}
