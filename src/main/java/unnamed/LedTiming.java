package unnamed;

import com.google.common.collect.ImmutableList;
import java.time.Duration;

/**
 * The timing of the color LED check: how long the LEDs first stay on (startDuration), how long one
 * animation frame lasts (stepDuration) and the frames played for each color (colors; one frame set
 * per entry, as in {@link ColorLedSettings#frameSets}).
 */
public final class LedTiming {
    public final Duration startDuration;
    public final Duration stepDuration;
    public final ImmutableList colors;

    public LedTiming(Duration startDuration, Duration stepDuration, ImmutableList colors) {
        this.startDuration = startDuration;
        this.stepDuration = stepDuration;
        this.colors = colors;
    }

    /** The timing of the given LED settings: initial interval, frame time and frame sets. */
    public static LedTiming of(ColorLedSettings settings) {
        return new LedTiming(settings.initialInterval, settings.frameTime, settings.frameSets);
    }
}
