/*
 * Tags library log text and writes it at info level through one shared Flogger logger.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

public final class BdlLogger {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/pixel/support/boostdatalib/client/common/logutil/BdlLogger");

    /**
     * Builds the tagged form, for example tag "ServiceHelper" with text "unbindService" gives
     * "[ServiceHelper] unbindService".
     */
    public static final String formatMessage(String str, String str2) {
        return "[" + str + "] " + str2;
    }

    public static final void logInfo(String str, String str2) {
        LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/pixel/support/boostdatalib/client/common/logutil/BdlLogger", "i", 16, "BdlLogger.kt").log("%s", formatMessage(str, str2));
    }
}
