/*
 * Resumption state for UdfpsAutoSelfTestApiImpl.runOpticalCalibration. invokeSuspend records the
 * result and sets the top bit of step to mark a resumed call, then re-enters the function with
 * itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ContinuationSeven extends ContinuationImpl {
  int firstInt;

  Object first;

  Object input;

  int step;

  final UdfpsAutoSelfTestApiImpl owner;

  public ContinuationSeven(UdfpsAutoSelfTestApiImpl owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    input = object;
    step |= 0x80000000;
    object = owner.runOpticalCalibration(0, null, this);
    return object;
  }
}
