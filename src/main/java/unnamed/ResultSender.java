package unnamed;

/** Where a checker screen hands its finished result: the result view of the checker. */
public final class ResultSender {
    private ResultSender() {}

    public static void send(BaseCheckerActivity activity, DiagnosticResult result) {
        CheckerResultUtils.showDiagnosticResult(activity, result);
    }
}
