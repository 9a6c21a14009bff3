package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoIsolationResultItem extends AbstractIsolationResultItem {

  public AutoIsolationResultItem(
      String name, String chamberResult, String autoResult, String manualResult) {
    super(name, chamberResult, autoResult, manualResult);
  }

  public static final Parcelable.Creator<AutoIsolationResultItem> CREATOR =
      new ParcelCreator(15);

  @Override
  public final int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  /**
   * Writes this object to a {@link Parcel}.
   * @param dest Parcel to which to write.
   * @param flags Unused.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // This write order fixes the parcel layout, so reading back must use the same four-string
    // order.
    dest.writeString(getName());
    dest.writeString(getChamberResult());
    dest.writeString(getAutoResult());
    dest.writeString(getManualResult());
  }
}
