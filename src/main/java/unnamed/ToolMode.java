/*
 * Each mode holds a short label string set through the constructor; the label can differ from the
 * constant's name, as with FT_MODE, whose label is factory.
 */
package unnamed;

/** The mode of diagnostics tool. */
public enum ToolMode {
  ASP_MODE("asp"),
  CF_MODE("cf"),
  FT_MODE("factory"),
  SIMPLIFIED_MODE("simplified"),
  HARDWARE_CHAMBER_MODE("hardware chamber"),
  END_USER_MODE("end user"),
  SPECIAL_FACTORY_MODE("special factory"),
  DEFAULT_MODE("");

  public final String label;

  ToolMode(String label) {
    this.label = label;
  }
}
