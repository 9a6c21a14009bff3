package unnamed;

/**
 * Accumulates a single shared HTML log, and text is appended as-is, so any markup in a message is
 * kept.
 */
public final class HtmlLog {

	public static final StringBuilder html = new StringBuilder();

	public static void appendHtmlLine(String message) {
		html.append(message).append("<br>");
	}

	/** = appendHtmlLine (the name ActionConsumer's display log lines use). */
	public static void log(String message) {
		appendHtmlLine(message);
	}

	public static void appendHtmlBold(String title) {
		html.append("<b>").append(title).append("</b>").append("<br>");
	}

	public static void appendHtmlError(String message) {
		html.append("<font color = red>").append(message).append("</font>").append("<br>");
	}
}
