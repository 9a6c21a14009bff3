/*
 * Parcelable alert info item that writes three strings in order: the error percentage's enum
 * constant name, the title, then the content. The CREATOR from ParcelCreator(13) must read them
 * back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TestKeyParcelable extends ResultDetailAlertInfoItem
{
    public static final Parcelable.Creator<TestKeyParcelable> CREATOR;
    
    static {
        CREATOR = new ParcelCreator(13);
    }
    
    public TestKeyParcelable(final ErrorPercentage errorPercentage, final String s, final String s2) {
        super(errorPercentage, s, s2);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Writes the constant's name rather than its ordinal, so reading it back depends on the
        // constant's name.
        parcel.writeString(this.errorPercentage.name());
        parcel.writeString(this.title);
        parcel.writeString(this.content);
    }
}
