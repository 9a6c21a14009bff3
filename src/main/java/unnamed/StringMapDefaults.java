package unnamed;

final class StringMapDefaults {
    /**
     * Map entry default with string keys and string values, both empty.
     */
    static final eui DEFAULT_ENTRY = new eui(evv.STRING, "", evv.STRING, "");
}
