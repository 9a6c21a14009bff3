package unnamed;

/** Builds an ImageData; path and data must both be set. */
public final class ImageDataBuilder {
    private String path;
    private byte[] data;

    public final void setPath(String path) {
        if (path == null) {
            throw new NullPointerException("Null path");
        }
        this.path = path;
    }

    public final void setData(byte[] data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    public final ImageData build() {
        if (path == null || data == null) {
            throw new IllegalStateException(
                    "Missing required properties:" + (path == null ? " path" : "") + (data == null ? " data" : ""));
        }
        return new ImageData(path, data);
    }
}
