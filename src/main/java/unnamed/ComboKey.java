package unnamed;

/**
 * The key of DeviceFeatureDetector.pairFeatures: two resolved label texts. A {@link NamePair}, so
 * CheckGroup's (item, group) lookups find these entries.
 */
public final class ComboKey extends NamePair {
    public ComboKey(String first, String second) {
        super(first, second);
    }
}
