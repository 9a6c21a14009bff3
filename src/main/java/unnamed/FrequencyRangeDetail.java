package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * One frequency-range check of an audio component as it travels in a parcel: four texts (in parcel
 * order) and the upper and lower bounds, one value per frequency. ParcelCreator type 3 reads it
 * back in the order writeToParcel writes it.
 */
public final class FrequencyRangeDetail implements Parcelable {
    public static final Parcelable.Creator<FrequencyRangeDetail> CREATOR = new ParcelCreator(3);

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final ImmutableList upperBound;
    public final ImmutableList lowerBound;

    public FrequencyRangeDetail(String first, String second, String third, String fourth,
            ImmutableList upperBound, ImmutableList lowerBound) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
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
        parcel.writeList(upperBound);
        parcel.writeList(lowerBound);
    }
}
