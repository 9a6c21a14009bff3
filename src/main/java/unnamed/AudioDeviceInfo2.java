package unnamed;

import android.content.Context;
import com.google.common.collect.ImmutableMap;

/** The microphone helpers as the microphone checker names them ({@link AudioUtils}). */
public final class AudioDeviceInfo2 {
    private AudioDeviceInfo2() {}

    /** The channel index mask of the device's microphones: 7 for three, 3 for two. */
    public static int supportsThreeMicrophones(Context context) {
        return AudioUtils.supportsThreeMicrophones(context);
    }

    /** Microphone location to microphone id. */
    public static ImmutableMap buildMicrophoneMap(Context context) {
        return AudioUtils.buildMicrophoneMap(context);
    }
}
