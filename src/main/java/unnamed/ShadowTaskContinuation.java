/*
 * Holds the suspended state of SpeakerGetSignalDataApi.readSignalData, so that the coroutine can
 * resume that call.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ShadowTaskContinuation extends ContinuationImpl {
    int bits;
    Object first;
    Object result;
    int state;
    final SpeakerGetSignalDataApi this$0;

    public ShadowTaskContinuation(SpeakerGetSignalDataApi speakerGetSignalDataApi, Continuation continuation) {
        super(continuation);
        this.this$0 = speakerGetSignalDataApi;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on bits, not on state. After that, readSignalData is re-entered with
        // this object, and its other arguments are zero or null.
        this.bits |= Integer.MIN_VALUE;
        return this.this$0.readSignalData(0, null, this);
    }
}
