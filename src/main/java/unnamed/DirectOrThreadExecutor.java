/*
 * Executor that runs each task inline on the calling thread when kind is 0, as DIRECT does, and
 * otherwise starts a new thread per task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectOrThreadExecutor implements Executor {
    public static final DirectOrThreadExecutor DIRECT = new DirectOrThreadExecutor(0);
    private final int kind;

    public DirectOrThreadExecutor(int kind) {
        this.kind = kind;
    }

    public final void execute(final Runnable runnable) {
        if (this.kind != 0) {
            new Thread(runnable).start();
            return;
        }
        // A null runnable throws NullPointerException here before run is attempted.
        runnable.getClass();
        runnable.run();
    }
}
