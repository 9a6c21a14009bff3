/*
 * Runs as a coroutine body that binds to the battery event service in the system UI package
 * through the service connection held in a shared holder, and stores the bindService result in a
 * shared flag. The service connection and the failure handler take the same kinds of holders and
 * flag, and each path cleans up through TimeoutBlock.release. If binding is refused or throws
 * SecurityException, the body releases that state first. Then, if the completer is still active,
 * it completes it exceptionally so that whoever waits on it resumes with the failure.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public final class BatteryEventBinder extends SuspendLambda implements Function2 {
    /**
     * Receives the bindService result and is passed first to every TimeoutBlock.release call.
     */
    final BindingFlag scope;

    final BatteryEventServiceWrapper helper;

    final RefHolder connectionRef;

    final Completer completer;

    final RefHolder unbindRef;

    final RefHolder bindingRef;

    /**
     * Arity 2 tells the lambda base class that invoke takes a scope and a continuation.
     */
    public BatteryEventBinder(BindingFlag paramBindingFlag, BatteryEventServiceWrapper paramBatteryEventServiceWrapper, RefHolder paramRefHolder1, Completer paramCompleter, RefHolder paramRefHolder2, RefHolder paramRefHolder3, Continuation paramContinuation) {
        super(2, paramContinuation);
        this.scope = paramBindingFlag;
        this.helper = paramBatteryEventServiceWrapper;
        this.connectionRef = paramRefHolder1;
        this.completer = paramCompleter;
        this.unbindRef = paramRefHolder2;
        this.bindingRef = paramRefHolder3;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        // invoke builds a fresh copy bound to the given continuation and runs it at once with
        // Unit, so each launch works on its own instance.
        paramObject1 = create((CoroutineScope) paramObject1, (Continuation) paramObject2);
        paramObject2 = Unit.INSTANCE;
        return ((BatteryEventBinder) paramObject1).invokeSuspend(paramObject2);
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        // Rethrows if the resumed value is a failure result; this body has no suspension point, so
        // the value is only the initial Unit.
        CollectionUtils2.throwIfFailed(paramObject);
        try {
            BindingFlag bindingFlag = this.scope;
            BatteryEventServiceWrapper batteryEventServiceWrapper = this.helper;
            Context context = batteryEventServiceWrapper.context;
            Intent intent = new Intent();
            // An explicit component makes the intent target exactly one service class rather than
            // being resolved by action.
            intent.setComponent(new ComponentName("com.android.systemui", "com.google.android.systemui.power.batteryevent.domain.BatteryEventService"));
            RefHolder refHolder = this.connectionRef;
            // The connection is read from the holder at call time, so the holder must be filled
            // before this body runs.
            ServiceConnection serviceConnection = (ServiceConnection) refHolder.value;
            // flag 1 is Context.BIND_AUTO_CREATE
            boolean bool = context.bindService(intent, serviceConnection, 1);
            // The flag is stored before the check so the release step below sees whether a binding
            // exists.
            bindingFlag.value = bool;
            if (!bool) {
                BdlLogKt.logError("BatteryEventServiceWrapper", "cannot bind to battery event service");
                // Release runs before the completer is failed, so the shared holders are already
                // cleared when the waiter resumes.
                TimeoutBlock.release(bindingFlag, this.unbindRef, batteryEventServiceWrapper, this.bindingRef, refHolder);
                Completer completer = this.completer;
                // getActive stops a second completion, because the service connection callbacks
                // can also complete a Completer.
                if (completer.getActive()) {
                    try {
                        // Thrown and caught at once so the same getId conversion used for other
                        // failures is applied before completing.
                        throw new RuntimeException("cannot bind to battery event service");
                    } catch (Throwable throwable) {
                        completer.completeExceptionally(CollectionUtils2.getId(throwable));
                    }
                }
            }
        } catch (SecurityException securityException) {
            securityException.toString();
            BdlLogKt.logError("BatteryEventServiceWrapper", "Failed to bind to BatteryEventService ".concat(securityException.toString()));
            TimeoutBlock.release(this.scope, this.unbindRef, this.helper, this.bindingRef, this.connectionRef);
            Completer completer = this.completer;
            if (completer.getActive()) {
                try {
                    throw securityException;
                } catch (Throwable throwable) {
                    completer.completeExceptionally(CollectionUtils2.getId(throwable));
                }
            }
        }
        // Bind failures travel only through the completer, so this body returns Unit on those
        // paths instead of throwing.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object paramObject, Continuation paramContinuation) {
        // Copies every captured reference into the new instance, so all launches share the same
        // holders, flag and completer.
        return new BatteryEventBinder(this.scope, this.helper, this.connectionRef, this.completer, this.unbindRef, this.bindingRef, paramContinuation);
    }
}
