package unnamed;

public enum ErrorPercentage {
  GREATER_THAN_ZERO(2131099675, 0),
  GREATER_THAN_FIVE(2131099676, 5),
  GREATER_THAN_TEN(2131099677, 10),
  ;

  /**
   * The threshold in percent: 0, 5 or 10. The int in each constant widens to double.
   */
  public final double percentage;
  public final int messageResId;
  /** = messageResId: the colour resource of the level (the result adapters read it so). */
  public final int level;
  public final int colorRes;
  /** = percentage: a deviation above it reaches this level. */
  public final double threshold;

  ErrorPercentage(int messageResId, double percentage) {
    this.messageResId = messageResId;
    this.level = messageResId;
    this.colorRes = messageResId;
    this.percentage = percentage;
    this.threshold = percentage;
  }
}
