package com.google.android.apps.diagnosticstool.chambertest;

import java.util.List;
import java.util.Map;

import unnamed.esd;
import unnamed.eup;

/**
 * Read access shared by the message and its builder, so callers can read fields from either one.
 * The builder returns its lists and the map as unmodifiable views.
 */
public interface AutoDisplayProto$DisplayPredictionDetailOrBuilder extends eup {
    boolean containsImagePredictionScores(String str);

    String getFile();

    esd getFileBytes();

    int getImagePredictionScoresCount();

    Map<String, Float> getImagePredictionScoresMap();

    float getImagePredictionScoresOrDefault(String str, float f);

    float getImagePredictionScoresOrThrow(String str);

    long getMlDurationMs();

    String getPredictionResult(int i);

    esd getPredictionResultBytes(int i);

    int getPredictionResultCount();

    List<String> getPredictionResultList();

    String getResult();

    esd getResultBytes();

    String getTriageCode(int i);

    esd getTriageCodeBytes(int i);

    int getTriageCodeCount();

    List<String> getTriageCodeList();
}
