/*
 * Resumption state for TouchAutoTestRunner.initialize. invokeSuspend stores the result and sets
 * the top bit of step, marking a resumed call, then re-enters initialize with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ContinuationThree extends ContinuationImpl {
  Object input;
  int step;

  final TouchAutoTestRunner owner;

  public ContinuationThree(TouchAutoTestRunner owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    input = object;
    step |= 0x80000000;
    return owner.initialize(null, this);
  }
}
