/*
 * Coroutine body that forwards one request to the service's request helper and logs before and
 * after it. Its state runs from 0 to 1: the first run logs "launch", reads the helper and hands
 * over the request id, type, flags, extras and callback. If that call suspends, the coroutine
 * returns and is later resumed with label 1, which only logs "launch done". invoke makes a fresh
 * copy through create for each start, so one instance's label is never reused across launches.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.pixel.support.boostdatalib.client.localservice.ClientLocalService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchServiceContinuation extends SuspendLambda implements Function2 {
    final ClientLocalService service;
    final int requestId;
    final int requestType;
    final int requestFlags;
    final Bundle extras;
    final SignalTaskCallback2 callback;
    /**
     * Resume point: 0 before the helper is called, 1 after.
     */
    int label;

    public LaunchServiceContinuation(ClientLocalService clientLocalService, int i, int i2, int i3, Bundle bundle, SignalTaskCallback2 iSignalTaskTransactionCallbackWrapper, Continuation continuation) {
        super(2, continuation);
        this.service = clientLocalService;
        this.requestId = i;
        this.requestType = i2;
        this.requestFlags = i3;
        this.extras = bundle;
        this.callback = iSignalTaskTransactionCallbackWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance with the same request values bound to the given continuation, then
        // starts it with Unit as its input.
        Continuation launchServiceContinuation = create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((LaunchServiceContinuation) launchServiceContinuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // On a resume, a failure from the suspended helper call is rethrown here, so "launch done"
        // is logged only on success.
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            BdlLogKt.logInfo("ClientLocalService", "launch");
            DiagnosticsHolder apiProxyHelper = this.service.apiProxyHelper;
            if (apiProxyHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("apiProxyHelper");
                apiProxyHelper = null;
            }
            int requestId = this.requestId;
            int requestType = this.requestType;
            int requestFlags = this.requestFlags;
            Bundle extras = this.extras;
            SignalTaskCallback2 callback = this.callback;
            // Set before the call so that a resume after suspension skips the request and goes to
            // the final log.
            this.label = 1;
            // A helper that finishes without suspending falls straight through to the "launch
            // done" log in this same call.
            if (apiProxyHelper.handleRequest(requestId, requestType, requestFlags, extras, callback, this) == suspended) {
                return suspended;
            }
        }
        BdlLogKt.logInfo("ClientLocalService", "launch done");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchServiceContinuation(this.service, this.requestId, this.requestType, this.requestFlags, this.extras, this.callback, continuation);
    }
}
