package unnamed;

/** The screen of a timed single-sensor check, as its {@link SensorCheckRunner} drives it. */
public interface SensorCheckView {
    /** Shows the seconds left. */
    void setCountdownText(String text);

    /** Shows the latest reading. */
    void setReadingText(String text);

    /** The check ended (passed, timed out or ended by the user); the screen reports it. */
    void onCheckFinished();

    /** Starts listening to the sensor, shortly after the check started. */
    void postDelayedAction();
}
