package unnamed;

/**
 * A result-dialog action whose handler is named onSelected: the answer of the pressed button
 * ("pass", "fail" or "not_ready") arrives there.
 */
public abstract class DialogActivity extends DialogAction {

    @Override
    public final void onValueChanged(String result) {
        onSelected(result);
    }

    /** The user's answer. */
    public abstract void onSelected(String result);
}
