package unnamed;

/** The checker screens' name for {@link DiagnosticResult}'s builder entry. */
public final class CheckerResult {
    private CheckerResult() {}

    /**
     * A fresh {@link DiagnosticResult} builder holding the defaults; a CheckerResultBuilder, so
     * callers may hold it under either builder name.
     */
    public static CheckerResultBuilder builder() {
        return new CheckerResultBuilder();
    }
}
