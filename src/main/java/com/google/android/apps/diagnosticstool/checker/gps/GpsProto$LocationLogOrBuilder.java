package com.google.android.apps.diagnosticstool.checker.gps;

import unnamed.MessageLiteOrBuilder;

/**
 * Shared read interface of LocationLog and its builder.
 */
public interface GpsProto$LocationLogOrBuilder extends MessageLiteOrBuilder {
    float getBearingAccuracyDegrees();

    float getHorizontalAccuracyMeters();

    float getSpeed();

    float getSpeedAccuracyMetersPerSecond();

    float getVerticalAccuracyMeters();
}
