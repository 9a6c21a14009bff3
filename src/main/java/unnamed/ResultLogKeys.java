package unnamed;

/**
 * The keys of the result logs: a result page names its check by its value ("auto_vibrator"...),
 * and the logs are kept by {@link TestType}.
 */
public final class ResultLogKeys {
    private ResultLogKeys() {}

    /** The test type of value; {@link TestType#DEFAULT} when no type has that value. */
    public static TestType fromValue(String value) {
        return TestType.fromValue(value);
    }
}
