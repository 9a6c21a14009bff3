package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileChannel;

/** Stream helpers of the model loaders. */
public final class FileStreams {

    private FileStreams() {}

    /** The channel of an open file stream (to map a model file into memory). */
    public static FileChannel channel(FileInputStream stream) {
        return stream.getChannel();
    }
}
