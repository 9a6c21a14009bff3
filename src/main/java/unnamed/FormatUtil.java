package unnamed;

import com.google.common.flogger.GoogleLogger;

import java.util.Locale;

/** Small helpers shared by many classes: logging with a cause at a given site, and formatting. */
public final class FormatUtil {

    private FormatUtil() {
    }

    /** Logs message with its cause at the given log site (class, method, line, file). */
    public static void logWithCause(GoogleLogger.Api api, String message, String className,
            String methodName, char line, String fileName, Throwable cause) {
        api.withCause(cause).withInjectedLogSite(className, methodName, line, fileName).log(message);
    }

    /** prefix, then the object, then suffix. */
    public static String concat(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A three-axis reading, one axis per line. */
    public static String formatValues(float[] values) {
        return String.format(Locale.getDefault(), "X: %f\nY: %f\nZ: %f",
                Float.valueOf(values[0]), Float.valueOf(values[1]), Float.valueOf(values[2]));
    }
}
