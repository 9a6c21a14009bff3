/*
 * Writes an ImmutableList into a Parcel as a Parcelable list and reads one back as an
 * ImmutableList; each subclass names the class loader used to rebuild the elements.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.ImmutableList;

public abstract class LogListSerializer {

    public static final void writeList(ImmutableList list, Parcel parcel) {
        ArrayList out = new ArrayList(list);
        parcel.writeParcelableList(out, 0);
    }

    public final ImmutableList readList(Parcel parcel) {
        ArrayList out = new ArrayList();
        ClassLoader loader = classLoader();

        // readParcelableList fills out and returns it; copyOf then turns the result into an
        // immutable list.
        List list = parcel.readParcelableList(out, loader);
        ImmutableList immutable = ImmutableList.copyOf(list);
        return immutable;
    }

    public abstract ClassLoader classLoader();

    /** = readList (the name the parcel creators read a list back with). */
    public final ImmutableList read(Parcel parcel) {
        return readList(parcel);
    }

}
