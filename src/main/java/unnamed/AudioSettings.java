package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The audio settings the paired units record with. The test unit sends its settings with a step
 * (AudioInfoProvider); the golden unit applies them before it records, so that both units sample
 * alike. The sample rate starts at the chamber recorder's, 44100 Hz.
 */
public final class AudioSettings {
    /** Key of the sample rate in Hz (a decimal string). */
    public static final String SAMPLE_RATE = "sample_rate";

    private static volatile AudioSettings current = new AudioSettings(44100);

    public final int sampleRate;

    public AudioSettings(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** The settings in effect. */
    public static AudioSettings current() {
        return current;
    }

    /**
     * Takes the settings that the map names (a null or empty map changes nothing). A missing key,
     * or a value that is not a positive number, keeps the setting in effect.
     */
    public static void apply(Map settings) {
        if (settings == null || settings.isEmpty()) {
            return;
        }
        current = new AudioSettings(positive(settings.get(SAMPLE_RATE), current.sampleRate));
    }

    private static int positive(Object value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            int parsed = Integer.parseInt(value.toString().trim());
            return parsed > 0 ? parsed : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** These settings under their keys, as a step message carries them. */
    public ImmutableMap<String, String> toMap() {
        return ImmutableMap.of(SAMPLE_RATE, String.valueOf(sampleRate));
    }

    @Override
    public String toString() {
        return "AudioSettings{sampleRate=" + sampleRate + "}";
    }
}
