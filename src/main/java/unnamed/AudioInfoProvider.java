package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * The audio information a test-unit audio runner sends the golden unit when it prepares: the audio
 * settings this unit uses (AudioSettings keys), so that the golden unit records with the same.
 */
public final class AudioInfoProvider {
    private AudioInfoProvider() {}

    /** The settings in effect now (RecorderConstants.settings), under their keys. */
    public static ImmutableMap<String, String> collect() {
        return RecorderConstants.settings.toMap();
    }
}
