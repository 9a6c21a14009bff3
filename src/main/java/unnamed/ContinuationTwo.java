/*
 * Resumption state for TouchAutoTestRunner.autoRead, including an AutoReadState field.
 * invokeSuspend records the result and sets the top bit of step to mark a resumption, then
 * re-enters autoRead with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ContinuationTwo extends ContinuationImpl {
  int firstInt;
  Object first;
  Object input;
  int step;
  AutoReadState input2;

  final TouchAutoTestRunner owner;

  public ContinuationTwo(TouchAutoTestRunner owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    input = object;
    step |= 0x80000000;
    return owner.autoRead(null, this);
  }
}
