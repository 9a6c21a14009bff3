package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.apps.diagnosticstool.main.ProcessMonitorService;

import java.util.Optional;

/**
 * With kind 0 the owner is a CheckerServiceHolder; with any other kind it is a GuideActivity.
 */
public final class ProcessMonitorConnection implements ServiceConnection {
  private final int kind;
  final Object owner;

  public ProcessMonitorConnection(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    switch (this.kind) {
      case 0:
        throw new UnsupportedOperationException("ProcessMonitorConnection kind 0: only CheckerServiceHolder creates it, which nothing reaches; see ProcessMonitorConnectionSpare");

      default:
        {
          Optional service = Optional.ofNullable(((ServiceBinder) iBinder).service);
          Object owner = this.owner;
          GuideActivity activity = (GuideActivity) owner;
          // The guide screen of this tree (ClickListener 0 starts and binds the media guide
          // service): it keeps the service, and the shared flag tells onResume and onDestroy that
          // the service is bound. The other version's connect screen is in
          // ProcessMonitorConnectionSpare.
          activity.guideService = service;
          GuideActivity.serviceBound = true;
        }
        break;
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    switch (this.kind) {
      case 0:
        throw new UnsupportedOperationException("ProcessMonitorConnection kind 0: only CheckerServiceHolder creates it, which nothing reaches; see ProcessMonitorConnectionSpare");

      default:
        GuideActivity activity = (GuideActivity) this.owner;
        // The service is gone: the guide screen drops it and counts as unbound.
        GuideActivity.serviceBound = false;
        activity.guideService = Optional.empty();
        break;
    }
  }
}
