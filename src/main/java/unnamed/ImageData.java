package unnamed;

/** A captured image the golden unit hands back with its analysis: its path and its bytes. */
public final class ImageData {
    public final String path;
    /** The file's bytes; empty when it could not be read. */
    public final byte[] data;

    ImageData(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    public static ImageDataBuilder builder() {
        return new ImageDataBuilder();
    }
}
