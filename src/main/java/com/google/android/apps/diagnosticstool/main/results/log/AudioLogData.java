package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

import java.time.Instant;

import unnamed.TestType;
import unnamed.dzy;
import unnamed.eae;

/**
 * Stores the data about an audio test run.
 */
public abstract class AudioLogData implements ResultLogData, Parcelable {
  /**
   * Every result log reports the test type it came from; it is parcelled first and read back with
   * AudioLogData's class loader.
   */
  @Override
  public abstract TestType getExecutionName();

  @Override
  public abstract String getComponentId();

  public abstract String getTitle();

  /** Returns the full file path of the executed test case */
  public abstract String getFileFullPath();

  public abstract double getFrequencyResponseMaxStrength();

  public abstract Instant getLogTimestamp();

  public abstract String getAudioTestResult();

  /**
   * Unlike the criteria lists, these maps carry no presence marker when parcelled.
   */
  public abstract eae<String, Double> getFrequencyResponseMeasurementsMap();

  public abstract eae<String, Double> getTotalHarmonicDistortionMeasurementsMap();

  public abstract eae<String, Double> getRubAndBuzzMeasurementsMap();

  public abstract AudioLowSoundNoSound getAudioLowSoundNoSound();

  public abstract SpeakerHalSignal getSpeakerHalSignal();

  /**
   * The three criteria lists may be null; the parcel form records that with a marker before each
   * list.
   */
  public abstract dzy<AudioCriteriaResultData> getFrequencyResponseCriteriaList();

  public abstract dzy<AudioCriteriaResultData> getTotalHarmonicDistortionCriteriaList();

  public abstract dzy<AudioCriteriaResultData> getRubAndBuzzCriteriaList();

  public abstract AudioLogData$Builder toBuilder();

  public static AudioLogData$Builder builder() {
    return new $AutoValue_AudioLogData$Builder();
  }
}
