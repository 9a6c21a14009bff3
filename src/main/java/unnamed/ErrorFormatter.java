package unnamed;

import java.lang.reflect.Field;

/**
 * The small text helpers that build the app's error and log messages (camera and player error
 * codes appended to a message, paths, values), and the JSON key of a proto field.
 */
public final class ErrorFormatter {

    private ErrorFormatter() {
    }

    /** The message followed by the error code, e.g. "CameraDevice StateCallback onError:3". */
    public static String withCode(int code, String message) {
        return message + code;
    }

    /** The same as withCode: message, then code. */
    public static String appendCode(int code, String message) {
        return message + code;
    }

    /** A player error: message, what, separator, extra (e.g. "MediaPlayer Error:1,-1004"). */
    public static String formatError(int extra, int what, String message, String separator) {
        return message + what + separator + extra;
    }

    /** The text of a value (a key set, a list...) for a log line. */
    public static String format(Object value) {
        return String.valueOf(value);
    }

    /** prefix, then the object, then suffix. */
    public static String concat(Object value, String prefix, String suffix) {
        return FormatUtil.concat(value, prefix, suffix);
    }

    /** A file name inside a folder: folder (ending in '/') then name. */
    public static String joinPath(String name, String folder) {
        return folder + name;
    }

    /** A three-axis reading, one axis per line. */
    public static String formatValues(float[] values) {
        return FormatUtil.formatValues(values);
    }

    /**
     * The JSON key of a field of a generated proto message: its name without the trailing
     * underscores that protobuf-lite adds (name_ gives name).
     */
    public static String getFieldName(Field field) {
        String name = field.getName();
        int end = name.length();
        while (end > 0 && name.charAt(end - 1) == '_') {
            end--;
        }
        return name.substring(0, end);
    }
}
