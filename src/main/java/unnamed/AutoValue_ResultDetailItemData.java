package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * The parcelable {@link ResultDetailItemData} that {@link ResultDetailItemDataBuilder} makes. It
 * crosses a Parcel as {@link ParcelableRecord} does (type 14 of {@link ParcelCreator}): the four
 * strings, the layout type by name, the file flag as 1 or 0, then the alert rows.
 */
public class AutoValue_ResultDetailItemData extends ResultDetailItemData {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator(14);

    public AutoValue_ResultDetailItemData(String title, String titleIndex, String subTitle,
            String fileFullPath, int layoutType, boolean fileExist,
            ImmutableList resultDetailAlertInfoList) {
        super(title, titleIndex, subTitle, fileFullPath, layoutType, fileExist,
                resultDetailAlertInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.titleIndex);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.fileFullPath);
        parcel.writeString(LayoutTypeNames.nameOf(this.layoutType));
        parcel.writeInt(this.fileExist ? 1 : 0);
        parcel.writeList(this.resultDetailAlertInfoList);
    }
}
