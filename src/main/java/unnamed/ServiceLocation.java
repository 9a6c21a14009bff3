/*
 * Places where a device is serviced, each holding a lowercase label string.
 */
package unnamed;

public enum ServiceLocation {
  UNKNOWN("unknown"),
  DEPOT("depot"),
  /** Walk in center. */
  WIC("walk in center"),
  END_USER("end user");

  public final String label;

  ServiceLocation(String label) {
    this.label = label;
  }
}
