/*
 * Parcelable result detail item that writes seven fields in a fixed order: title, title index,
 * subtitle, file path, layout type as a name string, file-exists flag as an int, then the alert
 * info list. The CREATOR from ParcelCreator(14) must read the same fields in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

public final class ParcelableRecord extends ResultDetailItemData
{
    public static final Parcelable.Creator<ParcelableRecord> CREATOR;
    
    static {
        CREATOR = new ParcelCreator(14);
    }
    
    public ParcelableRecord(final String s, final String s2, final String s3, final String s4, final int n, final boolean b, final ImmutableList immutableList) {
        super(s, s2, s3, s4, n, b, immutableList);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.title);
        parcel.writeString(this.titleIndex);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.fileFullPath);
        // The layout type is written as its name string from DialogViewFactory.layoutName, not as
        // a number.
        parcel.writeString(DialogViewFactory.layoutName(this.layoutType));
        // The boolean is written as 1 for true or 0 for false.
        parcel.writeInt((int)(this.fileExist ? 1 : 0));
        // Each list element must be a value Parcel.writeList can write, such as a Parcelable alert
        // item.
        parcel.writeList(this.resultDetailAlertInfoList);
    }
}
