package unnamed;

import com.google.common.flogger.GoogleLogger;

/** Logging with a cause at a given log site; the same outline as FormatUtil.logWithCause. */
public final class LogHelper {

    private LogHelper() {
    }

    /** Logs message with its cause at the given log site (class, method, line, file). */
    public static void logWithCause(GoogleLogger.Api api, String message, String className,
            String methodName, char line, String fileName, Throwable cause) {
        FormatUtil.logWithCause(api, message, className, methodName, line, fileName, cause);
    }
}
