package unnamed;

/**
 * The inspection phase a device is in, as the feature state keeps it; the same phases, in the
 * same order, as {@link InspectionType}. A station string from the login ("DEPOT_TRIAGE") ends
 * with the constant's name.
 */
public enum DiagnosticUnit {
    UNKNOWN("unknown"),
    TRIAGE("triage"),
    OQC("oqc"),
    FQC("fqc");

    public final String label;

    DiagnosticUnit(String label) {
        this.label = label;
    }

    /** The inspection type of the same name. */
    public InspectionType toInspectionType() {
        return InspectionType.valueOf(name());
    }
}
