package unnamed;

/**
 * Keys of the activity's results map; entries lists them in declaration order.
 */
public enum ExternalCheckType {
    CHARGING,
    SCREEN_MIRRORING;

    public static final EnumEntries entries = IntrinsicsHelper.enumEntries(values());
}
