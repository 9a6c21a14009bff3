package unnamed;

/**
 * The patterns that the device-information hidden checks match the whole IMEI, model name and
 * software version (build display id) against.
 */
public final class PatternHolder {
    public final String imeiPattern;
    public final String modelPattern;
    public final String softwareVersionPattern;

    public PatternHolder(String imeiPattern, String modelPattern, String softwareVersionPattern) {
        this.imeiPattern = imeiPattern;
        this.modelPattern = modelPattern;
        this.softwareVersionPattern = softwareVersionPattern;
    }

    /** The patterns a configuration gives as {@link DeviceInformationRegex}. */
    public static PatternHolder from(DeviceInformationRegex regex) {
        return new PatternHolder(regex.imeiRegex, regex.phoneModelRegex, regex.softwareVersionRegex);
    }
}
