/*
 * Holds the suspended state of DisplayUtil.getPreference: the resumed result, the state label and
 * the key being read. When resumed, it stores the result, sets the sign bit of label and calls
 * getPreference again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PreferenceContinuation extends ContinuationImpl {
  Object result;
  
  int label;
  
  KeyMetadata preference;
  
  final DisplayUtil owner;
  
  public PreferenceContinuation(DisplayUtil paramDisplayUtil, Continuation paramContinuation) {
    super(paramContinuation);
    this.owner = paramDisplayUtil;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // marks the call as resumed through this continuation
    this.label |= Integer.MIN_VALUE;
    return this.owner.getPreference(null, this);
  }
}
