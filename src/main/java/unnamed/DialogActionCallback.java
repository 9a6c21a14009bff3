package unnamed;

/**
 * The answer of a confirmation dialog (ConfirmDialogFragment) passed on to an action of the
 * two-button dialogs (DialogAction), so a screen whose callback is a DialogAction can ask through
 * the confirmation dialog. Like the callbacks it wraps, it holds its screen and is parcelled as
 * nothing.
 */
final class DialogActionCallback extends CallbackBase {
    private final DialogAction action;

    DialogActionCallback(DialogAction action) {
        this.action = action;
    }

    @Override
    public void onResult(String result) {
        action.report(result);
    }
}
