package com.google.android.apps.diagnosticstool.main.results.log;

import java.time.Instant;

import unnamed.TestType;
import unnamed.dzy;
import unnamed.eae;

/**
 * Each setter returns a builder so calls can be chained, and build() yields the finished
 * AudioLogData.
 */
public abstract class AudioLogData$Builder {
   public abstract AudioLogData$Builder setExecutionName(TestType executionName);

   public abstract AudioLogData$Builder setComponentId(String componentId);

   public abstract AudioLogData$Builder setTitle(String title);

   public abstract AudioLogData$Builder setFileFullPath(String fileFullPath);

   public abstract AudioLogData$Builder setFrequencyResponseMaxStrength(double frequencyResponseMaxStrength);

   public abstract AudioLogData$Builder setLogTimestamp(Instant logTimestamp);

   /**
    * audioTestResult and the three criteria lists are the properties the parcel form treats as
    * nullable.
    */
   public abstract AudioLogData$Builder setAudioTestResult(String audioTestResult);

   /**
    * The measurement maps are keyed by String with Double values and are read back with the String
    * class loader.
    */
   public abstract AudioLogData$Builder setFrequencyResponseMeasurementsMap(eae<String, Double> frequencyResponseMeasurementsMap);

   public abstract AudioLogData$Builder setTotalHarmonicDistortionMeasurementsMap(eae<String, Double> totalHarmonicDistortionMeasurementsMap);

   public abstract AudioLogData$Builder setRubAndBuzzMeasurementsMap(eae<String, Double> rubAndBuzzMeasurementsMap);

   public abstract AudioLogData$Builder setAudioLowSoundNoSound(AudioLowSoundNoSound audioLowSoundNoSound);

   public abstract AudioLogData$Builder setSpeakerHalSignal(SpeakerHalSignal speakerHalSignal);

   public abstract AudioLogData$Builder setFrequencyResponseCriteriaList(dzy<AudioCriteriaResultData> frequencyResponseCriteriaList);

   public abstract AudioLogData$Builder setTotalHarmonicDistortionCriteriaList(dzy<AudioCriteriaResultData> totalHarmonicDistortionCriteriaList);

   public abstract AudioLogData$Builder setRubAndBuzzCriteriaList(dzy<AudioCriteriaResultData> rubAndBuzzCriteriaList);

   public abstract AudioLogData build();
}
