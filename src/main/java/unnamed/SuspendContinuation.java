/*
 * Holds the suspended state of BatteryEventServiceWrapper.waitForBatteryEvents in its saved value,
 * input, state and scope fields. When resumed, it stores the incoming value, sets the sign bit of
 * state and calls waitForBatteryEvents again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SuspendContinuation extends ContinuationImpl {
  Object saved;
  
  Object input;
  
  int state;
  
  hlv scope;
  
  final BatteryEventServiceWrapper helper;
  
  public SuspendContinuation(BatteryEventServiceWrapper paramBatteryEventServiceWrapper, Continuation paramContinuation) {
    super(paramContinuation);
    this.helper = paramBatteryEventServiceWrapper;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.input = paramObject;
    // marks the call as resumed through this continuation
    this.state |= Integer.MIN_VALUE;
    return this.helper.waitForBatteryEvents(null, this);
  }
}
