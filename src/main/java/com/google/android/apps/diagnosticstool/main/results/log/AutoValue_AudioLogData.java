/*
 * Parcels an AudioLogData: writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order to rebuild an instance. A Parcel
 * stores no field names, so both methods must change together; adding, removing or reordering a
 * field on one side shifts every later read. Nullable fields are framed by an int marker. All
 * three criteria lists go through one shared AudioCriteriaResultDataAdaptor, whose toParcel and
 * fromParcel calls must also stay paired.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.os.ParcelCompat;

import java.time.Instant;

import unnamed.TestType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

final class AutoValue_AudioLogData extends $AutoValue_AudioLogData {
   /**
    * One adaptor serves all three criteria lists for both reading and writing; it keeps no fields,
    * so nothing carries over between calls.
    */
   static final AudioLogData.AudioCriteriaResultDataAdaptor AUDIO_CRITERIA_RESULT_DATA_ADAPTOR = new AudioLogData.AudioCriteriaResultDataAdaptor();
   /**
    * The static CREATOR that Android requires, used to rebuild AutoValue_AudioLogData objects from
    * a Parcel.
    */
   public static final Parcelable.Creator<AutoValue_AudioLogData> CREATOR = new Parcelable.Creator<AutoValue_AudioLogData>() {
      @Override
      public AutoValue_AudioLogData createFromParcel(Parcel parcel) {
         // Reads in write order: execution name, component id, title, file path, max strength,
         // then timestamp. AudioLogData's class loader resolves nested classes, and the class
         // argument lets ParcelCompat check the type it reads.
         TestType executionName = (TestType)ParcelCompat.readParcelable(parcel, AudioLogData.class.getClassLoader(), TestType.class);
         String componentId = parcel.readString();
         String title = parcel.readString();
         String fileFullPath = parcel.readString();
         double frequencyResponseMaxStrength = parcel.readDouble();
         // The Instant was written with writeSerializable, so it comes back through Java
         // serialization rather than as a Parcelable.
         Instant logTimestamp = (Instant)ParcelCompat.readSerializable(parcel, AudioLogData.class.getClassLoader(), Instant.class);
         String audioTestResult;
         // A marker of 0 means a string follows; any other value (1 as written) means the result
         // was null and nothing more was stored for it. Example: a null result writes only the int
         // 1, so the next read starts at the frequency response map.
         if (parcel.readInt() == 0) {
            audioTestResult = parcel.readString();
         } else {
            audioTestResult = null;
         }

         // The maps carry no presence marker. Each is read as a HashMap of String keys to Double
         // values and copied into an ImmutableMap, keeping the write order: frequency response,
         // total harmonic distortion, then rub and buzz.
         ImmutableMap frequencyResponseMeasurementsMap = ImmutableMap.copyOf(ParcelCompat.readHashMap(parcel, String.class.getClassLoader(), String.class, Double.class));
         ImmutableMap totalHarmonicDistortionMeasurementsMap = ImmutableMap.copyOf(ParcelCompat.readHashMap(parcel, String.class.getClassLoader(), String.class, Double.class));
         ImmutableMap rubAndBuzzMeasurementsMap = ImmutableMap.copyOf(ParcelCompat.readHashMap(parcel, String.class.getClassLoader(), String.class, Double.class));
         // The low-sound/no-sound record and the speaker signal are written with writeParcelable
         // and read back in that same order.
         AudioLowSoundNoSound audioLowSoundNoSound = (AudioLowSoundNoSound)ParcelCompat.readParcelable(parcel, AudioLogData.class.getClassLoader(), AudioLowSoundNoSound.class);
         SpeakerHalSignal speakerHalSignal = (SpeakerHalSignal)ParcelCompat.readParcelable(parcel, AudioLogData.class.getClassLoader(), SpeakerHalSignal.class);
         ImmutableList<AudioCriteriaResultData> frequencyResponseCriteriaList;
         // This uses the same marker scheme as the test result. The adaptor runs only when 0 was
         // read, so a null list takes up just the marker int.
         if (parcel.readInt() == 0) {
            frequencyResponseCriteriaList = AutoValue_AudioLogData.AUDIO_CRITERIA_RESULT_DATA_ADAPTOR.fromParcel(parcel);
         } else {
            frequencyResponseCriteriaList = null;
         }

         ImmutableList<AudioCriteriaResultData> totalHarmonicDistortionCriteriaList;
         if (parcel.readInt() == 0) {
            totalHarmonicDistortionCriteriaList = AutoValue_AudioLogData.AUDIO_CRITERIA_RESULT_DATA_ADAPTOR.fromParcel(parcel);
         } else {
            totalHarmonicDistortionCriteriaList = null;
         }

         ImmutableList<AudioCriteriaResultData> rubAndBuzzCriteriaList;
         if (parcel.readInt() == 0) {
            rubAndBuzzCriteriaList = AutoValue_AudioLogData.AUDIO_CRITERIA_RESULT_DATA_ADAPTOR.fromParcel(parcel);
         } else {
            rubAndBuzzCriteriaList = null;
         }

         // The locals are passed in the constructor's parameter order, which is also the order in
         // which they were read.
         return new AutoValue_AudioLogData(executionName, componentId, title, fileFullPath, frequencyResponseMaxStrength, logTimestamp, audioTestResult, frequencyResponseMeasurementsMap, totalHarmonicDistortionMeasurementsMap, rubAndBuzzMeasurementsMap, audioLowSoundNoSound, speakerHalSignal, frequencyResponseCriteriaList, totalHarmonicDistortionCriteriaList, rubAndBuzzCriteriaList);
      }

      @Override
      public AutoValue_AudioLogData[] newArray(int size) {
         return new AutoValue_AudioLogData[size];
      }
   };

   /**
    * Passes all fifteen values to the superclass constructor unchanged and in the same order.
    */
   public AutoValue_AudioLogData(TestType executionName, String componentId, String title, String fileFullPath, double frequencyResponseMaxStrength, Instant logTimestamp, String audioTestResult, ImmutableMap<String, Double> frequencyResponseMeasurementsMap, ImmutableMap<String, Double> totalHarmonicDistortionMeasurementsMap, ImmutableMap<String, Double> rubAndBuzzMeasurementsMap, AudioLowSoundNoSound audioLowSoundNoSound, SpeakerHalSignal speakerHalSignal, ImmutableList<AudioCriteriaResultData> frequencyResponseCriteriaList, ImmutableList<AudioCriteriaResultData> totalHarmonicDistortionCriteriaList, ImmutableList<AudioCriteriaResultData> rubAndBuzzCriteriaList) {
      super(executionName, componentId, title, fileFullPath, frequencyResponseMaxStrength, logTimestamp, audioTestResult, frequencyResponseMeasurementsMap, totalHarmonicDistortionMeasurementsMap, rubAndBuzzMeasurementsMap, audioLowSoundNoSound, speakerHalSignal, frequencyResponseCriteriaList, totalHarmonicDistortionCriteriaList, rubAndBuzzCriteriaList);
   }

   /**
    * Returns 0, declaring no special contents such as file descriptors.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // This write order defines the parcel layout that createFromParcel reads. The flags are
      // passed on to nested Parcelables.
      dest.writeParcelable(this.getExecutionName(), flags);
      dest.writeString(this.getComponentId());
      dest.writeString(this.getTitle());
      dest.writeString(this.getFileFullPath());
      dest.writeDouble(this.getFrequencyResponseMaxStrength());
      dest.writeSerializable(this.getLogTimestamp());
      // Optional values are preceded by a marker: 0 when present, 1 when null.
      if (this.getAudioTestResult() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         dest.writeString(this.getAudioTestResult());
      }

      // The maps are written without a null marker, and createFromParcel copies each one straight
      // into an ImmutableMap.
      dest.writeMap(this.getFrequencyResponseMeasurementsMap());
      dest.writeMap(this.getTotalHarmonicDistortionMeasurementsMap());
      dest.writeMap(this.getRubAndBuzzMeasurementsMap());
      dest.writeParcelable(this.getAudioLowSoundNoSound(), flags);
      dest.writeParcelable(this.getSpeakerHalSignal(), flags);
      // Each criteria list gets its own marker and, when present, the adaptor's list encoding. The
      // three blocks run in the same order as the reads in createFromParcel.
      if (this.getFrequencyResponseCriteriaList() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         AUDIO_CRITERIA_RESULT_DATA_ADAPTOR.toParcel(this.getFrequencyResponseCriteriaList(), dest);
      }

      if (this.getTotalHarmonicDistortionCriteriaList() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         AUDIO_CRITERIA_RESULT_DATA_ADAPTOR.toParcel(this.getTotalHarmonicDistortionCriteriaList(), dest);
      }

      if (this.getRubAndBuzzCriteriaList() == null) {
         dest.writeInt(1);
      } else {
         dest.writeInt(0);
         AUDIO_CRITERIA_RESULT_DATA_ADAPTOR.toParcel(this.getRubAndBuzzCriteriaList(), dest);
      }

   }
}
