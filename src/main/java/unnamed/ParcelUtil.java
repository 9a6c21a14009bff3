package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the data-layer binder stubs and proxies. A nullable parcelable is written as a
 * presence int (0 for null, 1 otherwise) followed by its fields.
 */
public final class ParcelUtil {
    private ParcelUtil() {}

    /** Reads what writeParcelable wrote: null, or an object made by creator. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Writes value (which may be null) so readParcelable can read it back. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /**
     * Throws when the parcel has unread data left: the caller read fewer arguments than the other
     * side wrote, so the two sides disagree on the interface.
     */
    public static void checkNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException(
                    "Parcel data not fully consumed, unread size: " + left);
        }
    }
}
