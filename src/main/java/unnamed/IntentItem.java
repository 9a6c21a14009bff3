/*
 * Parcelable pair of a label and an Intent. writeToParcel writes the label and then the intent,
 * and the Parcel constructor reads them back in that same order, so the two must stay in step.
 * CREATOR uses ParcelCreator branch 7.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentItem implements Parcelable {
    public static final Parcelable.Creator<IntentItem> CREATOR = new ParcelCreator(7);
    public final String label;
    public final Intent intent;

    public IntentItem(String label, Intent intent) {
        this.label = label;
        this.intent = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeParcelable(this.intent, flags);
    }

    public IntentItem(Parcel parcel) {
        this.label = parcel.readString();
        // Intent's class loader lets readParcelable rebuild the Intent.
        ClassLoader classLoader = Intent.class.getClassLoader();
        this.intent = (Intent) parcel.readParcelable(classLoader);
    }
}
