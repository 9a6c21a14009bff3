package com.google.android.apps.diagnosticstool.chambertest;

import java.util.List;

import unnamed.eup;

/**
 * Implemented by the message and its builder. On the builder the list getters return read-only
 * views, and on the message they return the stored list itself.
 */
public interface AutoVibratorProto$VibratorResultOrBuilder extends eup {
    double getFrequencyDomainHz(int i);

    int getFrequencyDomainHzCount();

    List<Double> getFrequencyDomainHzList();

    double getFrequencyDomainPeak(int i);

    int getFrequencyDomainPeakCount();

    List<Double> getFrequencyDomainPeakList();

    double getIdleRmsMean();

    double getMainFrequency();

    boolean getMainFrequencyResult();

    double getRmsBias();

    double getRmsErrorPercent(int i);

    int getRmsErrorPercentCount();

    List<Double> getRmsErrorPercentList();

    boolean getRmsErrorResult();

    double getRmsMean();

    boolean getRmsMinimumResult();

    int getRmsPassedMethod();

    boolean getTotalResult();
}
