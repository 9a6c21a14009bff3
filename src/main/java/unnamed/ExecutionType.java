package unnamed;

/**
 * The chamber test a display self-check run belongs to, under the name the display runner uses
 * (the TestType of the same name).
 */
public enum ExecutionType {
    AUTO_DISPLAY(TestType.AUTO_DISPLAY);

    public final TestType testType;
    /** The test's value, for example "auto_display". */
    public final String value;
    /** = value: the name the run's result is reported under. */
    public final String testName;

    ExecutionType(TestType testType) {
        this.testType = testType;
        this.value = testType.value;
        this.testName = testType.value;
    }
}
