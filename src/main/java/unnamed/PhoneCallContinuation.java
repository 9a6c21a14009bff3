/*
 * Holds resume state for PhoneCallUtil.getCallForwarding2: b stores the result, sets the top bit
 * of label and calls back in with a null first argument and itself.
 */
package unnamed;

final class PhoneCallContinuation extends gxs {
   int label;
   Object result;
   final PhoneCallUtil owner;

   public PhoneCallContinuation(PhoneCallUtil owner, gxe completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getCallForwarding2(null, this);
   }
}
