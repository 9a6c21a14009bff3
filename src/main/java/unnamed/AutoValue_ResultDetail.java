package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * The {@link ResultDetail} that {@link ResultDetailBuilder} makes: a named list of result items with
 * a timestamp and an optional comment. It crosses a Parcel as the name, the items, the timestamp,
 * then the comment behind a 0 (or a 1 alone when there is none).
 */
public final class AutoValue_ResultDetail extends ResultDetail {
    public static final Parcelable.Creator<AutoValue_ResultDetail> CREATOR =
            new Parcelable.Creator<AutoValue_ResultDetail>() {
                @Override
                public AutoValue_ResultDetail createFromParcel(Parcel parcel) {
                    return new AutoValue_ResultDetail(parcel.readString(),
                            ImmutableList.copyOf(parcel.readArrayList(ResultItem.class.getClassLoader())),
                            parcel.readLong(), parcel.readInt() == 0 ? parcel.readString() : null);
                }

                @Override
                public AutoValue_ResultDetail[] newArray(int size) {
                    return new AutoValue_ResultDetail[size];
                }
            };

    private final String name;
    private final ImmutableList<ResultItem> result;
    private final long timestampMillis;
    private final String comment;

    public AutoValue_ResultDetail(String name, ImmutableList result, long timestampMillis, String comment) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (result == null) {
            throw new NullPointerException("Null result");
        }
        this.result = result;
        this.timestampMillis = timestampMillis;
        this.comment = comment;
    }

    /** The int argument is ignored; the same as the four-argument constructor. */
    public AutoValue_ResultDetail(String name, ImmutableList result, long timestampMillis, String comment, int variant) {
        this(name, result, timestampMillis, comment);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ImmutableList<ResultItem> getResult() {
        return result;
    }

    @Override
    public long getTimestampMillis() {
        return timestampMillis;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResultDetail)) {
            return false;
        }
        ResultDetail that = (ResultDetail) o;
        return name.equals(that.getName())
                && result.equals(that.getResult())
                && timestampMillis == that.getTimestampMillis()
                && (comment == null ? that.getComment() == null : comment.equals(that.getComment()));
    }

    @Override
    public int hashCode() {
        int h = (name.hashCode() ^ 1000003) * 1000003 ^ result.hashCode();
        h = h * 1000003 ^ (int) (timestampMillis ^ (timestampMillis >>> 32));
        return h * 1000003 ^ (comment == null ? 0 : comment.hashCode());
    }

    @Override
    public String toString() {
        return "ResultDetail{name=" + name + ", result=" + result + ", timestampMillis="
                + timestampMillis + ", comment=" + comment + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeList(result);
        parcel.writeLong(timestampMillis);
        if (comment == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(comment);
        }
    }
}
