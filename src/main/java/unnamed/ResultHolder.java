package unnamed;

/**
 * The answer of a checker screen that asks the user: the screen, the answer ("pass", "fail", or
 * null while none was given) and whether it was handled already.
 */
public final class ResultHolder {
    public final Object activity;
    public Object result;
    public boolean handled;

    public ResultHolder(Object activity) {
        this.activity = activity;
    }
}
