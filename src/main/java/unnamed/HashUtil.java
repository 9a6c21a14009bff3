package unnamed;

/**
 * Whether data changed since it was last sent, per key (the results upload's "result_log"): the
 * results upload's name for {@link DataComparisonUtil}, whose MD5 table it shares.
 */
public final class HashUtil {

    private HashUtil() {}

    /** See {@link DataComparisonUtil#hasDataChanged}: true on a key's first call or a new hash. */
    public static boolean hasDataChanged(String key, byte[] data) {
        return DataComparisonUtil.hasDataChanged(key, data);
    }

    /** Forgets the key's hash, so its next data counts as changed (after a failed upload). */
    public static void clearHash(String key) {
        DataComparisonUtil.clearHash(key);
    }
}
