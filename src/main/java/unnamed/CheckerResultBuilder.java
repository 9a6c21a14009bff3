package unnamed;

/**
 * The DiagnosticResult builder as the sensor checker screens hold it (TemperatureCheckerActivity:
 * result, result detail, checker name, start and end time). Everything else is
 * {@link CheckResultBuilder}.
 */
public class CheckerResultBuilder extends CheckResultBuilder {
    public CheckerResultBuilder() {}

    /** The detail line of the result, kept with the result's other log lines. */
    public TestRunResultBuilder setResultDetail(String resultDetail) {
        return setDetail(resultDetail);
    }

    /** The name of the check the result belongs to. */
    public TestRunResultBuilder setCheckerName(String checkerName) {
        return setCheckName(checkerName);
    }
}
