/*
 * Resumption state for TouchAutoTestRunner.runAutoTest, with fields for the panel, parameters, two
 * ValueRefs and five ints. invokeSuspend stores the result and sets the top bit of step to mark a
 * resumption, then re-enters runAutoTest with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ContinuationOne extends ContinuationImpl {
  int firstInt;
  int secondInt;
  int thirdInt;
  int fourthInt;
  int fifthInt;
  Object first;
  Object input;
  int step;
  TouchPanelType panel;
  AutoTestParams params;
  ValueRef firstRef;
  ValueRef secondRef;

  final TouchAutoTestRunner owner;

  public ContinuationOne(TouchAutoTestRunner owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    input = object;
    step |= 0x80000000;
    return owner.runAutoTest(0, null, null, 0, null, this);
  }
}
