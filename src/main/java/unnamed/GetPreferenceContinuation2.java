/*
 * Holds resume state for NetworkUtil.getPreference: invokeSuspend stores the result, sets the top
 * bit of label and re-enters getPreference with a null key and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class GetPreferenceContinuation2 extends ContinuationImpl {
   int label;
   Object result;
   final NetworkUtil owner;

   public GetPreferenceContinuation2(NetworkUtil owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getPreference((KeyMetadata) null, this);
   }
}
