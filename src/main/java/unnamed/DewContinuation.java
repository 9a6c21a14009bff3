/*
 * Holds the suspended state of DiagnosticsHolder.redirectApi, so that the coroutine can resume
 * that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DewContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    final DiagnosticsHolder this$0;

    public DewContinuation(DiagnosticsHolder diagnosticsHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = diagnosticsHolder;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, then re-enters redirectApi with this object as its
        // continuation. The other arguments are only zeros and nulls.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.redirectApi(0, 0, 0, null, null, this);
    }
}
