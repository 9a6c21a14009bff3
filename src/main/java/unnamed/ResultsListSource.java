package unnamed;

/**
 * An interface for list of all the checkers.
 */
public interface ResultsListSource {
  /**
   * Returns the number of checkers.
   */
  int size();

  /**
   * Gets the checker at {@code position}.
   */
  DeviceIdentity get(int position);

  /**
   * Builds a proto that holds the checkers.
   */
  FlagListMessage buildProto();

  /**
   * This returns nothing, so callers re-read size() and get() afterwards instead of reusing
   * earlier results.
   */
  void reset();

  /** = buildProto(): the isolation summary (the main screen's getOuterNames). */
  default FlagListMessage getResults() {
    return buildProto();
  }
}
