/*
 * Holds a display pattern name with a lower and an upper bound, and makes it Parcelable by writing
 * those three values into a Parcel in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.data.$AutoValue_ColorPatternPeakInfo;

public final class ColorPatternPeakInfoValue extends $AutoValue_ColorPatternPeakInfo {
  public static final Parcelable.Creator<ColorPatternPeakInfoValue> CREATOR = new ParcelCreator(5);

  public ColorPatternPeakInfoValue(String displayPattern, int lowerBound, int upperBound) {
    super(displayPattern, lowerBound, upperBound);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  // Serializer. Modifies this method if there was new fields.
  @Override
  public final void writeToParcel(Parcel parcel, int flag) {
    // The order is the string, then the lower bound, then the upper bound, and a reader must take
    // them back in that order.
    parcel.writeString(getDisplayPattern());
    parcel.writeInt(getLowerBound());
    parcel.writeInt(getUpperBound());
  }

  /**
   * The fourth int is not used, so this builds the same object as the three-argument constructor.
   */
  public ColorPatternPeakInfoValue(String displayPattern, int lowerBound, int upperBound, int ignored) {
    super(displayPattern, lowerBound, upperBound);
  }
}
