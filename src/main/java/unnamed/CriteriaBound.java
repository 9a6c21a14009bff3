/*
 * Upper and lower bounds for FR, RNB and THD, each carrying its name in lowercase as its key.
 */
package unnamed;

/**
 * The criteria applied in audio analysis.
 */
public enum CriteriaBound {
  FR_LOWER_BOUND("fr_lower_bound"),
  FR_UPPER_BOUND("fr_upper_bound"),
  RNB_LOWER_BOUND("rnb_lower_bound"),
  RNB_UPPER_BOUND("rnb_upper_bound"),
  THD_LOWER_BOUND("thd_lower_bound"),
  THD_UPPER_BOUND("thd_upper_bound"),
  ;

  public final String key;

  CriteriaBound(String key) {
    this.key = key;
  }
}
