package unnamed;

/** Describes information we have about current results. */
public interface ResultsSource {
  /** Number of items to display. */
  int size();

  /** Gets the item to display at {@code position}. */
  LocationDetails get(int position);

  /**
   * Builds a {@link ConfigSection} proto corresponding to the current set of results.
   */
  ConfigSection buildProto();

  /**
   * Updates with feedback from a checker item.
   *
   * @param groupIndex index of the group that holds the item
   * @param index index of the item within the group
   */
  void update(int groupIndex, int index, DiagnosticResult diagnosticResult);

  /** = get(position), as the runner's retry walk calls it. */
  default LocationDetails get2(int position) {
    return get(position);
  }

  /** = buildProto(): the retry summary (the main screen's getInnerNames). */
  default ConfigSection getResults() {
    return buildProto();
  }
}
