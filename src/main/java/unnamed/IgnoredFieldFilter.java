/*
 * Gson exclusion rule that never skips a whole class and skips a field when SwitchingPredicate in
 * mode 9 matches it against any of four listed names.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;


public final class IgnoredFieldFilter implements ExclusionStrategy {
  public static final int ID;
  private static final ImmutableSet ignoredFieldNames;
  
  static {
    ID = 0;
    ignoredFieldNames = ImmutableSet.of("SerializedSize", "unknownFields", "memoizedHashCode", "bitField");
  }

  @Override
  public final boolean shouldSkipField(FieldAttributes keyItem) {
    // anyMatch stops at the first name that matches.
    return ignoredFieldNames.stream().anyMatch(new SwitchingPredicate(keyItem, 9));
  }

  @Override
  public final boolean shouldSkipClass(Class<?> clazz) {
    return false;
  }
}
