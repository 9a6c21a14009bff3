package unnamed;

/**
 * The station a device is serviced at, as the feature state keeps it; the same places as
 * {@link ServiceLocation}. A station string from the login ("DEPOT_TRIAGE", "end_user_triage")
 * starts with the constant's name.
 */
public enum DeviceType {
    UNKNOWN("unknown"),
    DEPOT("depot"),
    /** Walk in center. */
    WIC("walk in center"),
    END_USER("end user");

    public final String label;
    /** The label, under the name the login request reads. */
    public final String stationName;

    DeviceType(String label) {
        this.label = label;
        this.stationName = label;
    }

    /** The service location of the same name. */
    public ServiceLocation toServiceLocation() {
        return ServiceLocation.valueOf(name());
    }
}
