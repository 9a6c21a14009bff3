/*
 * Service side of the same binder interface: onTransact decodes codes 1 to 3 and dispatches to the
 * three methods, which act on the ClientLocalService given at construction. callApiProxy stamps
 * the caller's package into the Bundle, then launches LaunchContinuation on the service
 * lifecycle's coroutine scope with the service's background context. The binder thread therefore
 * returns without waiting for that work. Status callbacks are kept one at a time in a field on the
 * service.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.apps.pixel.support.boostdatalib.client.localservice.ClientLocalService;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class DataLayerServiceStub extends StubBase implements DataLayerService {
    ClientLocalService service;

    public DataLayerServiceStub(ClientLocalService service) {
        super("com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerService");
        this.service = service;
    }

    public DataLayerServiceStub() {
        super("com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerService");
    }

    @Override
    public final void callApiProxy(int i, int i2, int i3, Bundle bundle, SignalCallback signalCallback) {
        // getClass() serves as a null check: a null signalCallback, which onTransact produces for
        // a null binder, ends here in a NullPointerException.
        bundle.getClass();
        signalCallback.getClass();
        BdlLogger.logInfo("ClientLocalService", "callApiProxy");
        // The calling package is filled in from the binder caller and may not be supplied by the client.
        if (bundle.containsKey("callingPackage")) {
            BdlLogger.logInfo("ClientLocalService", "Invalid calling package name in the parameters.");
            // The rejected request is answered through the callback with the caller's first int,
            // result 5 and the unchanged bundle, and no work is launched.
            signalCallback.onSignalResult(i, 5, bundle);
            return;
        }
        ClientLocalService clientLocalService = this.service;
        // This must be read here on the binder thread, because Binder.getCallingUid reports the
        // remote caller only while the incoming transaction is being handled, not later inside the
        // launched coroutine.
        int callingUid = Binder.getCallingUid();
        Context context = clientLocalService.context;
        // context is a Kotlin lateinit field; the Intrinsics call throws when it was never set, so
        // the null assignment after it is never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            context = null;
        }
        // getNameForUid maps the caller's UID to a package name, and the bundle is changed in
        // place, so both the logged bundle and the launched bundle carry it.
        bundle.putString("callingPackage", context.getPackageManager().getNameForUid(callingUid));
        Objects.toString(bundle);
        BdlLogger.logInfo("ClientLocalService", "signalApiParams: ".concat(bundle.toString()));
        Lifecycle lifecycle = clientLocalService.getLifecycle();
        LifecycleCoroutineScopeImpl scope;
        // Get or lazily create the lifecycle's coroutine scope.
        outer:
        while (true) {
            AtomicReference scopeRef = (AtomicReference) lifecycle.getInternalScopeRef();
            scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (scope != null) {
                break;
            }
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            // The scope runs on a SupervisorJob, so one failing child does not cancel the others,
            // and it uses the immediate main dispatcher by default; the launch below adds
            // backgroundContext on top of it.
            CoroutineContext scopeContext = job.plus(mainDispatcher.getImmediate());
            scope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            do {
                // Only the thread whose compareAndSet succeeds registers its scope. If another
                // thread installs one first, the inner loop ends and the outer loop reads and uses
                // that scope instead.
                if (scopeRef.compareAndSet(null, scope)) {
                    scope.register();
                    break outer;
                }
            } while (scopeRef.get() == null);
        }
        CoroutineContext backgroundContext = clientLocalService.backgroundContext;
        if (backgroundContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundContext");
            backgroundContext = null;
        }
        // launch returns at once, so onTransact writes its reply before the work runs;
        // LaunchContinuation receives the service, the three ints, the bundle and the callback.
        BuildersKt.launch(scope, backgroundContext, CoroutineStart.DEFAULT, new LaunchContinuation(clientLocalService, i, i2, i3, bundle, signalCallback, null));
    }

    @Override
    public final void registerStatusCallback(StatusCallback statusCallback) {
        statusCallback.getClass();
        ClientLocalService clientLocalService = this.service;
        // Replaces any earlier callback, so only the latest registration is held.
        clientLocalService.statusCallback = statusCallback;
    }

    @Override
    public final void unregisterStatusCallback() {
        this.service.statusCallback = null;
    }

    @Override
    protected final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        SignalCallback signalCallbackProxy;
        StatusCallback statusCallbackProxy;
        IBinder readStrongBinder;
        // The codes match DataLayerServiceProxy: 1 registers, 2 unregisters and 3 runs
        // callApiProxy.
        switch (i) {
            case 1:
                readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // A binder from the same process yields its local StatusCallback object
                    // directly; a remote one is wrapped in SignalStatusCallbackProxy so that calls
                    // go back over binder.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerServiceStatusCallback");
                    if (queryLocalInterface instanceof StatusCallback) {
                        statusCallbackProxy = (StatusCallback) queryLocalInterface;
                    } else {
                        statusCallbackProxy = new SignalStatusCallbackProxy(readStrongBinder);
                    }
                } else {
                    statusCallbackProxy = null;
                }
                ParcelUtil.checkNoDataAvail(parcel);
                registerStatusCallback(statusCallbackProxy);
                break;
            case 2:
                unregisterStatusCallback();
                break;
            case 3:
                // The reads mirror the proxy's writes in order: three ints, the Bundle, then the
                // callback binder.
                i = parcel.readInt();
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface2 = readStrongBinder.queryLocalInterface("com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerSignalTaskCallback");
                    if (queryLocalInterface2 instanceof SignalCallback) {
                        signalCallbackProxy = (SignalCallback) queryLocalInterface2;
                    } else {
                        signalCallbackProxy = new SignalCallbackProxy(readStrongBinder);
                    }
                } else {
                    signalCallbackProxy = null;
                }
                ParcelUtil.checkNoDataAvail(parcel);
                callApiProxy(i, readInt, readInt2, bundle, signalCallbackProxy);
                break;
            // Unknown codes return false without writing a reply.
            default:
                return false;
        }
        // This is reached only after a dispatched call returns normally; an exception thrown by a
        // method propagates out of onTransact instead.
        parcel2.writeNoException();
        return true;
    }
}
