package unnamed;

/** Builds a RecordedFileInfo; both parts are required. */
public final class RecordedFileInfoBuilder {
    private String name;
    private byte[] data;

    RecordedFileInfoBuilder() {}

    public RecordedFileInfoBuilder setName(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        return this;
    }

    public RecordedFileInfoBuilder setData(byte[] data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        return this;
    }

    /** Throws IllegalStateException naming every part that was not set. */
    public RecordedFileInfo build() {
        if (name != null && data != null) {
            return new RecordedFileInfo(name, data);
        }
        StringBuilder missing = new StringBuilder();
        if (name == null) {
            missing.append(" name");
        }
        if (data == null) {
            missing.append(" data");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
