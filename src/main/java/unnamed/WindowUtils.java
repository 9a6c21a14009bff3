package unnamed;

/**
 * Holds the device-information patterns in use. Until a configuration sets others, an IMEI must be
 * 15 digits and the model and software version must not be empty.
 */
public final class WindowUtils {
    public static volatile PatternHolder patterns = new PatternHolder("\\d{15}", ".+", ".+");

    private WindowUtils() {}

    /** Uses the patterns of a configuration from now on. */
    public static void setPatterns(DeviceInformationRegex regex) {
        patterns = PatternHolder.from(regex);
    }
}
