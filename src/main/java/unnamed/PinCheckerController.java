package unnamed;

/**
 * A controller for the pin checker.
 */
public interface PinCheckerController {
    /**
     * Starts the pin check. Updates the screen immediately.
     *
     * <p>Does nothing if already running.
     */
    void start();

    /**
     * Returns the overall check result.
     *
     * @return 'pass', 'not_ready' or 'fail'.
     */
    public abstract String getResult();
}
