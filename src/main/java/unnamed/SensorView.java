package unnamed;

/**
 * A sensor check screen as its {@link SensorController} drives it: the status and value texts,
 * the end of the test (the screen reports or shows the failure) and a short wait before that end.
 */
public interface SensorView {
    void setStatusText(String value);

    void setPressureText(String value);

    /** The test is over: the screen reports the controller's status. */
    void onTestComplete();

    /**
     * The check has started: shortly after, the screen checks its sensor (CheckerResultUtils.
     * runBuwCheck) and ends the test if the device has none.
     */
    void scheduleFinish();
}
