/*
 * Resumption state for SignalOperation.invoke. invokeSuspend stores the incoming result and sets
 * the top bit of step to mark a resumed call, then calls invoke again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationSix extends ContinuationImpl {
  public Object input;

  public int step;

  final SignalOperation owner;

  public ContinuationSix(SignalOperation owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    input = object;
    step |= 0x80000000;
    object = owner.invoke(0, 0, null, null, this);
    return object;
  }
}
