/*
 * Parcelable pair of a display text and an Intent, possibly null, for one guide step, as
 * GuideIntentAdapter shows it.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class GuideItem implements Parcelable {

  public final String text;

  public final Intent intent;

  public GuideItem(String text, Intent intent) {
    this.text = text;
    this.intent = intent;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The text is written before the intent, and the Parcel constructor reads them in the same
    // order, so the two must change together.
    dest.writeString(text);
    dest.writeParcelable(intent, flags);
  }

  public static final Creator<GuideItem> CREATOR =
      new ExecutionNameCreator(9);

  public GuideItem(Parcel in) {
    text = in.readString();
    intent = (Intent) in.readParcelable(Intent.class.getClassLoader());
  }
}
