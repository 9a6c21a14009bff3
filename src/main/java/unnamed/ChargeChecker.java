package unnamed;

/**
 * The state of a reverse charging check: the screen it runs on, whether the check is under way
 * (the user is charging another device from the phone) and its result, "not_ready" until the user
 * answers.
 */
public final class ChargeChecker {
    public final BaseCheckerActivity activity;
    /** True while the check runs; the screen ignores navigating up meanwhile. */
    public boolean checking;
    /** The check's result: "not_ready", then "pass" or "fail". */
    public Object result = "not_ready";
    /** The user's answer in the confirm dialog ("pass"/"fail"); the screen takes it as the result. */
    public String manualResult;

    public ChargeChecker(BaseCheckerActivity activity) {
        this.activity = activity;
    }
}
