package com.google.android.apps.diagnosticstool.chambertest;

import unnamed.eup;

/**
 * Shared by VibratorConfig and its builder for reading the six settings.
 */
public interface AutoVibratorProto$VibratorConfigOrBuilder extends eup {
    int getDelayDurationMs();

    float getMainFrequency();

    float getMainFrequencyTolerancePercent();

    float getRmsMeanTolerancePercent();

    float getRmsMinimum();

    int getVibrationDurationMs();
}
