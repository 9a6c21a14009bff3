/*
 * Resumption state for TouchAutoTestRunner.reset. invokeSuspend stores the result and sets the top
 * bit of step, the Kotlin convention marking a resumed call, then calls reset again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ContinuationFive extends ContinuationImpl {
  Object input;
  int step;

  final TouchAutoTestRunner owner;

  public ContinuationFive(TouchAutoTestRunner owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    input = object;
    step |= 0x80000000;
    return owner.reset(null, this);
  }
}
