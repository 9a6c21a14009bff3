package unnamed;

/**
 * Collects the level, title and message of a result detail alert (a score label) and builds it.
 * All three are required.
 */
public class ResultDetailAlertInfoItemBuilder {
    public ErrorPercentage errorPercentage;
    public String title;
    public String message;

    public ResultDetailAlertInfoItemBuilder() {
    }

    public ResultDetailAlertInfoItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ResultDetailAlertInfoItemBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ResultDetailAlertInfoItemBuilder setErrorPercentage(ErrorPercentage errorPercentage) {
        this.errorPercentage = errorPercentage;
        return this;
    }

    /** The alert; a missing level, title or message throws NullPointerException naming it. */
    public ResultDetailAlertInfoItem build() {
        return new TestKeyParcelable(errorPercentage, title, message);
    }
}
