package unnamed;

/**
 * Kinds of DispatchConsumer2 that nothing of the app makes: 0 and 2, the other version's
 * hidden-check session (CheckerServiceHolder, which nothing creates), and 16 and 17/default, the
 * calibration upload chain of another version (CalibrationController and its ProgressListener,
 * which nothing in the tree creates). Kept out of the build until a caller shows what they are.
 */
final class DispatchConsumer2Spare {

    // case 0: and case 2: the other version's hidden-check session (CheckerServiceHolder, which
    // nothing creates; MainActivity makes a CheckerSession). Kind 2 is made only by
    // ProcessMonitorConnection kind 0 (CheckerServiceHolder's; in ProcessMonitorConnectionSpare).
    static void case0() {
        {
          CheckerServiceHolder holder = (CheckerServiceHolder) this.target;
          ServiceConnection monitorConnection = holder.monitorConnection;
          // The argument is ignored. unbindService throws IllegalArgumentException if the
          // connection is not bound.
          holder.context.unbindService(monitorConnection);
        }
      return;
    }

    static void case2() {
        {
          ProcessMonitorService service = (ProcessMonitorService) mapper;
          // The service receives the holder's controller, and the controller's earlier results are
          // dropped before its checkers are handled again.
          service.hiddenCheckController =
              Optional.of(((CheckerServiceHolder) ((ProcessMonitorConnection) this.target).owner).controller);
          Optional of = service.hiddenCheckController;
          if (true != of.isPresent()) {
            break;
          }
          HiddenCheckController hiddenCheckController = (HiddenCheckController) of.get();
          hiddenCheckController.results.clear();
          Iterable$_EL.forEach(hiddenCheckController.checkers, new IndexConsumer(15));
        }
      break;
    }

    // case 16:
    static void case16() {
        ProgressBar progressBar = (ProgressBar) mapper;
        // The bar's maximum equals the number of calibration items.
        progressBar.setMax(((FixedArrayList) ((CalibrationController) this.target).items).size);
      break;
    }

    // default:
    static void defaultKind() {
        ProgressBar progressBar2 = (ProgressBar) mapper;
        CompatDialog dialog = ((CalibrationController) ((ProgressListener) this.target).owner).dialog;
        // Kind 17 and any unknown kind post the dialog step to run 250 ms later on the progress
        // bar's message queue.
        progressBar2.postDelayed(new DispatchRunnable(dialog, 18), 250L);
      break;
    }
}
