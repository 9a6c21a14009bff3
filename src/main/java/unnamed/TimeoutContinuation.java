package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.Duration;

/**
 * Holds the suspended state of TimedSignalReader.readWithTimeout, so that the coroutine can resume
 * that call.
 */
final class TimeoutContinuation extends ContinuationImpl {
    int state;
    Duration timeout;
    Object value;
    final TimedSignalReader this$0;

    public TimeoutContinuation(TimedSignalReader timedSignalReader, Continuation continuation) {
        super(continuation);
        this.this$0 = timedSignalReader;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state, then re-enters readWithTimeout with this object. Every other
        // argument is null.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.readWithTimeout(null, null, null, this);
    }
}
