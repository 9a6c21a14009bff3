package unnamed;

import java.util.function.Consumer;

/** Puts each battery snapshot into a view model's state. */
public final class BatteryStateUpdater implements Consumer<Object> {
    private final MutableStateHolder holder;

    public BatteryStateUpdater(MutableStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object batteryInfo) {
        holder.state.setValue(batteryInfo);
    }
}
