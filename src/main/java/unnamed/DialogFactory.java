package unnamed;

/**
 * Makes the two-button confirmation dialog (ConfirmDialogFragment), under the names the backlight
 * sweep's end (RunnableDispatcher 13) uses.
 */
public final class DialogFactory {
    /** The tag the dialog is shown under (= ConfirmDialogFragment.EMPTY: no tag). */
    public static final String EMPTY = ConfirmDialogFragment.EMPTY;

    private DialogFactory() {
    }

    /** = ConfirmDialogFragment.newInstance. */
    public static ConfirmDialogFragment newInstance(String title, String message, CallbackBase callback) {
        return ConfirmDialogFragment.newInstance(title, message, callback);
    }
}
