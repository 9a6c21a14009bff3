package unnamed;

/**
 * Builds the alert line of a result detail item: an error percentage, a title (the prefix, or the
 * prediction types of an image) and a message. build() requires all three.
 */
public final class ErrorMessageBuilder {
    private ErrorPercentage errorPercentage;
    private String title;
    private String content;

    /** The parameter only tells this constructor apart; callers pass null. */
    public ErrorMessageBuilder(byte[] unused) {}

    /** The title of the alert line. */
    public final void setPrefix(String prefix) {
        if (prefix == null) {
            throw new NullPointerException("Null title");
        }
        this.title = prefix;
    }

    /** The title of the alert line of an image item: its prediction types. */
    public final void setPredictionTypes(String predictionTypes) {
        setPrefix(predictionTypes);
    }

    public final void setMessage(String message) {
        if (message == null) {
            throw new NullPointerException("Null content");
        }
        this.content = message;
    }

    public final void setPercentage(ErrorPercentage errorPercentage) {
        if (errorPercentage == null) {
            throw new NullPointerException("Null errorPercentage");
        }
        this.errorPercentage = errorPercentage;
    }

    /** The alert line; throws IllegalStateException naming every part still unset. */
    public final ResultDetailAlertInfoItemData build() {
        StringBuilder missing = new StringBuilder();
        if (errorPercentage == null) {
            missing.append(" errorPercentage");
        }
        if (title == null) {
            missing.append(" title");
        }
        if (content == null) {
            missing.append(" content");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ParcelableResultDetailAlertInfoItemData(errorPercentage, title, content);
    }
}
