package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * The parcelable {@link ResultItem} (one entry of a result: type, result, log, value and its triage
 * codes) that {@link ResultItemBuilder2} makes. It crosses a Parcel in the order that
 * {@link ParcelCreator} (type 12) reads: the four strings, then the codes behind a 0 (or a 1 alone
 * when there are none).
 */
public final class ServiceDetail extends AbstractResultItemDetail {
    public static final Parcelable.Creator<ServiceDetail> CREATOR = new ParcelCreator(12);

    public ServiceDetail(String type, String result, String log, String value, ImmutableList<String> tCodes) {
        super(type, result, log, value, tCodes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getType());
        dest.writeString(getResult());
        dest.writeString(getLog());
        dest.writeString(getValue());
        ImmutableList<String> codes = getTCodes();
        if (codes == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(codes);
        }
    }
}
