package unnamed;

/**
 * The action a flow step holds until its owner sets another: kind 8 is ProgressFlow's dismiss
 * action, kind 9 ConfirmationState's retry action. Neither has anything to do by default.
 */
public final class DefaultAction implements Runnable {
    private final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No default dismiss or retry: the dialog has already closed, and a retry runs only once
        // the owner sets one.
    }
}
