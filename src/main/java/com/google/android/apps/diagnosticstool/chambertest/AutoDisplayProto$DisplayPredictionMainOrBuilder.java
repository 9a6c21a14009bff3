package com.google.android.apps.diagnosticstool.chambertest;

import java.util.List;

import unnamed.esd;
import unnamed.eup;

/**
 * Read access shared by the message and its builder, so callers can read fields from either one.
 * The builder returns its lists as unmodifiable views.
 */
public interface AutoDisplayProto$DisplayPredictionMainOrBuilder extends eup {
    boolean getApplyDisplayPredictionResult();

    double getConfidenceScore();

    AutoDisplayProto$DisplayPredictionDetail getDisplayPredictionDetail(int i);

    int getDisplayPredictionDetailCount();

    List<AutoDisplayProto$DisplayPredictionDetail> getDisplayPredictionDetailList();

    String getModelPath();

    esd getModelPathBytes();

    String getOverallPredictionType(int i);

    esd getOverallPredictionTypeBytes(int i);

    int getOverallPredictionTypeCount();

    List<String> getOverallPredictionTypeList();

    String getOverallResult();

    esd getOverallResultBytes();

    String getOverallTriageCode(int i);

    esd getOverallTriageCodeBytes(int i);

    int getOverallTriageCodeCount();

    List<String> getOverallTriageCodeList();
}
