package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * The parcelable {@link DiagnosticResult2} that {@link ResultItemBuilder} makes. It crosses a Parcel
 * in the order that {@link ParcelCreator} (type 11) reads: the name, the result items, the
 * timestamp, then the comment behind a 0 (or a 1 alone when there is none).
 */
public final class ResultItemValue extends AbstractResultItem {
    public static final Parcelable.Creator<ResultItemValue> CREATOR = new ParcelCreator(11);

    public ResultItemValue(String name, ImmutableList result, long timestampMillis, String comment) {
        super(name, result, timestampMillis, comment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeList(getResults());
        dest.writeLong(getTimestampMillis());
        String comment = getComment();
        if (comment == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(comment);
        }
    }
}
