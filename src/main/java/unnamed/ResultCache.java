package unnamed;

/**
 * The hashes of the results last sent, by key (the result log, each checker's result), under the
 * name the upload code uses: an upload is made only when its data changed, and a failed upload
 * forgets the hash so the next attempt sends it again. Kept by DataComparisonUtil.
 */
public final class ResultCache {

    private ResultCache() {
    }

    /** True when data differs from the data last seen under key (always the first time). */
    public static boolean hasDataChanged(String key, byte[] data) {
        return DataComparisonUtil.hasDataChanged(key, data);
    }

    /** Forgets the hash stored under key, so the next data counts as changed. */
    public static void remove(String key) {
        DataComparisonUtil.clearHash(key);
    }
}
