package unnamed;

public final class DisplayParameterDefaults {
  /**
   * Built once when the class loads. This throws IllegalStateException if createDefault leaves any
   * property unset.
   */
  public static DisplayParameter defaultParameter = DisplayParameter.createDefault().build();

  /** = defaultParameter (the name the display evaluation reads the default peaks by). */
  public static DisplayParameter DEFAULTS = defaultParameter;
}
