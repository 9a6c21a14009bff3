package unnamed;

/**
 * A timeout step, picked by kind. Kind 6: the overall time of a sequential sensor check is up, so
 * the check is marked finished (its observers then report the result).
 */
final class TimeoutRunnable implements Runnable {
    private final int kind;
    final Object target;

    public TimeoutRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((SequentialSensorChecker) this.target).finished.setValue(Boolean.TRUE);
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}
