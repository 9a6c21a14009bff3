/*
 * Turns integer status updates for a window area into session events. Status 1 creates a
 * RearDisplaySession, stores it in session and hands it, with this consumer, to executor as a
 * TaskRunnable. Every other value drops the session, clears host.e and schedules a MainThreadTask
 * on executor. The static helpers forward to callback: a(session) for an opened session and b()
 * for a closed one.
 */
package unnamed;

import androidx.window.extensions.area.WindowAreaComponent;
import androidx.window.reflection.Consumer2;

import java.util.concurrent.Executor;

public final class WindowAreaConsumer implements Consumer2 {
    private final bdq callback;
    private final WindowAreaComponent component;
    private final Executor executor;
    private bdp session;
    final bdm host;

    public static void onSessionAvailable(WindowAreaConsumer windowAreaConsumer, bdp session) {
        windowAreaConsumer.callback.a(session);
    }

    public static void onSessionClosed(WindowAreaConsumer windowAreaConsumer) {
        windowAreaConsumer.callback.b();
    }

    public WindowAreaConsumer(bdm host, Executor executor, bdq callback, WindowAreaComponent windowAreaComponent) {
        // getClass() makes a null executor, callback or component throw NullPointerException here;
        // host gets no such check.
        executor.getClass();
        callback.getClass();
        windowAreaComponent.getClass();
        this.host = host;
        this.executor = executor;
        this.callback = callback;
        this.component = windowAreaComponent;
    }

    private final void resetSession() {
        int i = bdm.g;
        this.host.e = false;
        this.session = null;
        this.executor.execute(new MainThreadTask(this, 4, null));
    }

    public void accept(int i) {
        if (i == 0) {
            resetSession();
        } else if (i != 1) {
            resetSession();
        } else {
            RearDisplaySession rearDisplaySession = new RearDisplaySession(this.component);
            this.session = rearDisplaySession;
            this.executor.execute(new TaskRunnable(this, rearDisplaySession, 0));
        }
    }

    @Override // androidx.window.reflection.Consumer2
    public void accept(Object obj) {
        // The boxed value must be a Number; its int value picks the branch above.
        accept(((Number) obj).intValue());
    }
}
