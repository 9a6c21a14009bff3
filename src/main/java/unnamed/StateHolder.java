package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The fold state as the screens observe it (FoldState.stateHolder): it follows FoldState's
 * foldStateHolder (true = folded / outer display) and reads its current value from it.
 * observe(Observer) observes without a lifecycle (the checker screens add their observer in
 * onCreate and remove it in onDestroy).
 */
public final class StateHolder extends MediatorLiveData<Object> {
    private final MutableLiveData source;

    public StateHolder(MutableLiveData source) {
        this.source = source;
        addSource(source, this::setValue);
    }

    /** The source's value, also while nothing observes this holder. */
    @Override
    public Object getValue() {
        return source.getValue();
    }

    /** Observes until removeObserver(observer). */
    public void observe(Observer observer) {
        observeForever(observer);
    }
}
