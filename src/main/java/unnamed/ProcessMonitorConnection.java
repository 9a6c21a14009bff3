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
        {
          // Optional.of throws if the binder carries no service; the other branch accepts null
          // through ofNullable.
          Optional of = Optional.of(((ServiceBinder) iBinder).service);
          CheckerServiceHolder holder = (CheckerServiceHolder) this.owner;
          holder.monitorService = of;
          Optional process = holder.monitorService;
          // Does the same as DispatchConsumer2 kind 2: gives the service the controller, clears
          // its earlier results and handles its checkers again.
          DispatchConsumer2 dispatchConsumer = new DispatchConsumer2(this, 2);
          if (true == process.isPresent()) {
            Object processMonitorService = process.get();
            Optional of2 =
                Optional.of(
                    ((CheckerServiceHolder) ((ProcessMonitorConnection) dispatchConsumer.target).owner)
                        .controller);
            ProcessMonitorService processMonitorService2 = (ProcessMonitorService) processMonitorService;
            processMonitorService2.hiddenCheckController = of2;
            Optional optional = processMonitorService2.hiddenCheckController;
            if (true == optional.isPresent()) {
              HiddenCheckController hiddenCheckController = (HiddenCheckController) optional.get();
              hiddenCheckController.results.clear();
              hiddenCheckController.checkers.forEach(new IndexConsumer(15));
            }
          }
        }
        break;

      default:
        {
          Optional service = Optional.ofNullable(((ServiceBinder) iBinder).service);
          Object owner = this.owner;
          GuideActivity activity = (GuideActivity) owner;
          activity.monitorService = service;
          // This static flag is shared by every GuideActivity instance.
          GuideActivity.isServiceBound = true;
          // View constants: 0 is VISIBLE, 4 is INVISIBLE, 8 is GONE.
          activity.connectedView.setVisibility(0);
          activity.disconnectedView.setVisibility(4);
          activity.firstOptionView.setVisibility(8);
          activity.secondOptionView.setVisibility(8);
          activity.connected = true;
          ((CheckerBaseActivity) owner).updateState();
        }
        break;
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    switch (this.kind) {
      case 0:
        CheckerServiceHolder holder = (CheckerServiceHolder) this.owner;
        Optional processMonitor2 = Optional.empty();
        // Only the service reference is dropped; the binding itself stays registered.
        holder.monitorService = processMonitor2;
        break;

      default:
        GuideActivity.isServiceBound = false;
        GuideActivity activity = (GuideActivity) this.owner;
        // The connect button is re-enabled so the user can connect again.
        activity.connectButton.setEnabled(true);
        activity.connectedView.setVisibility(4);
        activity.disconnectedView.setVisibility(0);
        activity.firstOptionView.setVisibility(0);
        activity.secondOptionView.setVisibility(0);
        activity.connected = false;
        break;
    }
  }
}
