package unnamed;

/**
 * A limit of the audio analysis criteria, under the key that names its values in the server's
 * audio thresholds. The same limits as {@link CriteriaBound}, for the chamber analysis that keys
 * its sensor quality masks by them.
 */
public enum LimitValue {
  FR_LOWER_BOUND("fr_lower_bound"),
  FR_UPPER_BOUND("fr_upper_bound"),
  RNB_LOWER_BOUND("rnb_lower_bound"),
  RNB_UPPER_BOUND("rnb_upper_bound"),
  THD_LOWER_BOUND("thd_lower_bound"),
  THD_UPPER_BOUND("thd_upper_bound"),
  ;

  /** The constant name in lower case. */
  public final String key;
  /** The key, under the name the threshold reader uses. */
  public final String jsonKey;

  LimitValue(String key) {
    this.key = key;
    this.jsonKey = key;
  }
}
