package unnamed;

import androidx.window.area.WindowAreaInfo;

import java.util.List;
import java.util.function.Consumer;

/**
 * Receives the window areas that androidx.window reports; FoldableDeviceCallbacks collects them on
 * the activity's main executor. Kind 17 keeps the rear-facing area (the outer display of a
 * foldable) in the outer display state, which start() moves the activity to; null when the device
 * reports none.
 */
public final class StatusConsumer implements Consumer<List<WindowAreaInfo>> {
    private final Object target;
    private final int kind;

    public StatusConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(List<WindowAreaInfo> infos) {
        switch (kind) {
            case 17: {
                OuterDisplayState state = (OuterDisplayState) target;
                state.windowAreaInfo = infos.stream()
                        .filter(info -> WindowAreaInfo.Type.TYPE_REAR_FACING.equals(info.getType()))
                        .findFirst()
                        .orElse(null);
                return;
            }
            default:
                throw new IllegalArgumentException("No window area consumer of kind " + kind);
        }
    }
}
