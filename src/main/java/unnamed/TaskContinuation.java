package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of SignalOperation.invoke, so that the coroutine can resume that call.
 */
public final class TaskContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    final SignalOperation this$0;

    public TaskContinuation(SignalOperation signalOperation, Continuation continuation) {
        super(continuation);
        this.this$0 = signalOperation;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, then re-enters invoke with this object. The other arguments
        // are only zeros and nulls.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.invoke(0, 0, null, null, this);
    }
}
