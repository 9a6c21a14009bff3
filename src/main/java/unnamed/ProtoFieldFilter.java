/*
 * A Gson exclusion strategy that skips any field whose name contains one of four fixed fragments,
 * such as "memoizedHashCode" or "unknownFields", and never skips whole classes.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;


final class ProtoFieldFilter implements ExclusionStrategy {
   public static final int index;
   private static final ImmutableSet unknownFieldNames;

   public ProtoFieldFilter() {
   }

   @Override
   public boolean shouldSkipField(FieldAttributes attributes) {
      // anyMatch stops at the first fragment that CameraIdPredicate kind 2 finds inside the field
      // name.
      return unknownFieldNames.stream().anyMatch(new CameraIdPredicate(attributes, 2));
   }

   @Override
   public boolean shouldSkipClass(Class<?> clazz) {
      return false;
   }

   static {
      index = 0;
      unknownFieldNames = ImmutableSet.of("SerializedSize", "unknownFields", "memoizedHashCode", "bitField");
   }
}
