/*
 * Reads the color LED settings from a diagnostics JSON object and publishes them as a
 * ColorLedSettings in VibratorHardwareUtils.sharedSpecCache instead of returning them. The
 * settings.color_led object is used only when it has frame_sets, frame_time and initial_interval.
 * Otherwise the Optional is emptied, and IndexedRunnable runs on the same builder instead of
 * ResultConsumer. After either path the builder must hold all three values, or an
 * IllegalStateException names the ones that are missing.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonObject;

public final class ColorLedSettingsParser {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/colorled/ColorLedFieldOperation");
    public static final ImmutableList FRAME_INDEXES;
    public static final Duration FRAME_TIME;
    public static final Duration INITIAL_INTERVAL;

    static {
        // Constant values: one frame set with indexes 0 to 7, 500 ms per frame and a 2 s initial
        // interval.
        FRAME_INDEXES = ImmutableList.of(ImmutableList.of(0, 1, 2, 3, 4, 5, 6, 7));
        FRAME_TIME = Duration.ofMillis(500L);
        INITIAL_INTERVAL = Duration.ofSeconds(2L);
    }

    public static final void parseSettings(JsonObject jsonObject) {
        DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder(null);
        Optional ofNullable = Optional.ofNullable(jsonObject);
        // A null argument leaves the Optional empty, so it skips these checks and the log and goes
        // straight to IndexedRunnable.
        if (true == ofNullable.isPresent()) {
            JsonObject jsonObject2 = (JsonObject) ofNullable.get();
            if (jsonObject2.has("settings") && jsonObject2.getAsJsonObject("settings").has("color_led")) {
                JsonObject object = jsonObject2.getAsJsonObject("settings").getAsJsonObject("color_led");
                // All three fields are required; otherwise the defaults are used.
                if (object == null || !object.has("frame_sets") || !object.has("frame_time") || !object.has("initial_interval")) {
                    ofNullable = Optional.empty();
                }
            } else {
                // Reached when settings is absent or when settings has no color_led member.
                LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/colorled/ColorLedFieldOperation", "verifyFields", 41, "ColorLedFieldOperation.java").log("Not found %s section in the json.", "settings");
                ofNullable = Optional.empty();
            }
        }
        (true == ofNullable.isPresent() ? Optional.ofNullable(((JsonObject) ofNullable.get()).getAsJsonObject("settings").getAsJsonObject("color_led")) : ofNullable).ifPresentOrElse(new ResultConsumer(deviceInfoBuilder, 20), new IndexedRunnable(deviceInfoBuilder, 20));
        Object immutableList = deviceInfoBuilder.descriptor;
        // descriptor, handler and clock carry frameSets, frameTime and initialInterval. For
        // example, with handler and clock unset the message is "Missing required properties:
        // frameTime initialInterval".
        if (immutableList == null || deviceInfoBuilder.handler == null || deviceInfoBuilder.clock == null) {
            StringBuilder sb = new StringBuilder();
            if (deviceInfoBuilder.descriptor == null) {
                sb.append(" frameSets");
            }
            if (deviceInfoBuilder.handler == null) {
                sb.append(" frameTime");
            }
            if (deviceInfoBuilder.clock == null) {
                sb.append(" initialInterval");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        Duration duration = (Duration) deviceInfoBuilder.clock;
        Duration duration2 = (Duration) deviceInfoBuilder.handler;
        ImmutableList immutableList2 = (ImmutableList) immutableList;
        // The argument order matters here: handler becomes frameTime and clock becomes
        // initialInterval.
        VibratorHardwareUtils.sharedSpecCache = new ColorLedSettings(immutableList2, duration2, duration);
    }
}
