/*
 * Holds the state shared by one diagnostics session: the context, the main list's check groups,
 * the bound service once it connects, and the hidden-check registry and controller built from
 * them. The constructor builds the registry before the controller, because the controller reads
 * the registry's hidden checks.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.hardware.SensorManager;

import java.util.Optional;

public final class CheckerSession {
  public final ServiceConnection serviceConnection;
  /**
   * Empty until the service binds; replaced by an Optional holding the binder's service on
   * connection and emptied again on disconnect.
   */
  public Optional service;
  public final HiddenCheckRegistry sensorChecker;
  public final Context context;
  public final CheckGroup diagnosticItemList;
  public DeviceSupportChecker bluetoothChecker;
  public LocationStatusChecker gpsChecker;
  public NetworkStatusChecker batteryChecker;
  public final HiddenCheckController hiddenCheckController;
  public Optional wifiState;
  public Optional simState;
  /** = diagnosticItemList (the main list's groups, as the hidden-check result consumer reads them). */
  public final CheckGroup checkGroup;

  public CheckerSession(final Context context, final CheckGroup diagnosticItemList) {
    // Mode 0 makes the handler write into this session's service field.
    this.serviceConnection = new ServiceConnectionHandler(this, 0);
    this.service = Optional.empty();
    this.context = context;
    this.diagnosticItemList = diagnosticItemList;
    this.checkGroup = diagnosticItemList;
    // The sensor manager comes from the context; the registry and the main list share the same
    // diagnosticItemList.
    this.sensorChecker = new HiddenCheckRegistry(context, context.getSystemService(SensorManager.class), diagnosticItemList);
    this.hiddenCheckController = new HiddenCheckController(context, this.sensorChecker);
  }
}
