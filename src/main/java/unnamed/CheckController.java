package unnamed;

/** Runs a timed single-sensor check; see {@link SensorCheckRunner}. */
public interface CheckController {
    /** "pass", "fail", or "not_ready" before any reading. */
    String getResult();

    String getDetails();

    void pause();

    void resume();

    /** Ends the check now. */
    void complete();

    /** Judges one reading of the sensor. */
    void onReading(float[] values);

    /** Takes no more readings. */
    void stopListening();

    /** Ends the check and tells the screen. */
    void finishCheck();
}
