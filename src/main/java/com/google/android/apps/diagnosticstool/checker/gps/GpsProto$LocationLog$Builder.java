package com.google.android.apps.diagnosticstool.checker.gps;

import unnamed.AccessMarker;
import unnamed.GeneratedMessageLite$Builder;

/**
 * Builder for LocationLog. All five fields are floats without presence bits, so 0.0F means both
 * cleared and never set.
 */
public final class GpsProto$LocationLog$Builder extends GeneratedMessageLite$Builder<GpsProto$LocationLog, GpsProto$LocationLog$Builder> implements GpsProto$LocationLogOrBuilder {
    private GpsProto$LocationLog$Builder() {
        // Starts from the shared default instance; copyOnWrite copies it before any write.
        super(GpsProto$LocationLog.DEFAULT_INSTANCE);
    }

    public final GpsProto$LocationLog$Builder clearBearingAccuracyDegrees() {
        // Keeps a message already returned by build() from changing under whoever holds it.
        copyOnWrite();
        ((GpsProto$LocationLog) this.instance).clearBearingAccuracyDegrees();
        return this;
    }

    public final GpsProto$LocationLog$Builder clearHorizontalAccuracyMeters() {
        copyOnWrite();
        ((GpsProto$LocationLog) this.instance).clearHorizontalAccuracyMeters();
        return this;
    }

    public final GpsProto$LocationLog$Builder clearSpeed() {
        copyOnWrite();
        ((GpsProto$LocationLog) this.instance).clearSpeed();
        return this;
    }

    public final GpsProto$LocationLog$Builder clearSpeedAccuracyMetersPerSecond() {
        copyOnWrite();
        ((GpsProto$LocationLog) this.instance).clearSpeedAccuracyMetersPerSecond();
        return this;
    }

    public final GpsProto$LocationLog$Builder clearVerticalAccuracyMeters() {
        copyOnWrite();
        ((GpsProto$LocationLog) this.instance).clearVerticalAccuracyMeters();
        return this;
    }

    @Override
    public final float getBearingAccuracyDegrees() {
        return ((GpsProto$LocationLog) this.instance).getBearingAccuracyDegrees();
    }

    @Override
    public final float getHorizontalAccuracyMeters() {
        return ((GpsProto$LocationLog) this.instance).getHorizontalAccuracyMeters();
    }

    @Override
    public final float getSpeed() {
        return ((GpsProto$LocationLog) this.instance).getSpeed();
    }

    @Override
    public final float getSpeedAccuracyMetersPerSecond() {
        return ((GpsProto$LocationLog) this.instance).getSpeedAccuracyMetersPerSecond();
    }

    @Override
    public final float getVerticalAccuracyMeters() {
        return ((GpsProto$LocationLog) this.instance).getVerticalAccuracyMeters();
    }

    /**
     * Stores the value as given with no range check, so negative or NaN values pass through.
     */
    public final GpsProto$LocationLog$Builder setBearingAccuracyDegrees(float value) {
        copyOnWrite();
        ((GpsProto$LocationLog) this.instance).setBearingAccuracyDegrees(value);
        return this;
    }

    public final GpsProto$LocationLog$Builder setHorizontalAccuracyMeters(float value) {
        copyOnWrite();
        ((GpsProto$LocationLog) this.instance).setHorizontalAccuracyMeters(value);
        return this;
    }

    public final GpsProto$LocationLog$Builder setSpeed(float value) {
        copyOnWrite();
        ((GpsProto$LocationLog) this.instance).setSpeed(value);
        return this;
    }

    public final GpsProto$LocationLog$Builder setSpeedAccuracyMetersPerSecond(float value) {
        copyOnWrite();
        ((GpsProto$LocationLog) this.instance).setSpeedAccuracyMetersPerSecond(value);
        return this;
    }

    public final GpsProto$LocationLog$Builder setVerticalAccuracyMeters(float value) {
        copyOnWrite();
        ((GpsProto$LocationLog) this.instance).setVerticalAccuracyMeters(value);
        return this;
    }

    // Lets the message class reach the private constructor.
    public GpsProto$LocationLog$Builder(AccessMarker marker) {
        // The marker is never read; dynamicMethod passes null here.
        this();
    }
}
