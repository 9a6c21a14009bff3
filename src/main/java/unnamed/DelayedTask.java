package unnamed;

/**
 * A screen's delayed step by kind, under the name the SIM screens use; the kinds and their steps
 * are {@link StepRunnable}'s (12 the eSIM screen's dialog, 13 and 14 the SIM screen's steps).
 */
public final class DelayedTask implements Runnable {
    private final StepRunnable step;

    public DelayedTask(Object target, int kind) {
        this.step = new StepRunnable(target, kind);
    }

    @Override
    public void run() {
        step.run();
    }
}
