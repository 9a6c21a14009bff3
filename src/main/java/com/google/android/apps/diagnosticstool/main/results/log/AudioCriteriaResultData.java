package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One frequency bin of an audio analysis, judged against its limits: the bin's frequency on the
 * Renard series (Hz), the measured strength, the lower and upper bounds, and "pass" when the
 * strength lies within the bounds (inclusive), else "fail".
 */
public final class AudioCriteriaResultData implements Parcelable {

  public static final Parcelable.Creator<AudioCriteriaResultData> CREATOR =
      new Parcelable.Creator<AudioCriteriaResultData>() {
        @Override
        public AudioCriteriaResultData createFromParcel(Parcel in) {
          int renardSeries = in.readInt();
          double strength = in.readDouble();
          double lowerBound = in.readDouble();
          double upperBound = in.readDouble();
          String result = in.readString();
          return new AudioCriteriaResultData(renardSeries, strength, lowerBound, upperBound, result);
        }

        @Override
        public AudioCriteriaResultData[] newArray(int size) {
          return new AudioCriteriaResultData[size];
        }
      };

  private final int renardSeries;
  private final double strength;
  private final double lowerBound;
  private final double upperBound;
  private final String result;

  private AudioCriteriaResultData(
      int renardSeries, double strength, double lowerBound, double upperBound, String result) {
    this.renardSeries = renardSeries;
    this.strength = strength;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
    this.result = result;
  }

  public static AudioCriteriaResultData.Builder builder() {
    return new AudioCriteriaResultData.Builder();
  }

  public int getRenardSeries() {
    return renardSeries;
  }

  public double getStrength() {
    return strength;
  }

  public double getLowerBound() {
    return lowerBound;
  }

  public double getUpperBound() {
    return upperBound;
  }

  public String getResult() {
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(renardSeries);
    dest.writeDouble(strength);
    dest.writeDouble(lowerBound);
    dest.writeDouble(upperBound);
    dest.writeString(result);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AudioCriteriaResultData)) {
      return false;
    }
    AudioCriteriaResultData that = (AudioCriteriaResultData) o;
    return renardSeries == that.renardSeries
        && Double.doubleToLongBits(strength) == Double.doubleToLongBits(that.strength)
        && Double.doubleToLongBits(lowerBound) == Double.doubleToLongBits(that.lowerBound)
        && Double.doubleToLongBits(upperBound) == Double.doubleToLongBits(that.upperBound)
        && Objects.equals(result, that.result);
  }

  @Override
  public int hashCode() {
    return Objects.hash(renardSeries, strength, lowerBound, upperBound, result);
  }

  @Override
  public String toString() {
    return "AudioCriteriaResultData{renardSeries=" + renardSeries + ", strength=" + strength
        + ", lowerBound=" + lowerBound + ", upperBound=" + upperBound + ", result=" + result + "}";
  }

  /** Each setter returns the builder; build() needs the result set. */
  public static final class Builder {
    private int renardSeries;
    private double strength;
    private double lowerBound;
    private double upperBound;
    private String result;

    Builder() {
    }

    public AudioCriteriaResultData.Builder setRenardSeries(int renardSeries) {
      this.renardSeries = renardSeries;
      return this;
    }

    public AudioCriteriaResultData.Builder setStrength(double strength) {
      this.strength = strength;
      return this;
    }

    public AudioCriteriaResultData.Builder setLowerBound(double lowerBound) {
      this.lowerBound = lowerBound;
      return this;
    }

    public AudioCriteriaResultData.Builder setUpperBound(double upperBound) {
      this.upperBound = upperBound;
      return this;
    }

    public AudioCriteriaResultData.Builder setResult(String result) {
      this.result = result;
      return this;
    }

    public AudioCriteriaResultData build() {
      if (result == null) {
        throw new IllegalStateException("Missing required properties: result");
      }
      return new AudioCriteriaResultData(renardSeries, strength, lowerBound, upperBound, result);
    }
  }
}
