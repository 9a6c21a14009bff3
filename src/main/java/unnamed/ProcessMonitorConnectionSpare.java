package unnamed;

import com.google.android.apps.diagnosticstool.main.ProcessMonitorService;

import java.util.Optional;

/**
 * Parts of ProcessMonitorConnection of another version. Kind 0 binds the process monitor service
 * for a CheckerServiceHolder (the other version's hidden-check session; nothing in the tree
 * constructs it, and this tree's ProcessMonitorService and HiddenCheckController have no
 * hiddenCheckController/results). The default kind's bodies are the other version's connect screen
 * (a GuideActivity that was a CheckerBaseActivity with a connect button, connected and
 * disconnected views and two option views, and the flag isServiceBound); this tree's GuideActivity
 * is the media guide screen, whose connection ProcessMonitorConnection now serves. Kept out of the
 * build.
 */
final class ProcessMonitorConnectionSpare {

    // onServiceConnected, case 0:
    static void connected0(ProcessMonitorConnection connection, IBinder iBinder) {
        {
          // Optional.of throws if the binder carries no service; the other branch accepts null
          // through ofNullable.
          Optional of = Optional.of(((ServiceBinder) iBinder).service);
          CheckerServiceHolder holder = (CheckerServiceHolder) connection.owner;
          holder.monitorService = of;
          Optional process = holder.monitorService;
          // Does the same as DispatchConsumer2 kind 2: gives the service the controller, clears
          // its earlier results and handles its checkers again.
          DispatchConsumer2 dispatchConsumer = new DispatchConsumer2(connection, 2);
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
              Iterable$_EL.forEach(hiddenCheckController.checkers, new IndexConsumer(15));
            }
          }
        }
        return;
    }

    // onServiceConnected, default (after `GuideActivity activity = (GuideActivity) owner;`):
    static void connectedDefault(GuideActivity activity, Optional service, Object owner) {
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

    // onServiceDisconnected, case 0:
    static void disconnected0(Object owner) {
        CheckerServiceHolder holder = (CheckerServiceHolder) owner;
        Optional processMonitor2 = Optional.empty();
        // Only the service reference is dropped; the binding itself stays registered.
        holder.monitorService = processMonitor2;
        return;
    }

    // onServiceDisconnected, default:
    static void disconnectedDefault(GuideActivity activity) {
        GuideActivity.isServiceBound = false;
        // The connect button is re-enabled so the user can connect again.
        activity.connectButton.setEnabled(true);
        activity.connectedView.setVisibility(4);
        activity.disconnectedView.setVisibility(0);
        activity.firstOptionView.setVisibility(0);
        activity.secondOptionView.setVisibility(0);
        activity.connected = false;
    }
}
