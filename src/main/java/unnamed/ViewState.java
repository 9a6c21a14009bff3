package unnamed;

/**
 * What a fingerprint check screen shows: the check's state code (the checkers read it as
 * {@code code}, {@code state} or {@code status}; 7 is a failure, 8 a pass, 9 ended by the user),
 * the detail text and the name of the task in progress.
 */
public final class ViewState {
    public int code;
    public int state;
    public int status;
    public CharSequence detail;
    public CharSequence taskName;

    public ViewState(int code, CharSequence detail, CharSequence taskName) {
        setCode(code);
        this.detail = detail;
        this.taskName = taskName;
    }

    /** Sets the state code under all three of its names. */
    public void setCode(int code) {
        this.code = code;
        this.state = code;
        this.status = code;
    }
}
