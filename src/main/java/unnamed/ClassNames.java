package unnamed;

/**
 * Static text helpers that the list screens use to show a check's stored name.
 */
public final class ClassNames {

    /**
     * The chamber test's touch thresholds (touch_calibration and self_test) from the server
     * configuration; null until a configuration gave them.
     */
    public static volatile StringPairMessage touchThresholds;

    private ClassNames() {
    }

    /** value as an int (a sample count or index); a value out of int range throws IllegalArgumentException. */
    public static int toInt(long value) {
        return com.google.common.primitives.Ints.checkedCast(value);
    }

    /** The shown title of a check: its execution name as words, or the title itself when unknown. */
    public static String displayName(String title) {
        return ResultUtils.formatEnumName(title);
    }

    /**
     * The size in KiB of a run's media items (FloatSeriesMessage): each item's file (0 bytes when
     * it is missing) plus four bytes per stored value, summed, as ResultUtils.sumDoubles measures
     * FloatSeries. For example, a 2048-byte file with 256 values gives (1024 + 2048) / 1024 = 3.0.
     */
    public static double totalSizeKb(java.util.List items) {
        double total = 0.0d;
        for (Object item : items) {
            FloatSeriesMessage series = (FloatSeriesMessage) item;
            java.io.File file = new java.io.File(series.getFilePath());
            double fileBytes = file.exists() ? (double) file.length() : 0.0d;
            total += ((series.getValuesCount() * 4.0d) + fileBytes) / 1024.0d;
        }
        return total;
    }
}
