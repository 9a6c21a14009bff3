package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonObject;

/**
 * The audio part of the chamber's server configuration, under the name its other callers use:
 * the work is {@link AudioFieldOperation}'s.
 */
public final class ChamberAudioFieldOperation {

    public static final GoogleLogger logger = AudioFieldOperation.logger;

    private ChamberAudioFieldOperation() {
    }

    /** Whether the configuration's audio thresholds cover the target sensors (see AudioFieldOperation). */
    public static boolean verifyThresholds(JsonObject config, ImmutableList targetSensors, boolean strict) {
        return AudioFieldOperation.verifyThresholds(config, targetSensors, strict);
    }

    /** Whether the audio part of the configuration can be loaded: its thresholds cover the targets. */
    public static boolean shouldLoad(JsonObject config, ImmutableList targetSensors, boolean strict) {
        return verifyThresholds(config, targetSensors, strict);
    }
}
