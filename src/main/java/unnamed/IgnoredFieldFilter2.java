package unnamed;


/**
 * Field filter for the JSON serializer in CalibrationHost. a() is true when any listed name
 * matches the field under PredicateDispatcher case 17.
 */
public final class IgnoredFieldFilter2 implements gag {
   public static final int defaultFlag;
   private static final fmf ignoredFieldNames;

   static {
      defaultFlag = 0;
      ignoredFieldNames = fmf.q("SerializedSize", "unknownFields", "memoizedHashCode", "bitField");
   }

   @Override
   public final boolean a(gah field) {
      return ignoredFieldNames.stream().anyMatch(new PredicateDispatcher(field, 17));
   }

   @Override
   public final void b() {
   }
}
