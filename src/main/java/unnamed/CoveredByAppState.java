/*
 * Names three states, each paired with a short text code.
 */
package unnamed;

public enum CoveredByAppState {
    COVERED_BY_APP("Y"),
    NOT_COVERED_BY_APP("N"),
    NEITHER("Neither");

    public final String code;

    CoveredByAppState(String str) {
        this.code = str;
    }
}
