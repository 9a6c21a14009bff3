package unnamed;

import android.net.Uri;

/**
 * The recording of one microphone channel: the audio checker collects these and the analysis
 * reads each as {@link AudioData}.
 */
public final class RecordingFile extends AudioData {
    public RecordingFile(Uri uri) {
        super(uri);
    }
}
