package unnamed;

/** The test status of auto checker. */
public enum CheckerStatus {
  PREPARED,
  STARTING,
  FINISHED,
  COMPLETED,
  ERROR,
  /**
   * The status MessageItems.builder() starts with until a caller sets one.
   */
  DEFAULT
}
