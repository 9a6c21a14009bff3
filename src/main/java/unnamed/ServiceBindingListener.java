/*
 * Connection listener that keeps a ServiceHelper's service handle in step with the binding and
 * reports each change to the helper's status callback. On connect it obtains the service
 * interface, registers the callback with the service and reports status 1, or reports 2 if any
 * step throws. On disconnect it clears the handle and reports 2; when the binding dies it unbinds
 * the helper and reports 6. The helper's status callback must be set before binding, since each
 * method reads it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBindingListener implements ServiceConnection {
    final ServiceHelper helper;

    public ServiceBindingListener(ServiceHelper serviceHelper) {
        this.helper = serviceHelper;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        componentName.getClass();
        iBinder.getClass();
        BdlLogKt.logInfo("ServiceHelper", "onServiceConnected");
        SignalStatusCallback signalStatusCallback = null;
        try {
            ServiceHelper serviceHelper = this.helper;
            // A binder in the same process returns its local interface, which is used directly;
            // any other binder is wrapped in a DataLayerServiceProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerService");
            serviceHelper.aidlService = queryLocalInterface instanceof DataLayerService ? (DataLayerService) queryLocalInterface : new DataLayerServiceProxy(iBinder);
            DataLayerService dataLayerService = this.helper.aidlService;
            if (dataLayerService != null) {
                SignalStatusCallback signalStatusCallback2 = this.helper.statusCallback;
                if (signalStatusCallback2 == null) {
                    ObjectUtils.throwUninitialized("serviceStatusCallback");
                    signalStatusCallback2 = null;
                }
                dataLayerService.registerStatusCallback(signalStatusCallback2);
            }
            SignalStatusCallback signalStatusCallback3 = this.helper.statusCallback;
            if (signalStatusCallback3 == null) {
                ObjectUtils.throwUninitialized("serviceStatusCallback");
            } else {
                signalStatusCallback = signalStatusCallback3;
            }
            // Status 1 is reported only after the service handle is set and registration returned
            // without throwing.
            signalStatusCallback.onStatusChanged(1, iBinder);
        } catch (Exception e) {
            BdlLogKt.logErrorWithThrowable("ServiceHelper", "registerServiceStatusCallback failed.", e);
            SignalStatusCallback signalStatusCallback4 = this.helper.statusCallback;
            if (signalStatusCallback4 == null) {
                ObjectUtils.throwUninitialized("serviceStatusCallback");
            } else {
                signalStatusCallback = signalStatusCallback4;
            }
            signalStatusCallback.onStatusChanged(2, iBinder);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClass();
        BdlLogKt.logInfo("ServiceHelper", "onServiceDisconnected");
        // Clears the handle first, so code reading aidlService after status 2 finds no service.
        this.helper.aidlService = null;
        SignalStatusCallback signalStatusCallback = this.helper.statusCallback;
        if (signalStatusCallback == null) {
            ObjectUtils.throwUninitialized("serviceStatusCallback");
            signalStatusCallback = null;
        }
        signalStatusCallback.onStatusChanged(2, null);
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        BdlLogKt.logInfo("ServiceHelper", "onBindingDied");
        // Unbinds before reporting status 6, so the helper has let go of the dead binding by the
        // time listeners hear of it.
        this.helper.unbind();
        SignalStatusCallback signalStatusCallback = this.helper.statusCallback;
        if (signalStatusCallback == null) {
            ObjectUtils.throwUninitialized("serviceStatusCallback");
            signalStatusCallback = null;
        }
        signalStatusCallback.onStatusChanged(6, null);
    }
}
