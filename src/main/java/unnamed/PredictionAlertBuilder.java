package unnamed;

/**
 * Collects the alert line of a display prediction's result detail row (MultiModeFunction's image
 * and display prediction rows): the prediction types (value, shown as the alert's title), the
 * content (subTitle) and the level, and builds it as ErrorMessageBuilder does.
 */
public final class PredictionAlertBuilder {
    /** The level of the alert line; null until set. */
    public ErrorPercentage errorPercentage;
    private String value;
    private String subTitle;

    /** The prediction types, the alert's title. */
    public final PredictionAlertBuilder setValue(String value) {
        this.value = value;
        return this;
    }

    /** The alert's content. */
    public final PredictionAlertBuilder setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    /** The alert line; a missing level, title or content throws (see ErrorMessageBuilder). */
    public final ResultDetailAlertInfoItemData build() {
        ErrorMessageBuilder builder = new ErrorMessageBuilder(null);
        builder.setPercentage(errorPercentage);
        builder.setPredictionTypes(value);
        builder.setMessage(subTitle);
        return builder.build();
    }
}
