package unnamed;

/**
 * The media record of an analysis result under the golden unit's name: a NamedItemList (the
 * media's mime type and one FloatSeriesMessage per capture) that the result carries as its
 * analysis record.
 */
public final class MediaInfo {

    /** The empty record: no mime type, no media. */
    public static final MediaInfo DEFAULT_INSTANCE = new MediaInfo(NamedItemList.getDefaultInstance());

    private final NamedItemList message;

    private MediaInfo(NamedItemList message) {
        this.message = message;
    }

    /** A builder that starts from this record. */
    public Builder createBuilder() {
        return new Builder(NamedItemList.newBuilder(message));
    }

    /** The record as the message the results carry. */
    public NamedItemList toNamedItemList() {
        return message;
    }

    /** Builds a MediaInfo on a NamedItemList builder. */
    public static final class Builder {
        private final NamedItemList.Builder builder;

        private Builder(NamedItemList.Builder builder) {
            this.builder = builder;
        }

        /** The mime type of the media (guessed from a capture's file name). */
        public Builder setMimeType(String mimeType) {
            builder.setMimeType(mimeType);
            return this;
        }

        /** Adds the media (FloatSeriesMessage, one per capture). */
        public Builder addAllData(Iterable data) {
            builder.addAllItems(data);
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(builder.build());
        }
    }
}
