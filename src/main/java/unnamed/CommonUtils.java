package unnamed;

import com.google.common.flogger.GoogleLogger;

/** Shared outlines: logging with a cause at a given log site, and a message ending in an index. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Logs message with its cause at the given log site (class, method, line, file). */
    public static void logWithCause(GoogleLogger.Api api, String message, String className,
            String methodName, char line, String fileName, Throwable cause) {
        FormatUtil.logWithCause(api, message, className, methodName, line, fileName, cause);
    }

    /** The message followed by the index, e.g. "Unpaired surrogate at index 4". */
    public static String messageWithIndex(int index, String message) {
        return message + index;
    }
}
