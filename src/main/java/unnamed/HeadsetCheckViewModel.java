package unnamed;

public final class HeadsetCheckViewModel extends bmg {
    /**
     * pluggedState is fed by HeadsetPlugReceiver. signalState is set to TRUE when playback
     * finishes.
     */
    public final blm pluggedState = new blm(0);
    public final blm signalState = new blm(0);
}
