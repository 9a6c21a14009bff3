/*
 * A service connection whose mode, fixed at construction, picks what it updates. Mode 0 stores the
 * bound service in a CheckerSession on connect, passes it to ConsumerTask kind 17, and empties it
 * on disconnect. Any other mode stores it as a checker screen's pending task, sets the shared
 * bound flag and swaps the screen's list for a progress view; disconnecting reverses those
 * changes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import java.util.Optional;

public final class ServiceConnectionHandler implements ServiceConnection {
  private final int mode;
  public final Object target;

  public ServiceConnectionHandler(final Object target, final int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
    if (this.mode != 0) {
      final Optional ofNullable = Optional.ofNullable(((ServiceBinder)binder).service);
      final BaseCheckerActivity2 baseCheckerActivity2 = (BaseCheckerActivity2)this.target;
      baseCheckerActivity2.pendingTask = ofNullable;
      // bound is static, so it is shared by every BaseCheckerActivity2, not just this target.
      BaseCheckerActivity2.bound = true;
      baseCheckerActivity2.progressView.setVisibility(View.VISIBLE);
      baseCheckerActivity2.recyclerView.setVisibility(View.INVISIBLE);
      baseCheckerActivity2.prevArrow.setVisibility(View.GONE);
      baseCheckerActivity2.nextArrow.setVisibility(View.GONE);
      baseCheckerActivity2.resultSent = true;
      return;
    }
    // Optional.of needs the binder's service to be non-null or it throws NullPointerException,
    // whereas the other mode treats a null service as empty.
    final Optional of = Optional.of(((ServiceBinder)binder).service);
    final CheckerSession checkerSession = (CheckerSession)this.target;
    checkerSession.service = of;
    checkerSession.service.ifPresent(new ConsumerTask(this, 17));
  }

  @Override
  public final void onServiceDisconnected(final ComponentName componentName) {
    if (this.mode != 0) {
      BaseCheckerActivity2.bound = false;
      final BaseCheckerActivity2 baseCheckerActivity2 = (BaseCheckerActivity2)this.target;
      // Also re-enables the action button, which connecting leaves alone.
      baseCheckerActivity2.actionButton.setEnabled(true);
      baseCheckerActivity2.progressView.setVisibility(View.INVISIBLE);
      baseCheckerActivity2.recyclerView.setVisibility(View.VISIBLE);
      baseCheckerActivity2.prevArrow.setVisibility(View.VISIBLE);
      baseCheckerActivity2.nextArrow.setVisibility(View.VISIBLE);
      baseCheckerActivity2.resultSent = false;
      return;
    }
    ((CheckerSession)this.target).service = Optional.empty();
  }
}
