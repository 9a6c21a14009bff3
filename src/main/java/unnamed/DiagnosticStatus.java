package unnamed;

/**
 * Result states a chamber-test checker reports. A checker that neither plays nor records reports
 * SKIPPED, which the result screens list as untested.
 */
public final class DiagnosticStatus {
    public static final String SKIPPED = "untested";

    private DiagnosticStatus() {
    }
}
