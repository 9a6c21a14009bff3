package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for the boost-data service (the vendor's IDataLayerService, served on a device by the
 * system package or the client library's local service, neither of which this build has). It is
 * registered with Robolectric for the local-service intent the app binds, answers each api call with
 * status 1 and a bundle that echoes the api id, and remembers the status callback it was given.
 */
public final class BoostDataStandIn extends Binder implements DataLayerService {
  public static final String LOCAL_ACTION =
      "com.google.android.pixel.support.client.ACTION_BOOST_DATA_LOCAL_SERVICE";
  public StatusCallback statusCallback;

  public BoostDataStandIn() {
    attachInterface(this,
        "com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerService");
  }

  /** Registers a stand-in for the intent the app binds (its own package's local service). */
  public static BoostDataStandIn register(Application app) {
    BoostDataStandIn standIn = new BoostDataStandIn();
    Intent intent = new Intent(LOCAL_ACTION).setPackage(app.getPackageName());
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
        new ComponentName(app.getPackageName(),
            "com.google.android.apps.pixel.support.boostdatalib.client.localservice.ClientLocalService"),
        standIn);
    return standIn;
  }

  @Override
  public void callApiProxy(int api, int op, int requestId, Bundle input, SignalCallback callback) {
    Bundle answer = new Bundle();
    answer.putInt("api", api);
    callback.onSignalTaskUpdated(requestId, 1, answer);
  }

  @Override
  public void registerStatusCallback(StatusCallback callback) {
    this.statusCallback = callback;
  }

  @Override
  public void unregisterStatusCallback() {
    this.statusCallback = null;
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
