package unnamed;

/** The microphone screen's name for {@link DiagnosticResult}'s builder entry. */
public final class TestRunResult {
    private TestRunResult() {}

    /** A fresh {@link DiagnosticResult} builder holding the defaults. */
    public static CheckResultBuilder builder() {
        return new CheckResultBuilder();
    }
}
