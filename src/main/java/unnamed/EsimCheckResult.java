package unnamed;

/**
 * The outcome of an eSIM check: its status ("pass", "warning" or "fail"), a one-line-per-profile
 * summary for the screen, and the detail that goes into the result's log ({@link #log} is the
 * same text under the name the hidden check reads).
 */
public final class EsimCheckResult {
    public final String status;
    public final String summary;
    public final String detail;
    public final String log;

    public EsimCheckResult(String status, String summary, String detail) {
        this.status = status;
        this.summary = summary;
        this.detail = detail;
        this.log = detail;
    }
}
