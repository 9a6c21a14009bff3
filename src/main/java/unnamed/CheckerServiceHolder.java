/*
 * Bundles what one checker session needs around a context and a DiagnosticItemList callback: the
 * constructor builds a DiagnosticsHolder from the device SensorManager and passes that same holder
 * to a HiddenCheckController.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.hardware.SensorManager;

import java.util.Optional;

public final class CheckerServiceHolder {
  public CheckerSession session;
  public SessionCallback sessionCallback;
  /**
   * currentGroup and currentChecker start as null, not Optional.empty(), until something assigns
   * them; monitorService starts out empty.
   */
  public Optional currentGroup;
  public Optional currentChecker;
  public ScheduledTask pendingTask;
  public final ServiceConnection monitorConnection = new ProcessMonitorConnection(this, 0);
  public Optional monitorService = Optional.empty();
  public final Context context;
  public final DiagnosticItemList callback;
  public final DiagnosticsHolder checkerSource;
  final HiddenCheckController controller;

  public CheckerServiceHolder(Context context, DiagnosticItemList cb) {
    this.context = context;
    this.callback = cb;
    checkerSource = new DiagnosticsHolder(context, context.getSystemService(SensorManager.class), cb);
    controller = new HiddenCheckController(context, checkerSource);
  }
}
