/*
 * Gson exclusion strategy that hides bookkeeping fields by name when results are serialized; it
 * never skips a whole class.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;


public final class IgnoredFieldFilter2 implements ExclusionStrategy {
   public static final int defaultFlag;
   private static final ImmutableSet ignoredFieldNames;

   static {
      defaultFlag = 0;
      ignoredFieldNames = ImmutableSet.of("SerializedSize", "unknownFields", "memoizedHashCode", "bitField");
   }

   @Override
   public final boolean shouldSkipField(FieldAttributes field) {
      // A field is skipped when any of the four names satisfies the predicate built for that
      // field.
      return ignoredFieldNames.stream().anyMatch(new PredicateDispatcher(field, 17));
   }

   @Override
   public final boolean shouldSkipClass(Class<?> clazz) {
     return false;
   }
}
