package unnamed;

/** Where a checker screen hands its finished result: the result view of the checker. */
public final class CheckerResults {
    private CheckerResults() {}

    public static void save(BaseCheckerActivity activity, DiagnosticResult result) {
        CheckerResultUtils.showDiagnosticResult(activity, result);
    }
}
