package unnamed;

/**
 * String-building helpers for log and error messages (one of the helper sets beside FormatUtil and
 * ErrorFormatter): a value between a prefix and a suffix, a message behind a bracketed tag, a
 * three-axis reading.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** prefix, then the object, then suffix, e.g. ("x", "ViewParent ", " fails") gives "ViewParent x fails". */
    public static String surround(Object value, String prefix, String suffix) {
        return FormatUtil.concat(value, prefix, suffix);
    }

    /**
     * The message behind its tag: open, tag, close, then the message; ("b", "A", "[", "] ") gives "[A] b".
     */
    public static String prefixWithTag(String message, String tag, String open, String close) {
        return open + tag + close + message;
    }

    /** A three-axis reading, one axis per line. */
    public static String formatValues(float[] values) {
        return FormatUtil.formatValues(values);
    }
}
