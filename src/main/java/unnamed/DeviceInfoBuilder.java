package unnamed;

import com.google.common.collect.ImmutableList;
import java.time.Duration;

/**
 * The AutoValue-style builder of the color LED settings (ColorLedSettings): the frame sets, the
 * time of one frame and the interval before the first. ColorLedSettingsParser fills it from the
 * server configuration (or, without one, CalibrationCallback's default case from the parser's
 * constants) and checks that all three are set before it builds the settings. The fields keep the
 * names ColorLedSettingsParser reads: descriptor = frame sets, handler = frame time,
 * clock = initial interval.
 */
public final class DeviceInfoBuilder {
    /** The frame sets (ImmutableList of frame index lists); null until set. */
    public Object descriptor;
    /** The time one frame shows (Duration); null until set. */
    public Object handler;
    /** The interval before the first frame (Duration); null until set. */
    public Object clock;

    /** The argument only selects this constructor (a builder starts empty). */
    public DeviceInfoBuilder(Object unused) {
    }

    public final DeviceInfoBuilder setFrameIndexes(ImmutableList frameSets) {
        if (frameSets == null) {
            throw new NullPointerException("Null frameSets");
        }
        this.descriptor = frameSets;
        return this;
    }

    public final DeviceInfoBuilder setFrameTime(Duration frameTime) {
        if (frameTime == null) {
            throw new NullPointerException("Null frameTime");
        }
        this.handler = frameTime;
        return this;
    }

    public final DeviceInfoBuilder setInitialInterval(Duration initialInterval) {
        if (initialInterval == null) {
            throw new NullPointerException("Null initialInterval");
        }
        this.clock = initialInterval;
        return this;
    }
}
