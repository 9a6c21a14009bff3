/*
 * Holds the suspended state of SignalOperation.invoke, so that the coroutine can resume that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ItemContinuation extends ContinuationImpl {
    int state;
    Object value;
    final SignalOperation this$0;

    public ItemContinuation(SignalOperation signalOperation, Continuation continuation) {
        super(continuation);
        this.this$0 = signalOperation;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state, then re-enters invoke with this object. The other arguments
        // are only zeros and nulls.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.invoke(0, 0, null, null, this);
    }
}
