package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.logging.Level;

/**
 * Library-internal code that R8 merged into MultiTaskCallable (the flag library's config loading
 * and snapshot writing over its file storage, and a callable wrapper that rethrows a captured
 * throwable); nothing of the app reaches it (no MultiTaskCallable of task 4, 5 or above is made);
 * kept out of the build.
 */
final class MultiTaskCallableInternals {

    // MultiTaskCallable.call(), the cases of these tasks (first and second are its fields):
    static Object call(int taskId) throws Throwable {
      switch (taskId) {
        case TASK_LOAD_CONFIG:
          {
            Object config = this.second;
            return ConfigLoader.load((ConfigLoader) this.first, (ConfigProto) config);
          }
        case TASK_UPDATE_FLAG_SNAPSHOT:
          {
            SyncBehavior syncBehavior = new SyncBehavior();
            Object message = this.second;
            Object snapshotTask = this.first;
            // Write failures are logged as a warning and swallowed, so this branch returns null
            // whether or not the write succeeded.
            try {
              FileStorage storage =
                  ((FlagContext) ((FlagSnapshotTask) snapshotTask).context).getStorage();
              Object snapshotUri = ((FlagSnapshotTask) snapshotTask).snapshotUri;
              WriteProtoOpener opener = new WriteProtoOpener((SnapshotMessage) message);
              opener.behaviors = new SyncBehavior[] {syncBehavior};
              storage.open((Uri) snapshotUri, opener);
            } catch (IOException | RuntimeException error) {
              FlagSnapshotTask task = (FlagSnapshotTask) snapshotTask;
              Object context = task.context;
              FlagLog.log(
                  Level.WARNING,
                  ((FlagContext) context).getExecutor(),
                  error,
                  "Failed to update snapshot for %s flags may be stale.",
                  task.configPackage);
            }
            return null;
          }
        // Runs the Callable in second, then rethrows any throwable left in the capture's
        // thread-local. The thread-local is cleared first, so a later call on the same thread does
        // not see it.
        default:
          {
            ThreadLocal throwableThreadLocal = ((ExceptionCapture) this.first).pendingThrowable;
            Object o = ((Callable) this.second).call();
            Throwable thrown = (Throwable) throwableThreadLocal.get();
            throwableThreadLocal.remove();
            if (thrown != null) {
              throw thrown;
            }
            return o;
          }
      }
    }
}
