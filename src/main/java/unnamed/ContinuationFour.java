/*
 * Resumption state for TouchAutoTestRunner.execute. invokeSuspend stores the incoming result and
 * sets the top bit of step to mark a resumed call, then re-enters execute with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ContinuationFour extends ContinuationImpl {
  int firstInt;
  Object first;
  Object input;
  int step;

  final TouchAutoTestRunner owner;

  public ContinuationFour(TouchAutoTestRunner owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    input = object;
    step |= 0x80000000;
    return owner.execute(0, null, 0, null, this);
  }
}
