package unnamed;

import java.util.function.Consumer;

/** Puts each battery snapshot into a charging check's view model state (as ManualBox does). */
public final class ViewModelHolder implements Consumer<Object> {
    private final Consumer<Object> target;

    public ViewModelHolder(MutableStateHolder holder) {
        this.target = new ManualBox(holder);
    }

    @Override
    public void accept(Object batteryInfo) {
        target.accept(batteryInfo);
    }
}
