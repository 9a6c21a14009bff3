/*
 * Holds one isolation result as four strings (name, chamber result, auto result, manual result)
 * that the superclass keeps. writeToParcel flattens them for Android parcelling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_IsolationResultItem extends AbstractIsolationResultItem {
  public static final Parcelable.Creator<AutoValue_IsolationResultItem> CREATOR = new ExecutionNameCreator(17);

  public AutoValue_IsolationResultItem(String str, String str2, String str3, String str4) {
    super(str, str2, str3, str4);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Strings are written in this fixed order, and the reader behind CREATOR must consume them in
    // the same order.
    parcel.writeString(getName());
    parcel.writeString(getChamberResult());
    parcel.writeString(getAutoResult());
    parcel.writeString(getManualResult());
  }

  public AutoValue_IsolationResultItem(String str, String str2, String str3, String str4, int variant) {
    super(str, str2, str3, str4);
  }
}
