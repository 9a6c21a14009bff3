package com.google.android.apps.diagnosticstool.checker.gps;

import unnamed.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its builder, so readers accept either.
 */
public interface GpsProto$GnssStatusLogOrBuilder extends MessageLiteOrBuilder {
    double getAverageBasebandCn0();

    double getAverageCn0();

    double getMaxBasebandCn0();

    double getMaxCn0();

    double getMinBasebandCn0();

    double getMinCn0();

    int getSatelliteCount();

    int getUsedInFixSatelliteCount();
}
