package unnamed;

final class StringMapDefaultsAlt {
    /**
     * Same shape as StringMapDefaults.DEFAULT_ENTRY, held as a separate instance.
     */
    static final eui DEFAULT_ENTRY = new eui(evv.STRING, "", evv.STRING, "");
}
