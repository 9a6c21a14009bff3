package unnamed;

import android.net.Uri;

/**
 * One channel file of a paired-unit recording (RecorderAutoChecker): a mono 32-bit float WAV file
 * (see AudioFileOutput) and its bytes, read once the recording stopped.
 */
public final class RecordedFile {
    /** The file name (without its directory). */
    public final String name;
    public final Uri uri;
    /** The whole file, header included; empty when the file could not be read. */
    public final byte[] data;

    public RecordedFile(String name, Uri uri, byte[] data) {
        this.name = name;
        this.uri = uri;
        this.data = data == null ? new byte[0] : data;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "RecordedFile{" + name + ", " + data.length + " bytes}";
    }
}
