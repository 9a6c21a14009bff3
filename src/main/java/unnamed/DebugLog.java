package unnamed;

/**
 * Builds HTML in one static buffer that every caller shares. Each entry ends with <br>, so entries
 * render on separate lines.
 */
public final class DebugLog {

    public static final StringBuilder BUFFER = new StringBuilder();
    /** = BUFFER (the name the audio analysis log lines append to). */
    public static final StringBuilder buffer = BUFFER;

    public static void log(String logStr) {
        BUFFER.append(logStr).append("<br>");
    }

    public static void logBold(String logStr) {
        BUFFER.append("<b>").append(logStr).append("</b><br>");
    }

    public static void logRed(String logStr) {
        BUFFER.append("<font color = red>").append(logStr).append("</font><br>");
    }

    /** = log (a display analysis's debug line). */
    public static void debug(String logStr) {
        log(logStr);
    }

    /** = logRed (a display analysis's error line). */
    public static void error(String logStr) {
        logRed(logStr);
    }
}
