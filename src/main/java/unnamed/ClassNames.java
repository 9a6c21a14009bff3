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
}
