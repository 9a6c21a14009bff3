package unnamed;

import android.os.Binder;
import android.os.Build;

/**
 * Library-internal code that R8 merged into ActionRunnable2 (Play services: the GoogleApiClient
 * connection manager, the API session and IPC call plumbing, and the Tasks executors, kinds 10 to 19
 * and the default kind); nothing of the app reaches it; kept out of the build.
 */
final class ActionRunnable2Internals {

    /** The library kinds of ActionRunnable2.run, as R8 left them; target is the runnable's target. */
    static final class LibraryKinds {
        public Object target;

        /** Kind 10 of ActionRunnable2.run. */
        final void runKind10() {
            ConnectionManager connector = (ConnectionManager) target;
            connector.processPending();
            return;
        }

        /** Kind 11 of ActionRunnable2.run. */
        final void runKind11() {
            PlaybackListener listener2 = (PlaybackListener) target;
            ConnectionManager connector2 = (ConnectionManager) listener2.owner;
            ApiClient connection = connector2.client;
            String str = connection.getClass().getName();
            // 48 is only a capacity hint; the fixed suffix is shorter, so the builder does not
            // grow.
            StringBuilder builder = new StringBuilder(str.length() + 48);
            builder.append(str);
            builder.append(" disconnecting because it was signed out.");
            String message = builder.toString();
            connection.disconnect(message);
            return;
        }

        /** Kind 12 of ActionRunnable2.run. */
        final void runKind12() {
            ApiSession session = (ApiSession) target;
            StatusEvent stateUpdate = new StatusEvent(4);
            session.callbacks.dispatch(stateUpdate);
            return;
        }

        /** Kind 13 of ActionRunnable2.run. */
        final void runKind13() {
            GuardedCall task = (GuardedCall) target;
            // Completion runs while the task's lock is held.
            synchronized (task.lock) {
                ((CallHolder) task.inner).callback.complete();
                return;
            }
        }

        /** Kind 14 of ActionRunnable2.run. */
        final void runKind14() {
            IpcTask receiver = (IpcTask) target;
            receiver.begin();
            return;
        }

        /** Kind 15 of ActionRunnable2.run. */
        final void runKind15() {
            IpcTask receiver2 = (IpcTask) target;
            // Pending binder commands are flushed only below API 31, before completing.
            if (Build.VERSION.SDK_INT < 31) {
                Binder.flushPendingCommands();
            }
            receiver2.complete();
            return;
        }

        /** Kind 16 of ActionRunnable2.run. */
        final void runKind16() {
            // The entered flag is set before the task runs, so the task can see it.
            RunState.entered.set(true);
            Runnable task2 = (Runnable) target;
            task2.run();
            return;
        }

        /** Kind 17 of ActionRunnable2.run. */
        final void runKind17() {
            PendingCall call = (PendingCall) target;
            // cancel(false) does not interrupt a task that is already running.
            call.future.cancel(false);
            return;
        }

        /** Kind 18 of ActionRunnable2.run. */
        final void runKind18() {
            int depth = FailureStats.depth;
            Throwable throwable = (Throwable) target;
            // Rethrows the target throwable unchanged, checked or not; this kind never returns
            // normally.
            throw ActionRunnable2.<RuntimeException>sneakyThrow(throwable);
        }

        /** Kind 19 of ActionRunnable2.run. */
        final void runKind19() {
            android.os.Process.myTid();
            Runnable task3 = (Runnable) target;
            task3.run();
            return;
        }

        /** Kind default of ActionRunnable2.run. */
        final void runDefault() {
            // Wraps the next link in a ForwardTask and hands it to the receiver that follows
            // that link.
            LinkedTarget outer = (LinkedTarget) target;
            LinkedTarget inner = (LinkedTarget) outer.next;
            ForwardTask task4 = new ForwardTask(inner);
            TaskReceiver result = (TaskReceiver) inner.next;
            result.submit(task4);
            return;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so any throwable passes through at runtime.
            throw (T) thrown;
        }
    }
}
