package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * BackgroundTask sets up the background thread and executes the task on the background. When the
 * task completes, it will call onPostExecute on the main thread to perform any UI related updates.
 */
public abstract class BackgroundTask {

  protected abstract void doInBackground();

  protected void onPostExecute() {}

  protected void onPreExecute() {}

  public ListenableFuture future = null;
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Static and single-threaded: all tasks share one thread and run one at a time, in submission
   * order.
   */
  private static final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

  /**
   * Performs background processing asynchronously. Once completed, onPostExecute will be called on
   * the main thread.
   */
  public final void execute() {
    // Runs on the calling thread before the body is submitted.
    onPreExecute();
    future = Futures.submit(new DispatchRunnable(this, /* action= */ 2), executor);
    future.addListener(new DispatchRunnable(this, /* action= */ 3), executor);
  }

  public final boolean isRunning() {
    // false before `execute`, and after completion or cancellation.
    return future != null && !future.isDone() && !future.isCancelled();
  }
}
