package unnamed;

/**
 * Callback interface used when the pin check process has completed.
 */
public interface PinCheckCompletionListener {
    /**
     * Called by {@linkplain PinCheckerController} when a pin check is completed.
     */
    void onCheckFinished();
}
