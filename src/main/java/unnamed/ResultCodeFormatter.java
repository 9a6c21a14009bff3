package unnamed;

/**
 * Formats a triage code for the result dialogs, as {@link TriageUtils#replaceTestResultCode}
 * does (the name MappingFunction2's triage-code rows use).
 */
public final class ResultCodeFormatter {

    private ResultCodeFormatter() {
    }

    /** The code as the dialogs show it; see TriageUtils.replaceTestResultCode. */
    public static String replaceTestResultCode(String testResultCode) {
        return TriageUtils.replaceTestResultCode(testResultCode);
    }
}
