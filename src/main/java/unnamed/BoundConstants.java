package unnamed;

/** The audio criteria limits that the audio field check of the server configuration looks for. */
public final class BoundConstants {
  public static final CriteriaBound FR_LOWER_BOUND = CriteriaBound.FR_LOWER_BOUND;
  public static final CriteriaBound FR_UPPER_BOUND = CriteriaBound.FR_UPPER_BOUND;
  public static final CriteriaBound RNB_LOWER_BOUND = CriteriaBound.RNB_LOWER_BOUND;
  public static final CriteriaBound RNB_UPPER_BOUND = CriteriaBound.RNB_UPPER_BOUND;
  public static final CriteriaBound THD_LOWER_BOUND = CriteriaBound.THD_LOWER_BOUND;
  public static final CriteriaBound THD_UPPER_BOUND = CriteriaBound.THD_UPPER_BOUND;

  private BoundConstants() {
  }
}
