package unnamed;

import com.google.common.collect.ImmutableMap;

/** Enum to represent the four edges of a screen: top, bottom, left and right. */
public enum Edge {
  TOP,
  BOTTOM,
  LEFT,
  RIGHT;

  /**
   * One row or column per edge. TouchPointPanel repeats each edge fill count() times.
   */
  private static final ImmutableMap edgeCounts;

  static {
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
    builder.put(TOP, 1);
    builder.put(BOTTOM, 1);
    builder.put(LEFT, 1);
    builder.put(RIGHT, 1);
    edgeCounts = builder.buildOrThrow();
  }

  public final int count() {
    return (Integer) edgeCounts.get(this);
  }
}
