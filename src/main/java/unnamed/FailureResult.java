package unnamed;

/**
 * The failure half of a settings response. SettingsResponse keeps a slot for one (with a map of them), but its
 * only constructor leaves both empty: a response reports a failure through its ApiStatusMessage instead.
 */
public final class FailureResult {
    private FailureResult() {
    }
}
