package unnamed;

/** The battery health criteria the server configuration gave (null until one gave them). */
public final class BatteryHealthSettings {

    public static volatile HealthCriteria criteria;

    private BatteryHealthSettings() {}
}
