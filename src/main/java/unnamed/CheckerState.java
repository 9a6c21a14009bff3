/*
 * Parcelable carrier for checker name lists, a typed item array, entry and record lists, a version
 * and a label, rebuilt by the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

// Parcelable implementation class
final class CheckerState implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CheckerState> CREATOR = new CheckerStateCreator(3);

    ArrayList checkerNames;
    ArrayList pendingNames;
    CheckerItem[] items;
    int version;
    String label = null;
    /**
     * The no-arg constructor keeps these defaults; the Parcel constructor replaces them all.
     */
    ArrayList tags = new ArrayList();
    ArrayList entries = new ArrayList();
    ArrayList records;

    public CheckerState() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Write order must match the reading constructor field for field; reordering either side
        // makes every later field read the wrong data.
        out.writeStringList(checkerNames);
        out.writeStringList(pendingNames);
        out.writeTypedArray(items, flags);
        out.writeInt(version);
        out.writeString(label);
        out.writeStringList(tags);
        out.writeTypedList(entries);
        out.writeTypedList(records);
    }

    public CheckerState(Parcel parcel) {
        checkerNames = parcel.createStringArrayList();
        pendingNames = parcel.createStringArrayList();
        items = parcel.createTypedArray(CheckerItem.CREATOR);
        version = parcel.readInt();
        label = parcel.readString();
        tags = parcel.createStringArrayList();
        entries = parcel.createTypedArrayList(CheckerEntry.CREATOR);
        records = parcel.createTypedArrayList(CheckerRecord.CREATOR);
    }
}
