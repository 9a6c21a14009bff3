package unnamed;

/**
 * Holds the tracker that DockEventReceiver updates with each docked state.
 */
public final class DockStateHolder extends BaseViewModel {
    public final FloatBuffer2 dockStateTracker = new FloatBuffer2();
}
