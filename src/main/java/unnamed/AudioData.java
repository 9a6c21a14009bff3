package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Optional;

/**
 * One recorded audio file, named by its Uri: the analysis reads its bytes and logs its path.
 */
public class AudioData {
    public final Uri uri;

    public AudioData(Uri uri) {
        this.uri = uri;
    }

    /** The file's path ("" for a Uri without one). */
    public String getFilePath() {
        String path = this.uri.getPath();
        return path == null ? "" : path;
    }

    /** The file's bytes, or empty when it is missing, empty or unreadable. */
    public Optional<byte[]> readAudio() {
        File file = new File(getFilePath());
        if (!file.isFile()) {
            return Optional.empty();
        }
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            return data.length == 0 ? Optional.empty() : Optional.of(data);
        } catch (IOException e) {
            return Optional.empty();
        }
    }

    @Override
    public String toString() {
        return getFilePath();
    }
}
