package com.google.android.apps.diagnosticstool.chambertest;

import java.util.List;

import unnamed.eup;

/**
 * Implemented by both the message and its builder, so readers can take either.
 */
public interface AutoVibratorProto$VibrationDataOrBuilder extends eup {
    long getDurationMs();

    double getRawData(int i);

    int getRawDataCount();

    List<Double> getRawDataList();
}
