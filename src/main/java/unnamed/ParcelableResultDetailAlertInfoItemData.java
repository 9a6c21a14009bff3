/*
 * Adds Parcel writing to the alert info item: errorPercentage by its name(), then title, then
 * content, and CREATOR must read the three strings back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResultDetailAlertInfoItemData extends ResultDetailAlertInfoItemData {

    public static final Parcelable.Creator<ParcelableResultDetailAlertInfoItemData> CREATOR =
            new ExecutionNameCreator(
                    15);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout, so changing it without matching the reading
        // side would swap fields.
        dest.writeString(this.errorPercentage.name());
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    public ParcelableResultDetailAlertInfoItemData(ErrorPercentage errorPercentage, String title,
                                                   String content) {
        super(errorPercentage, title, content);
    }
}
