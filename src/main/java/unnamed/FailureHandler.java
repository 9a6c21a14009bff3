/*
 * A one-argument function that ignores its argument, releases the shared binding state through
 * TimeoutBlock.release and returns Unit, so the same release can be passed wherever a Function1 is
 * expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FailureHandler implements Function1 {
  final RefHolder bindingRef;
  
  final RefHolder callbackRef;
  
  final BindingFlag scope;
  
  final BatteryEventServiceWrapper helper;
  
  final RefHolder connectionRef;
  
  /**
   * Fields go to release in the same order they were passed here, so the holder roles are fixed by
   * position at the call site.
   */
  public FailureHandler(BindingFlag paramBindingFlag, RefHolder paramRefHolder1, BatteryEventServiceWrapper paramBatteryEventServiceWrapper, RefHolder paramRefHolder2, RefHolder paramRefHolder3) {
    this.scope = paramBindingFlag;
    this.bindingRef = paramRefHolder1;
    this.helper = paramBatteryEventServiceWrapper;
    this.connectionRef = paramRefHolder2;
    this.callbackRef = paramRefHolder3;
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    TimeoutBlock.release(this.scope, this.bindingRef, this.helper, this.connectionRef, this.callbackRef);
    return Unit.INSTANCE;
  }
}
