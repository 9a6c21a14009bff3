package unnamed;

/**
 * The pass rule of one sensor during a sensor check. It feeds each reading to a
 * {@link SensorChecker} of the sensor's kind and reads back its status ("not_ready" until the rule
 * decides, then "pass" or "fail").
 */
public final class SensorPassCriteria {
    private final SensorChecker checker;

    public SensorPassCriteria(SensorChecker checker) {
        this.checker = checker;
    }

    public void update(float[] values) {
        checker.update(values);
    }

    public String getStatus() {
        return checker.status;
    }

    /** The last reading as the rule shows it. */
    public String format(float[] values) {
        return checker.format(values);
    }

    public String getErrorMessage() {
        return checker.errorMessage;
    }

    /**
     * The check's time is over: a rule that no reading decided counts as failed, with its sensor not
     * enabled (as SensorChecker.start sets it: a sensor that never reports fails). A decided rule
     * keeps its status.
     */
    public void evaluate() {
        if ("not_ready".equals(checker.status)) {
            checker.start();
        }
    }
}
