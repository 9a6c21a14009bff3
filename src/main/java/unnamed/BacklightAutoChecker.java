package unnamed;

import java.time.Duration;
import java.time.Instant;

/**
 * The golden unit's detection of one backlight level of the test unit: LightDetectionRunner makes
 * one when the test unit prepares a level, while the golden unit shows its black screen. It keeps
 * when the detection of the level began; the runner's finish message reports the level.
 */
public final class BacklightAutoChecker {

    /** When the golden unit began to watch this level. */
    public final Instant startTime = Instant.now();

    /** How long the golden unit has watched this level. */
    public Duration elapsed() {
        return Duration.between(startTime, Instant.now());
    }
}
