package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A signed-in account record as it travels in a parcel: four texts, a flag and a last text, in
 * parcel order. ParcelCreator type 16 reads it back in the order writeToParcel writes it (the flag
 * as an int, 1 for true).
 */
public final class AccountRecord implements Parcelable {
    public static final Parcelable.Creator<AccountRecord> CREATOR = new ParcelCreator(16);

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flag;
    public final String last;

    public AccountRecord(String first, String second, String third, String fourth, boolean flag,
            String last) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.last = last;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        parcel.writeString(fourth);
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeString(last);
    }
}
