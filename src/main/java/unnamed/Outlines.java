package unnamed;

import com.google.common.flogger.GoogleLogger;
import java.lang.reflect.Field;

/**
 * Shared R8 outlines: a proto field's JSON name, a path joined from two parts, and logging with a
 * cause at a given log site.
 */
public final class Outlines {

    private Outlines() {
    }

    /** The JSON key of a generated proto field (ErrorFormatter.getFieldName: no trailing '_'). */
    public static String fieldName(Field field) {
        return ErrorFormatter.getFieldName(field);
    }

    /** prefix followed by name ("model/" + "x.tflite"). */
    public static String concat(String name, String prefix) {
        return prefix.concat(name);
    }

    /** Logs message with its cause at the given log site (class, method, line, file). */
    public static void logWithCause(GoogleLogger.Api api, String message, String className,
            String methodName, char line, String fileName, Throwable cause) {
        FormatUtil.logWithCause(api, message, className, methodName, line, fileName, cause);
    }
}
