/*
 * Kinds of inspection, each holding a lowercase label string.
 */
package unnamed;

public enum InspectionType {
  UNKNOWN("unknown"),
  TRIAGE("triage"),
  OQC("oqc"),
  FQC("fqc");

  public final String label;

  InspectionType(String label) {
    this.label = label;
  }
}
