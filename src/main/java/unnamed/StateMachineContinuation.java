/*
 * Holds the suspended state of ChargerUtil.getPreference, namely the resumed result and a state
 * label. When resumed, it stores the result, sets the sign bit of label and calls getPreference
 * again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class StateMachineContinuation extends ContinuationImpl {
  Object result;
  
  int label;
  
  final ChargerUtil owner;
  
  public StateMachineContinuation(ChargerUtil paramChargerUtil, Continuation paramContinuation) {
    super(paramContinuation);
    this.owner = paramChargerUtil;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // marks the call as resumed through this continuation
    this.label |= Integer.MIN_VALUE;
    return this.owner.getPreference(null, this);
  }
}
