// Stand-in for the parcelable log-event records of the metrics transmitter ("clearcut" in the code's
// own strings), whose parcel creators ParcelCreator cases 18, 19 and its default branch are; the
// transmitter is not in this build and nothing of the app parcels such a record.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A log-event record; it cannot be written to a parcel here. */
public abstract class ClearcutRecord implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException(
                getClass().getSimpleName() + " belongs to the metrics transmitter, which this build does not have");
    }

    /** The creator of a record whose reader is not in this build. */
    static <T> Parcelable.Creator<T> unavailableCreator(String name) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                throw new UnsupportedOperationException(
                        name + " belongs to the metrics transmitter, which this build does not have");
            }

            @Override
            public T[] newArray(int size) {
                throw new UnsupportedOperationException(
                        name + " belongs to the metrics transmitter, which this build does not have");
            }
        };
    }
}
