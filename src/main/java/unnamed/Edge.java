package unnamed;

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
    ImmutableMapBuilder builder = new ImmutableMapBuilder(4);
    builder.put(TOP, 1);
    builder.put(BOTTOM, 1);
    builder.put(LEFT, 1);
    builder.put(RIGHT, 1);
    edgeCounts = builder.build(true);
  }

  public final int count() {
    return (Integer) edgeCounts.get(this);
  }
}
