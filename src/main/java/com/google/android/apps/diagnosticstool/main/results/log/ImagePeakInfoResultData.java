/*
 * Parcelable value made by the generated builder, holding a lower and an upper bound, an index and
 * a result string. builder() sets no presets.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcelable;

/** Stores region of pixel weight range with the most pixel weight. */
public abstract class ImagePeakInfoResultData implements Parcelable {

  public static ImagePeakInfoResultData.Builder builder() {
    return new $AutoValue_ImagePeakInfoResultData.Builder();
  }

  public abstract int getLowerBound();

  public abstract int getUpperBound();

  /**
   * A plain int: nothing here ties it to the lower and upper bounds, and the caller sets all
   * three.
   */
  public abstract int getMostPixelIndex();

  public abstract String getResult();

  public abstract static class Builder {

    public abstract ImagePeakInfoResultData.Builder setLowerBound(int lowerBound);

    public abstract ImagePeakInfoResultData.Builder setUpperBound(int upperBound);

    public abstract ImagePeakInfoResultData.Builder setMostPixelIndex(int mostPixelIndex);

    public abstract ImagePeakInfoResultData.Builder setResult(String result);

    public abstract ImagePeakInfoResultData build();
  }
}
