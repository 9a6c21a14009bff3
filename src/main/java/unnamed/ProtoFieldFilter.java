package unnamed;


/**
 * Skips a field when the names from attributes.a() include any of the protobuf bookkeeping names
 * below.
 */
final class ProtoFieldFilter implements ems {
   public static final int index;
   private static final ear unknownFieldNames;

   public ProtoFieldFilter() {
   }

   @Override
   public boolean a(emt attributes) {
      return unknownFieldNames.stream().anyMatch(new CameraIdPredicate(attributes, 2));
   }

   @Override
   public void b() {
   }

   static {
      index = 0;
      unknownFieldNames = ear.q("SerializedSize", "unknownFields", "memoizedHashCode", "bitField");
   }
}
