package unnamed;

/** Checks the SIM again when its state changed. */
public interface SimStateListener {
    void onSimStateChanged();
}
