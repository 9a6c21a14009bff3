/*
 * Immutable value type for the color LED animation settings. It holds an ImmutableList of frame
 * sets and two Durations, and compares, hashes and prints them by value.
 */
package unnamed;

import java.time.Duration;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

public final class ColorLedSettings {
    public final ImmutableList frameSets;
    public final Duration frameTime;
    public final Duration initialInterval;

    public ColorLedSettings(ImmutableList immutableList, Duration duration, Duration duration2) {
        this.frameSets = immutableList;
        this.frameTime = duration;
        this.initialInterval = duration2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ColorLedSettings) {
            ColorLedSettings colorLedSettings = (ColorLedSettings) obj;
            // frameSets is compared with Intrinsics.areEqual, which counts two nulls as equal,
            // while the two Durations are compared with their own equals.
            if (Intrinsics.areEqual(this.frameSets, colorLedSettings.frameSets) && this.frameTime.equals(colorLedSettings.frameTime) && this.initialInterval.equals(colorLedSettings.initialInterval)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is mixed in field order with the multiplier 1000003, and int overflow
        // wraps. With hashes a, b and c the result is ((a ^ 1000003) * 1000003 ^ b) * 1000003 ^ c,
        // so swapping the two durations normally changes the hash.
        return ((((this.frameSets.hashCode() ^ 1000003) * 1000003) ^ this.frameTime.hashCode()) * 1000003) ^ this.initialInterval.hashCode();
    }

    @Override
    public final String toString() {
        return "ColorLedSettings{frameSets=" + String.valueOf(this.frameSets) + ", frameTime=" + String.valueOf(this.frameTime) + ", initialInterval=" + String.valueOf(this.initialInterval) + "}";
    }

    public ColorLedSettings() {
        throw null;
    }
}
