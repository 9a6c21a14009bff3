package unnamed;

/**
 * Runs a sensor check for its screen: it listens while the screen is in front, judges the
 * readings and keeps the status ("not_ready", "pass" or "fail") and the reading shown.
 */
public abstract class SensorController {
    /** The screen left the front: stop listening for now. */
    public abstract void pause();

    /** The screen is in front again: listen again unless the check is over. */
    public abstract void resume();

    /** The user stops the check: it ends with the status it has. */
    public abstract void stop();

    public abstract String getStatus();

    /** The reading as the screen shows it ("" before any). */
    public abstract String getValue();

    /** Takes no more readings: = pause(), under the name the screen's delayed step uses. */
    public void stopListening() {
        pause();
    }

    /** Ends the check and tells the screen: = stop(), under the name the delayed step uses. */
    public void finishCheck() {
        stop();
    }
}
