/*
 * Holds one audio test's log record as an immutable value. The constructor rejects null for the
 * eight required reference properties, stores the optional ones as given, and the getters return
 * the stored references unchanged. equals and hashCode cover all fifteen properties, and a pair of
 * nulls in an optional property counts as equal, so records can be compared or used as hash keys
 * by content. The nested Builder gathers values one setter at a time, then build() either hands
 * them all to the AutoValue_AudioLogData constructor or throws naming each required property still
 * unset. toBuilder() seeds a builder from an existing record so a copy can differ in a few
 * properties.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import java.time.Instant;

import unnamed.TestType;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Abstract, so records are never created from this class directly; build() creates them through
 * the AutoValue_AudioLogData subclass.
 */
abstract class $AutoValue_AudioLogData extends AudioLogData {

  private final TestType executionName;

  private final String componentId;

  private final String title;

  private final String fileFullPath;

  /**
   * Primitive, so it has no unset or null state once constructed; only the Builder can tell
   * whether it was supplied.
   */
  private final double frequencyResponseMaxStrength;

  private final Instant logTimestamp;

  /**
   * Optional and may be null; equals and hashCode handle the null case explicitly.
   */
  private final String audioTestResult;

  /**
   * Required and never null after construction; each of the three measurement maps pairs a String
   * key with a Double value.
   */
  private final ImmutableMap<String, Double> frequencyResponseMeasurementsMap;

  private final ImmutableMap<String, Double> totalHarmonicDistortionMeasurementsMap;

  private final ImmutableMap<String, Double> rubAndBuzzMeasurementsMap;

  /**
   * Optional, as are speakerHalSignal and the three criteria lists below, and each may be null.
   */
  private final AudioLowSoundNoSound audioLowSoundNoSound;

  private final SpeakerHalSignal speakerHalSignal;

  /**
   * A null list and an empty list are not equal under equals, because a null here only matches a
   * null in the other record.
   */
  private final ImmutableList<AudioCriteriaResultData> frequencyResponseCriteriaList;

  private final ImmutableList<AudioCriteriaResultData> totalHarmonicDistortionCriteriaList;

  private final ImmutableList<AudioCriteriaResultData> rubAndBuzzCriteriaList;

  public $AutoValue_AudioLogData(
      TestType executionName,
      String componentId,
      String title,
      String fileFullPath,
      double frequencyResponseMaxStrength,
      Instant logTimestamp,
      String audioTestResult,
      ImmutableMap<String, Double> frequencyResponseMeasurementsMap,
      ImmutableMap<String, Double> totalHarmonicDistortionMeasurementsMap,
      ImmutableMap<String, Double> rubAndBuzzMeasurementsMap,
      AudioLowSoundNoSound audioLowSoundNoSound,
      SpeakerHalSignal speakerHalSignal,
      ImmutableList<AudioCriteriaResultData> frequencyResponseCriteriaList,
      ImmutableList<AudioCriteriaResultData> totalHarmonicDistortionCriteriaList,
      ImmutableList<AudioCriteriaResultData> rubAndBuzzCriteriaList) {
    // The checks run in parameter order and stop at the first null, so if both executionName and
    // title are null the exception reads "Null executionName".
    if (executionName == null) {
      throw new NullPointerException("Null executionName");
    }
    this.executionName = executionName;
    if (componentId == null) {
      throw new NullPointerException("Null componentId");
    }
    this.componentId = componentId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (fileFullPath == null) {
      throw new NullPointerException("Null fileFullPath");
    }
    this.fileFullPath = fileFullPath;
    // No check is possible or needed for a primitive; any double, including NaN, is stored as
    // given.
    this.frequencyResponseMaxStrength = frequencyResponseMaxStrength;
    if (logTimestamp == null) {
      throw new NullPointerException("Null logTimestamp");
    }
    this.logTimestamp = logTimestamp;
    // audioTestResult and the six properties from audioLowSoundNoSound onward are stored without a
    // null check because they are optional.
    this.audioTestResult = audioTestResult;
    if (frequencyResponseMeasurementsMap == null) {
      throw new NullPointerException("Null frequencyResponseMeasurementsMap");
    }
    this.frequencyResponseMeasurementsMap = frequencyResponseMeasurementsMap;
    if (totalHarmonicDistortionMeasurementsMap == null) {
      throw new NullPointerException("Null totalHarmonicDistortionMeasurementsMap");
    }
    this.totalHarmonicDistortionMeasurementsMap = totalHarmonicDistortionMeasurementsMap;
    if (rubAndBuzzMeasurementsMap == null) {
      throw new NullPointerException("Null rubAndBuzzMeasurementsMap");
    }
    this.rubAndBuzzMeasurementsMap = rubAndBuzzMeasurementsMap;
    this.audioLowSoundNoSound = audioLowSoundNoSound;
    this.speakerHalSignal = speakerHalSignal;
    this.frequencyResponseCriteriaList = frequencyResponseCriteriaList;
    this.totalHarmonicDistortionCriteriaList = totalHarmonicDistortionCriteriaList;
    this.rubAndBuzzCriteriaList = rubAndBuzzCriteriaList;
  }

  @Override
  public TestType getExecutionName() {
    return executionName;
  }

  @Override
  public String getComponentId() {
    return componentId;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getFileFullPath() {
    return fileFullPath;
  }

  @Override
  public double getFrequencyResponseMaxStrength() {
    return frequencyResponseMaxStrength;
  }

  @Override
  public Instant getLogTimestamp() {
    return logTimestamp;
  }

  @Override
  public String getAudioTestResult() {
    return audioTestResult;
  }

  @Override
  public ImmutableMap<String, Double> getFrequencyResponseMeasurementsMap() {
    return frequencyResponseMeasurementsMap;
  }

  @Override
  public ImmutableMap<String, Double> getTotalHarmonicDistortionMeasurementsMap() {
    return totalHarmonicDistortionMeasurementsMap;
  }

  @Override
  public ImmutableMap<String, Double> getRubAndBuzzMeasurementsMap() {
    return rubAndBuzzMeasurementsMap;
  }

  @Override
  public AudioLowSoundNoSound getAudioLowSoundNoSound() {
    return audioLowSoundNoSound;
  }

  @Override
  public SpeakerHalSignal getSpeakerHalSignal() {
    return speakerHalSignal;
  }

  @Override
  public ImmutableList<AudioCriteriaResultData> getFrequencyResponseCriteriaList() {
    return frequencyResponseCriteriaList;
  }

  @Override
  public ImmutableList<AudioCriteriaResultData> getTotalHarmonicDistortionCriteriaList() {
    return totalHarmonicDistortionCriteriaList;
  }

  @Override
  public ImmutableList<AudioCriteriaResultData> getRubAndBuzzCriteriaList() {
    return rubAndBuzzCriteriaList;
  }

  @Override
  public String toString() {
    // Optional properties that are null print as "null", and the maps and lists print through
    // their own toString.
    return "AudioLogData{"
        + "executionName=" + executionName + ", "
        + "componentId=" + componentId + ", "
        + "title=" + title + ", "
        + "fileFullPath=" + fileFullPath + ", "
        + "frequencyResponseMaxStrength=" + frequencyResponseMaxStrength + ", "
        + "logTimestamp=" + logTimestamp + ", "
        + "audioTestResult=" + audioTestResult + ", "
        + "frequencyResponseMeasurementsMap=" + frequencyResponseMeasurementsMap + ", "
        + "totalHarmonicDistortionMeasurementsMap=" + totalHarmonicDistortionMeasurementsMap + ", "
        + "rubAndBuzzMeasurementsMap=" + rubAndBuzzMeasurementsMap + ", "
        + "audioLowSoundNoSound=" + audioLowSoundNoSound + ", "
        + "speakerHalSignal=" + speakerHalSignal + ", "
        + "frequencyResponseCriteriaList=" + frequencyResponseCriteriaList + ", "
        + "totalHarmonicDistortionCriteriaList=" + totalHarmonicDistortionCriteriaList + ", "
        + "rubAndBuzzCriteriaList=" + rubAndBuzzCriteriaList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AudioLogData and reads the other side through its getters, so a different
    // subclass holding the same values compares equal.
    if (o instanceof AudioLogData) {
      AudioLogData that = (AudioLogData) o;
      // The double is compared by its bit pattern, so NaN equals NaN but 0.0 and -0.0 differ,
      // which keeps equals consistent with hashCode.
      return this.executionName.equals(that.getExecutionName())
          && this.componentId.equals(that.getComponentId())
          && this.title.equals(that.getTitle())
          && this.fileFullPath.equals(that.getFileFullPath())
          && Double.doubleToLongBits(this.frequencyResponseMaxStrength) == Double.doubleToLongBits(that.getFrequencyResponseMaxStrength())
          && this.logTimestamp.equals(that.getLogTimestamp())
          && (this.audioTestResult == null ? that.getAudioTestResult() == null : this.audioTestResult.equals(that.getAudioTestResult()))
          && this.frequencyResponseMeasurementsMap.equals(that.getFrequencyResponseMeasurementsMap())
          && this.totalHarmonicDistortionMeasurementsMap.equals(that.getTotalHarmonicDistortionMeasurementsMap())
          && this.rubAndBuzzMeasurementsMap.equals(that.getRubAndBuzzMeasurementsMap())
          && (this.audioLowSoundNoSound == null ? that.getAudioLowSoundNoSound() == null : this.audioLowSoundNoSound.equals(that.getAudioLowSoundNoSound()))
          && (this.speakerHalSignal == null ? that.getSpeakerHalSignal() == null : this.speakerHalSignal.equals(that.getSpeakerHalSignal()))
          && (this.frequencyResponseCriteriaList == null ? that.getFrequencyResponseCriteriaList() == null : Objects.equal(this.frequencyResponseCriteriaList, that.getFrequencyResponseCriteriaList()))
          && (this.totalHarmonicDistortionCriteriaList == null ? that.getTotalHarmonicDistortionCriteriaList() == null : Objects.equal(this.totalHarmonicDistortionCriteriaList, that.getTotalHarmonicDistortionCriteriaList()))
          && (this.rubAndBuzzCriteriaList == null ? that.getRubAndBuzzCriteriaList() == null : Objects.equal(this.rubAndBuzzCriteriaList, that.getRubAndBuzzCriteriaList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash. Reordering the steps changes every resulting hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= executionName.hashCode();
    h$ *= 1000003;
    h$ ^= componentId.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= fileFullPath.hashCode();
    h$ *= 1000003;
    // Folds the 64 bits of the double into 32 by XORing its high and low halves, and the compound
    // assignment narrows the result to int. For 1.0 the bits are 0x3FF0000000000000, so the halves
    // give 0x3FF00000 XOR 0, which is 0x3FF00000.
    h$ ^= (int) (Double.doubleToLongBits(this.frequencyResponseMaxStrength) >>> 32) ^ Double.doubleToLongBits(this.frequencyResponseMaxStrength);
    h$ *= 1000003;
    h$ ^= logTimestamp.hashCode();
    h$ *= 1000003;
    // A null optional property contributes 0 here, matching the null branches in equals.
    h$ ^= (audioTestResult == null) ? 0 : audioTestResult.hashCode();
    h$ *= 1000003;
    h$ ^= frequencyResponseMeasurementsMap.hashCode();
    h$ *= 1000003;
    h$ ^= totalHarmonicDistortionMeasurementsMap.hashCode();
    h$ *= 1000003;
    h$ ^= rubAndBuzzMeasurementsMap.hashCode();
    h$ *= 1000003;
    h$ ^= (audioLowSoundNoSound == null) ? 0 : audioLowSoundNoSound.hashCode();
    h$ *= 1000003;
    h$ ^= (speakerHalSignal == null) ? 0 : speakerHalSignal.hashCode();
    h$ *= 1000003;
    h$ ^= (frequencyResponseCriteriaList == null) ? 0 : frequencyResponseCriteriaList.hashCode();
    h$ *= 1000003;
    h$ ^= (totalHarmonicDistortionCriteriaList == null) ? 0 : totalHarmonicDistortionCriteriaList.hashCode();
    h$ *= 1000003;
    h$ ^= (rubAndBuzzCriteriaList == null) ? 0 : rubAndBuzzCriteriaList.hashCode();
    return h$;
  }

  @Override
  public AudioLogData.Builder toBuilder() {
    // The new builder starts with every value of this record, so build() on it without changes
    // yields an equal record.
    return new $AutoValue_AudioLogData.Builder(this);
  }

  /**
   * Mutable companion to the record; each setter returns the same builder so calls can be chained.
   */
  static class Builder extends AudioLogData.Builder {
    // Required properties are null until their setter runs; the nullable ones may stay null.
    private TestType executionName;

    private String componentId;

    private String title;

    private String fileFullPath;

    /**
     * Boxed so that null can mean "never set"; a primitive default of 0.0 could not be told apart
     * from an explicit 0.0.
     */
    private Double frequencyResponseMaxStrength;

    private Instant logTimestamp;

    private String audioTestResult;

    private ImmutableMap<String, Double> frequencyResponseMeasurementsMap;

    private ImmutableMap<String, Double> totalHarmonicDistortionMeasurementsMap;

    private ImmutableMap<String, Double> rubAndBuzzMeasurementsMap;

    private AudioLowSoundNoSound audioLowSoundNoSound;

    private SpeakerHalSignal speakerHalSignal;

    private ImmutableList<AudioCriteriaResultData> frequencyResponseCriteriaList;

    private ImmutableList<AudioCriteriaResultData> totalHarmonicDistortionCriteriaList;

    private ImmutableList<AudioCriteriaResultData> rubAndBuzzCriteriaList;

    Builder() {
    }

    /** Starts from the values of source (toBuilder). */
    Builder(AudioLogData source) {
      // Copies references only. The maps and lists are immutable, and later setter calls replace
      // references rather than change the shared objects, so source is left unchanged.
      this.executionName = source.getExecutionName();
      this.componentId = source.getComponentId();
      this.title = source.getTitle();
      this.fileFullPath = source.getFileFullPath();
      this.frequencyResponseMaxStrength = source.getFrequencyResponseMaxStrength();
      this.logTimestamp = source.getLogTimestamp();
      this.audioTestResult = source.getAudioTestResult();
      this.frequencyResponseMeasurementsMap = source.getFrequencyResponseMeasurementsMap();
      this.totalHarmonicDistortionMeasurementsMap = source.getTotalHarmonicDistortionMeasurementsMap();
      this.rubAndBuzzMeasurementsMap = source.getRubAndBuzzMeasurementsMap();
      this.audioLowSoundNoSound = source.getAudioLowSoundNoSound();
      this.speakerHalSignal = source.getSpeakerHalSignal();
      this.frequencyResponseCriteriaList = source.getFrequencyResponseCriteriaList();
      this.totalHarmonicDistortionCriteriaList = source.getTotalHarmonicDistortionCriteriaList();
      this.rubAndBuzzCriteriaList = source.getRubAndBuzzCriteriaList();
    }

    /**
     * Required setters reject null at once, so the exception points at the faulty caller rather
     * than surfacing later in build().
     */
    @Override
    public AudioLogData.Builder setExecutionName(TestType executionName) {
      if (executionName == null) {
        throw new NullPointerException("Null executionName");
      }
      this.executionName = executionName;
      return this;
    }

    @Override
    public AudioLogData.Builder setComponentId(String componentId) {
      if (componentId == null) {
        throw new NullPointerException("Null componentId");
      }
      this.componentId = componentId;
      return this;
    }

    @Override
    public AudioLogData.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public AudioLogData.Builder setFileFullPath(String fileFullPath) {
      if (fileFullPath == null) {
        throw new NullPointerException("Null fileFullPath");
      }
      this.fileFullPath = fileFullPath;
      return this;
    }

    @Override
    public AudioLogData.Builder setFrequencyResponseMaxStrength(double frequencyResponseMaxStrength) {
      // The argument is autoboxed into the Double field, which marks the property as set even when
      // the value is 0.0 or NaN.
      this.frequencyResponseMaxStrength = frequencyResponseMaxStrength;
      return this;
    }

    @Override
    public AudioLogData.Builder setLogTimestamp(Instant logTimestamp) {
      if (logTimestamp == null) {
        throw new NullPointerException("Null logTimestamp");
      }
      this.logTimestamp = logTimestamp;
      return this;
    }

    @Override
    public AudioLogData.Builder setAudioTestResult(String audioTestResult) {
      // Optional setters accept null, which also clears a value copied in by toBuilder().
      this.audioTestResult = audioTestResult;
      return this;
    }

    @Override
    public AudioLogData.Builder setFrequencyResponseMeasurementsMap(ImmutableMap<String, Double> frequencyResponseMeasurementsMap) {
      if (frequencyResponseMeasurementsMap == null) {
        throw new NullPointerException("Null frequencyResponseMeasurementsMap");
      }
      this.frequencyResponseMeasurementsMap = frequencyResponseMeasurementsMap;
      return this;
    }

    @Override
    public AudioLogData.Builder setTotalHarmonicDistortionMeasurementsMap(ImmutableMap<String, Double> totalHarmonicDistortionMeasurementsMap) {
      if (totalHarmonicDistortionMeasurementsMap == null) {
        throw new NullPointerException("Null totalHarmonicDistortionMeasurementsMap");
      }
      this.totalHarmonicDistortionMeasurementsMap = totalHarmonicDistortionMeasurementsMap;
      return this;
    }

    @Override
    public AudioLogData.Builder setRubAndBuzzMeasurementsMap(ImmutableMap<String, Double> rubAndBuzzMeasurementsMap) {
      if (rubAndBuzzMeasurementsMap == null) {
        throw new NullPointerException("Null rubAndBuzzMeasurementsMap");
      }
      this.rubAndBuzzMeasurementsMap = rubAndBuzzMeasurementsMap;
      return this;
    }

    @Override
    public AudioLogData.Builder setAudioLowSoundNoSound(AudioLowSoundNoSound audioLowSoundNoSound) {
      this.audioLowSoundNoSound = audioLowSoundNoSound;
      return this;
    }

    @Override
    public AudioLogData.Builder setSpeakerHalSignal(SpeakerHalSignal speakerHalSignal) {
      this.speakerHalSignal = speakerHalSignal;
      return this;
    }

    @Override
    public AudioLogData.Builder setFrequencyResponseCriteriaList(ImmutableList<AudioCriteriaResultData> frequencyResponseCriteriaList) {
      this.frequencyResponseCriteriaList = frequencyResponseCriteriaList;
      return this;
    }

    @Override
    public AudioLogData.Builder setTotalHarmonicDistortionCriteriaList(ImmutableList<AudioCriteriaResultData> totalHarmonicDistortionCriteriaList) {
      this.totalHarmonicDistortionCriteriaList = totalHarmonicDistortionCriteriaList;
      return this;
    }

    @Override
    public AudioLogData.Builder setRubAndBuzzCriteriaList(ImmutableList<AudioCriteriaResultData> rubAndBuzzCriteriaList) {
      this.rubAndBuzzCriteriaList = rubAndBuzzCriteriaList;
      return this;
    }

    @Override
    public AudioLogData build() {
      // Fast path: if all nine required properties hold values, the record is built without first
      // assembling an error message.
      if (executionName != null
          && componentId != null
          && title != null
          && fileFullPath != null
          && frequencyResponseMaxStrength != null
          && logTimestamp != null
          && frequencyResponseMeasurementsMap != null
          && totalHarmonicDistortionMeasurementsMap != null
          && rubAndBuzzMeasurementsMap != null) {
        // The builder keeps its values afterwards, so calling build() again creates another, equal
        // record.
        return new AutoValue_AudioLogData(
            executionName,
            componentId,
            title,
            fileFullPath,
            frequencyResponseMaxStrength,
            logTimestamp,
            audioTestResult,
            frequencyResponseMeasurementsMap,
            totalHarmonicDistortionMeasurementsMap,
            rubAndBuzzMeasurementsMap,
            audioLowSoundNoSound,
            speakerHalSignal,
            frequencyResponseCriteriaList,
            totalHarmonicDistortionCriteriaList,
            rubAndBuzzCriteriaList);
      }
      // Every unset required property is listed, each with a leading space; if only title and
      // logTimestamp were never set, the message reads "Missing required properties: title
      // logTimestamp".
      StringBuilder missing = new StringBuilder();
      if (executionName == null) {
        missing.append(" executionName");
      }
      if (componentId == null) {
        missing.append(" componentId");
      }
      if (title == null) {
        missing.append(" title");
      }
      if (fileFullPath == null) {
        missing.append(" fileFullPath");
      }
      if (frequencyResponseMaxStrength == null) {
        missing.append(" frequencyResponseMaxStrength");
      }
      if (logTimestamp == null) {
        missing.append(" logTimestamp");
      }
      if (frequencyResponseMeasurementsMap == null) {
        missing.append(" frequencyResponseMeasurementsMap");
      }
      if (totalHarmonicDistortionMeasurementsMap == null) {
        missing.append(" totalHarmonicDistortionMeasurementsMap");
      }
      if (rubAndBuzzMeasurementsMap == null) {
        missing.append(" rubAndBuzzMeasurementsMap");
      }
      // IllegalStateException rather than NullPointerException, because the fault is calling
      // build() too early, not passing a null argument.
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }
}
