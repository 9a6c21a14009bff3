/*
 * Reacts to binding events for a ServiceHelper. It stores or clears the owner's DataLayerService,
 * keeps the owner's status callback registered with that service, and forwards each event to that
 * callback as a status code: 1 with the binder on connect, 2 on disconnect and 6 when the binding
 * dies. Every path reads owner.serviceStatusCallback and throws if it was never set, so it must be
 * assigned before binding starts.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceConnectionHandler2 implements ServiceConnection {
    final ServiceHelper owner;

    public ServiceConnectionHandler2(ServiceHelper serviceHelper) {
        this.owner = serviceHelper;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        BdlLogger.logInfo("ServiceHelper", "onBindingDied");
        // Unbinds first, which unregisters the callback and clears owner.service, then reports 6;
        // if no service was stored, unbindService only logs a warning.
        this.owner.unbindService();
        StatusCallback statusCallback = this.owner.serviceStatusCallback;
        if (statusCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceStatusCallback");
            statusCallback = null;
        }
        statusCallback.onStatusChanged(6, null);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // getClass() works as a null check, throwing NullPointerException on a null argument.
        componentName.getClass();
        iBinder.getClass();
        BdlLogger.logInfo("ServiceHelper", "onServiceConnected");
        // A binder from the same process can return its local implementation directly; otherwise a
        // DataLayerServiceProxy wraps the binder for calls across processes.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerService");
        this.owner.service = queryLocalInterface instanceof DataLayerService ? (DataLayerService) queryLocalInterface : new DataLayerServiceProxy(iBinder);
        DataLayerService dataLayerService = this.owner.service;
        StatusCallback statusCallback = null;
        // The assignment above always yields a non-null service, so this branch runs on each
        // connect.
        if (dataLayerService != null) {
            ServiceHelper serviceHelper = this.owner;
            StatusCallback statusCallback2 = serviceHelper.serviceStatusCallback;
            if (statusCallback2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("serviceStatusCallback");
                statusCallback2 = null;
            }
            dataLayerService.registerStatusCallback(statusCallback2);
        }
        ServiceHelper serviceHelper2 = this.owner;
        StatusCallback statusCallback3 = serviceHelper2.serviceStatusCallback;
        if (statusCallback3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceStatusCallback");
        } else {
            statusCallback = statusCallback3;
        }
        // Status 1 is reported only after the callback is registered with the service.
        statusCallback.onStatusChanged(1, iBinder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClass();
        BdlLogger.logInfo("ServiceHelper", "onServiceDisconnected");
        DataLayerService dataLayerService = this.owner.service;
        // Null-checked because unbindService may already have cleared the service.
        if (dataLayerService != null) {
            dataLayerService.unregisterStatusCallback();
        }
        // Cleared so a later unbindService takes its no-op branch instead of unregistering again.
        this.owner.service = null;
        StatusCallback statusCallback = this.owner.serviceStatusCallback;
        if (statusCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceStatusCallback");
            statusCallback = null;
        }
        statusCallback.onStatusChanged(2, null);
    }
}
