/*
 * Runs one launch request of ClientLocalService as a coroutine. It logs the start, hands type,
 * mode, priority, extras and callback to the service's apiProxyHelper through redirectApi, and
 * logs completion. invokeSuspend is a two-state machine on label: in state 0 it starts the call
 * and, if redirectApi suspends, returns the suspended marker; when resumed with label 1 it goes
 * straight to the done log. create copies the captured arguments into a new instance bound to a
 * fresh continuation, and invoke creates one and starts it with Unit.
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
import kotlinx.coroutines.CoroutineScope;

public final class LaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first step, 1 once redirectApi has been started; read on resume so the request
     * is not sent again.
     */
    int label;
    final ClientLocalService service;
    final int type;
    final int mode;
    final int priority;
    final Bundle extras;
    final SignalCallback callback;

    public LaunchContinuation(ClientLocalService clientLocalService, int i, int i2, int i3, Bundle bundle, SignalCallback signalCallback, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.service = clientLocalService;
        this.type = i;
        this.mode = i2;
        this.priority = i3;
        this.extras = bundle;
        this.callback = signalCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // create returns a new instance, so each invoke runs with its own label starting at 0.
        return ((LaunchContinuation) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i5 = this.label;
        // Rethrows a failure delivered on resume, so an exception from redirectApi surfaces here
        // before the done log.
        ResultKt.throwOnFailure(obj);
        if (i5 == 0) {
            BdlLogger.logInfo("ClientLocalService", "launch");
            ContextPermissionHelper contextPermissionHelper = service.apiProxyHelper;
            if (contextPermissionHelper == null) {
                // Throws when onCreate has not set the helper yet; the null assignment after it is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("apiProxyHelper");
                contextPermissionHelper = null;
            }
            int i = this.type;
            int i2 = this.mode;
            int i3 = this.priority;
            Bundle bundle = this.extras;
            SignalCallback signalCallback = this.callback;
            // Set before the call, so a resume after suspension lands on the done log instead of
            // calling redirectApi again.
            this.label = 1;
            if (contextPermissionHelper.redirectApi(i, i2, i3, bundle, signalCallback, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached both when redirectApi returned without suspending and on resume after it
        // suspended.
        BdlLogger.logInfo("ClientLocalService", "launch done");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchContinuation(service, type, mode, priority, extras, callback, continuation);
    }
}
