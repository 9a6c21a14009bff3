package unnamed;

public final class DockStateViewModel extends ViewModelBase {
    /**
     * Starts at 0; DockEventReceiver replaces it with a boolean on each dock broadcast.
     */
    public final LiveValue dockState = new LiveValue(0);
}
