package unnamed;

/**
 * Accumulates a single shared HTML log, and text is appended as-is, so any markup in a message is
 * kept.
 */
public final class HtmlLog {

	public static final StringBuilder html = new StringBuilder();

	/** = html (the name the audio strength collector, ResultCollector 0, appends its "label:value," pairs under). */
	public static final StringBuilder buffer = html;

	public static void appendHtmlLine(String message) {
		html.append(message).append("<br>");
	}

	/** = appendHtmlLine (the name ActionConsumer's display log lines use). */
	public static void log(String message) {
		appendHtmlLine(message);
	}

	/** = appendHtmlLine (the name the audio criteria check uses for a value out of its bounds). */
	public static void write(String message) {
		appendHtmlLine(message);
	}

	public static void appendHtmlBold(String title) {
		html.append("<b>").append(title).append("</b>").append("<br>");
	}

	public static void appendHtmlError(String message) {
		html.append("<font color = red>").append(message).append("</font>").append("<br>");
	}
}
