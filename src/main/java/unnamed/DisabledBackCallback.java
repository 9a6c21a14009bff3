package unnamed;

/**
 * Back presses that reach this callback do nothing.
 */
public final class DisabledBackCallback extends BackPressCallback2 {

    public DisabledBackCallback() {
        super(true);
    }

    @Override
    public final void handleBackPressed() {
    }
}
