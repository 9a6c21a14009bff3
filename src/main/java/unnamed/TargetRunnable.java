package unnamed;

/**
 * A step a runner posts to the UI thread. Kind 19 (the only kind built): a runner that caught an
 * exception reports the ERROR status of its execution to its status listener.
 */
public final class TargetRunnable implements Runnable {
    private final Object target;
    private final int kind;

    /** The third argument only selects this constructor. */
    public TargetRunnable(Object target, int kind, Object unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BaseRunner.$r8$lambda$XCKk3MHZy6euSXtkO83wTw35saU((BaseRunner) target);
    }
}
