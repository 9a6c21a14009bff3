package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.google.common.flogger.GoogleLogger;

/**
 * Shared outlines: logging with a cause at a given log site, and building short messages from a
 * fixed text and a value.
 */
public final class AudioTextUtils {

    private AudioTextUtils() {
    }

    /** Logs message with its cause at the given log site (class, method, line, file). */
    public static void logWithCause(GoogleLogger.Api api, String message, String className,
            String methodName, char line, String fileName, Throwable cause) {
        FormatUtil.logWithCause(api, message, className, methodName, line, fileName, cause);
    }

    /** Logs message with the exception that caused it at the given log site. */
    public static void logException(GoogleLogger.Api api, String message, String className,
            String methodName, char line, String fileName, Throwable cause) {
        FormatUtil.logWithCause(api, message, className, methodName, line, fileName, cause);
    }

    /** Logs an error message with its cause at the given log site. */
    public static void logError(GoogleLogger.Api api, String message, String className,
            String methodName, char line, String fileName, Throwable cause) {
        FormatUtil.logWithCause(api, message, className, methodName, line, fileName, cause);
    }

    /** Logs a warning message with its cause at the given log site. */
    public static void logWarning(GoogleLogger.Api api, String message, String className,
            String methodName, char line, String fileName, Throwable cause) {
        FormatUtil.logWithCause(api, message, className, methodName, line, fileName, cause);
    }

    /** The prefix followed by the error code. */
    public static String formatError(int error, String prefix) {
        return prefix + error;
    }

    /** The prefix followed by the value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix followed by the id. */
    public static String prefixWithId(int id, String prefix) {
        return prefix + id;
    }

    /** prefix, then the value, then suffix. */
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, then the value, then the closing character. */
    public static String wrap(byte close, Object value, String prefix) {
        return prefix + value + (char) close;
    }

    /** prefix, then the value, then the closing character. */
    public static String format(byte close, Object value, String prefix) {
        return prefix + value + (char) close;
    }

    /** A three-axis reading, one axis per line (as FormatUtil.formatValues). */
    public static String format(float[] values) {
        return FormatUtil.formatValues(values);
    }

    /** The drawable of the given resource id, themed by the context. */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
