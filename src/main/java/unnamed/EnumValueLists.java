package unnamed;

/**
 * Builds, at class load, entry lists of the TouchPanelType and SignalKind constants.
 */
public final class EnumValueLists {
    public static final EnumEntryList wifiValues = CollectionUtils2.enumEntries(TouchPanelType.values());
    public static final EnumEntryList otherValues = CollectionUtils2.enumEntries(SignalKind.values());
}
