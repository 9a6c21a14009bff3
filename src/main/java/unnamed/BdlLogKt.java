/*
 * Logging helpers that send every message to one shared Flogger logger, prefixed with a bracketed
 * tag. Each level (info, warning, severe, severe with a cause) builds the same tagged text and
 * pins a fixed log site, so the call site of the caller is not what the log reports.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

public final class BdlLogKt {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/pixel/support/boostdatalib/client/common/logutil/BdlLogger");

    /**
     * Example: formatMessage("ServiceHelper", "onServiceConnected") gives "[ServiceHelper]
     * onServiceConnected"; null parts become the text "null".
     */
    public static final String formatMessage(String str, String str2) {
        return "[" + str + "] " + str2;
    }

    public static final void logInfo(String str, String str2) {
        // The tagged text goes in as the argument to "%s", so percent signs inside a message are
        // printed as they are and not read as format specifiers.
        LOGGER.atInfo()
                .withInjectedLogSite("com/google/android/apps/pixel/support/boostdatalib/client/common/logutil/BdlLogger", "i", 16,
                "BdlLogger.kt")
                .log("%s", formatMessage(str, str2));
    }

    public static final void logWarning(String str, String str2) {
        LOGGER.atWarning()
                .withInjectedLogSite("com/google/android/apps/pixel/support/boostdatalib/client/common/logutil/BdlLogger", "w", 26,
                "BdlLogger.kt")
                .log("%s", formatMessage(str, str2));
    }

    public static final void logError(String str, String str2) {
        LOGGER.atSevere()
                .withInjectedLogSite("com/google/android/apps/pixel/support/boostdatalib/client/common/logutil/BdlLogger", "e", 36,
                "BdlLogger.kt")
                .log("%s", formatMessage(str, str2));
    }

    public static final void logErrorWithThrowable(String str, String str2, Throwable th) {
        LOGGER.atSevere().withCause(th)
                .withInjectedLogSite("com/google/android/apps/pixel/support/boostdatalib/client/common/logutil/BdlLogger", "e", 47,
                "BdlLogger.kt")
                .log("%s", formatMessage(str, str2));
    }
}
