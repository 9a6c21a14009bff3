package unnamed;

/** One entry of the user's feedback: its category (from the spinner) and its text, as typed. */
public final class FeedbackEntry {

    public final String category;
    public final String content;

    public FeedbackEntry(String category, String content) {
        this.category = category;
        this.content = content;
    }
}
