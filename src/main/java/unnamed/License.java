package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A third-party license the app includes: its name, and where its text lies in the
 * "third_party_licenses" raw resource (byte offset and length), as the
 * "third_party_license_metadata" resource lists them.
 */
public final class License implements Parcelable, Comparable<License> {

    public static final Parcelable.Creator<License> CREATOR = new Parcelable.Creator<License>() {
        @Override
        public License createFromParcel(Parcel in) {
            return new License(in.readString(), in.readLong(), in.readInt());
        }

        @Override
        public License[] newArray(int size) {
            return new License[size];
        }
    };

    public final String name;
    public final long offset;
    public final int length;

    public License(String name, long offset, int length) {
        this.name = name;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(offset);
        dest.writeInt(length);
    }

    /** Licenses are listed by name, ignoring case. */
    @Override
    public int compareTo(License other) {
        return this.name.compareToIgnoreCase(other.name);
    }

    /** The name, as the license list shows it. */
    @Override
    public String toString() {
        return this.name;
    }
}
