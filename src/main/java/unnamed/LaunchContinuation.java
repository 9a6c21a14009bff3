package unnamed;

import android.os.Bundle;

import com.google.android.apps.pixel.support.boostdatalib.client.localservice.ClientLocalService;

/**
 * Coroutine state machine for one launch call. label records whether the redirect has already been
 * started.
 */
public final class LaunchContinuation extends fip implements fjm {
    int label;
    final ClientLocalService service;
    final int type;
    final int mode;
    final int priority;
    final Bundle extras;
    final SignalCallback callback;

    public LaunchContinuation(ClientLocalService clientLocalService, int i, int i2, int i3, Bundle bundle, SignalCallback signalCallback, fhy continuation) {
        super(continuation);
        this.service = clientLocalService;
        this.type = i;
        this.mode = i2;
        this.priority = i3;
        this.extras = bundle;
        this.callback = signalCallback;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        fhy continuation = c((fmv) obj, (fhy) obj2);
        fgr unit = fgr.a;
        return ((LaunchContinuation) continuation).b(unit);
    }

    @Override
    public final Object b(Object obj) {
        fig coroutineSingletons = fig.COROUTINE_SUSPENDED;
        int i5 = this.label;
        esq.ai(obj);
        // Label 0 is the first entry. On resumption label is 1, so execution skips straight to the
        // completion log.
        if (i5 == 0) {
            BdlLogger.logInfo("ClientLocalService", "launch");
            ContextPermissionHelper contextPermissionHelper = service.apiProxyHelper;
            if (contextPermissionHelper == null) {
                fkd.a("apiProxyHelper");
                contextPermissionHelper = null;
            }
            int i = this.type;
            int i2 = this.mode;
            int i3 = this.priority;
            Bundle bundle = this.extras;
            SignalCallback signalCallback = this.callback;
            // Set before the call, so a resume after suspension continues past the redirect rather
            // than starting it again.
            this.label = 1;
            if (contextPermissionHelper.redirectApi(i, i2, i3, bundle, signalCallback, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        BdlLogger.logInfo("ClientLocalService", "launch done");
        return fgr.a;
    }

    @Override
    public final fhy c(Object obj, fhy continuation) {
        // Fresh instance with the same arguments, bound to the given continuation, with label
        // starting at 0.
        return new LaunchContinuation(service, type, mode, priority, extras, callback, continuation);
    }
}
