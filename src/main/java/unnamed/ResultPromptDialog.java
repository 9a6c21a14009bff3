package unnamed;

/**
 * The result prompt's tag under the name its button handler reads it by: the prompt is
 * TwoButtonDialogFragment, whose pass, fail and not-ready buttons are DialogClickListener kinds 0,
 * 2 and 3.
 */
final class ResultPromptDialog {
    static final String TAG = TwoButtonDialogFragment.TAG;

    private ResultPromptDialog() {}
}
