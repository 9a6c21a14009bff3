package unnamed;

final class GetPreferenceContinuation2 extends gxs {
   int label;
   Object result;
   final NetworkUtil owner;

   public GetPreferenceContinuation2(NetworkUtil owner, gxe completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      // Sets label's top bit and re-enters getPreference with this object in place of a key.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getPreference((KeyMetadata) null, this);
   }
}
