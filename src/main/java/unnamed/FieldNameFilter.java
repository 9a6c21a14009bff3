/*
 * Gson exclusion strategy that never skips classes and skips a field when any name in a fixed set
 * satisfies a PredicateDispatcher built from that field's attributes.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;


public final class FieldNameFilter implements ExclusionStrategy {
  private final int caseId;

  private final ImmutableSet fieldNames;

  /**
   * Same as the other constructor, except that bitField is added to the set of names.
   */
  public FieldNameFilter(int caseId, byte[] marker) {
    this.caseId = caseId;
    this.fieldNames = ImmutableSet.of("SerializedSize", "unknownFields", "memoizedHashCode", "bitField");
  }

  @Override
  public final boolean shouldSkipField(FieldAttributes key) {
    int id = this.caseId;
    ImmutableSet group = this.fieldNames;
    // A nonzero caseId uses predicate kind 5 and zero uses kind 13, over the same set of names.
    if (id != 0) {
      return group.stream().anyMatch(new PredicateDispatcher(key, 5));
    }
    return group.stream().anyMatch(new PredicateDispatcher(key, 13));
  }

  @Override
  public final boolean shouldSkipClass(Class<?> clazz) { return false; }

  public FieldNameFilter(int caseId) {
    this.caseId = caseId;
    this.fieldNames = ImmutableSet.of("SerializedSize", "unknownFields", "memoizedHashCode");
  }
}
