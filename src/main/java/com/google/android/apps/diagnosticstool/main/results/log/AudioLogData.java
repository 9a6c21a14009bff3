/*
 * Describes one audio test run as an immutable value. It holds identifying fields, a timestamp,
 * three measurement maps (frequency response, total harmonic distortion, rub and buzz), a
 * low-sound/no-sound record, a speaker HAL signal and three matching lists of criteria results.
 * Instances come from builder() or toBuilder(), whose setters fill a Builder that build() turns
 * into an AudioLogData. The nested adaptor moves a criteria list to and from a Parcel, and each
 * list it writes must be read back by the matching fromParcel call at the same position.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;
import androidx.core.os.ParcelCompat;

import java.time.Instant;

import unnamed.TestType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import android.os.Parcel;
import java.util.ArrayList;

/**
 * Stores the data about an audio test run.
 */
public abstract class AudioLogData implements ResultLogData, Parcelable {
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

  public abstract ImmutableMap<String, Double> getFrequencyResponseMeasurementsMap();

  public abstract ImmutableMap<String, Double> getTotalHarmonicDistortionMeasurementsMap();

  public abstract ImmutableMap<String, Double> getRubAndBuzzMeasurementsMap();

  public abstract AudioLowSoundNoSound getAudioLowSoundNoSound();

  public abstract SpeakerHalSignal getSpeakerHalSignal();

  public abstract ImmutableList<AudioCriteriaResultData> getFrequencyResponseCriteriaList();

  public abstract ImmutableList<AudioCriteriaResultData> getTotalHarmonicDistortionCriteriaList();

  public abstract ImmutableList<AudioCriteriaResultData> getRubAndBuzzCriteriaList();

  public abstract AudioLogData.Builder toBuilder();

  /**
   * Each call returns a new Builder instance, so separate callers never share builder state.
   */
  public static AudioLogData.Builder builder() {
    return new $AutoValue_AudioLogData.Builder();
  }

 /**
  * Helper with no fields that moves an ImmutableList of AudioCriteriaResultData through a Parcel,
  * so one instance can serve every criteria list in both directions.
  */
 public static class AudioCriteriaResultDataAdaptor {
    public AudioCriteriaResultDataAdaptor() {
    }

    public ImmutableList<AudioCriteriaResultData> fromParcel(Parcel in) {
       ArrayList<AudioCriteriaResultData> audioCriteriaResultDataList = new ArrayList<>();
       // Fills the empty ArrayList with the parcelable list that toParcel wrote. Element classes
       // are resolved with AudioCriteriaResultData's class loader, and the elements are expected
       // to be of that class.
       ParcelCompat.readParcelableList(in, audioCriteriaResultDataList, AudioCriteriaResultData.class.getClassLoader(), AudioCriteriaResultData.class);
       // Copies the result into an ImmutableList, so callers get a list they cannot modify,
       // matching the getter's declared type.
       return ImmutableList.copyOf(audioCriteriaResultDataList);
    }

    public void toParcel(ImmutableList<AudioCriteriaResultData> criteria, Parcel dest) {
       // The list is copied into an ArrayList for writeParcelableList, and flags 0 asks for no
       // special write handling. The criteria argument must be non-null here, because new
       // ArrayList<>(null) throws; the callers check for null before calling.
       dest.writeParcelableList(new ArrayList<>(criteria), 0);
    }
 }

 public abstract static class Builder {
    public abstract AudioLogData.Builder setExecutionName(TestType executionName);

    public abstract AudioLogData.Builder setComponentId(String componentId);

    public abstract AudioLogData.Builder setTitle(String title);

    public abstract AudioLogData.Builder setFileFullPath(String fileFullPath);

    public abstract AudioLogData.Builder setFrequencyResponseMaxStrength(double frequencyResponseMaxStrength);

    public abstract AudioLogData.Builder setLogTimestamp(Instant logTimestamp);

    public abstract AudioLogData.Builder setAudioTestResult(String audioTestResult);

    public abstract AudioLogData.Builder setFrequencyResponseMeasurementsMap(ImmutableMap<String, Double> frequencyResponseMeasurementsMap);

    public abstract AudioLogData.Builder setTotalHarmonicDistortionMeasurementsMap(ImmutableMap<String, Double> totalHarmonicDistortionMeasurementsMap);

    public abstract AudioLogData.Builder setRubAndBuzzMeasurementsMap(ImmutableMap<String, Double> rubAndBuzzMeasurementsMap);

    public abstract AudioLogData.Builder setAudioLowSoundNoSound(AudioLowSoundNoSound audioLowSoundNoSound);

    public abstract AudioLogData.Builder setSpeakerHalSignal(SpeakerHalSignal speakerHalSignal);

    public abstract AudioLogData.Builder setFrequencyResponseCriteriaList(ImmutableList<AudioCriteriaResultData> frequencyResponseCriteriaList);

    public abstract AudioLogData.Builder setTotalHarmonicDistortionCriteriaList(ImmutableList<AudioCriteriaResultData> totalHarmonicDistortionCriteriaList);

    public abstract AudioLogData.Builder setRubAndBuzzCriteriaList(ImmutableList<AudioCriteriaResultData> rubAndBuzzCriteriaList);

    public abstract AudioLogData build();
 }
}
