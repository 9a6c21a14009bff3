package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recorded file as the golden unit hands it to the test unit with its recorder's result: the
 * file name and its bytes.
 */
public final class RecordedFileInfo implements Parcelable {
    public final String name;
    public final byte[] data;

    public static final Parcelable.Creator<RecordedFileInfo> CREATOR =
            new Parcelable.Creator<RecordedFileInfo>() {
                @Override
                public RecordedFileInfo createFromParcel(Parcel parcel) {
                    String name = parcel.readString();
                    return new RecordedFileInfo(name, parcel.createByteArray());
                }

                @Override
                public RecordedFileInfo[] newArray(int size) {
                    return new RecordedFileInfo[size];
                }
            };

    RecordedFileInfo(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    /** A builder; build() needs both the name and the data. */
    public static RecordedFileInfoBuilder builder() {
        return new RecordedFileInfoBuilder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeByteArray(data);
    }

    @Override
    public String toString() {
        return "RecordedFileInfo{name=" + name + ", data=" + data.length + " bytes}";
    }
}
