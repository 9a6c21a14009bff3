/*
 * A CheckerItem that can be written to a Parcel. writeToParcel writes its eleven fields in a fixed
 * order, and the ExecutionNameCreator built with 10 serves as CREATOR to read them back, so both
 * sides must keep that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

public final class ParcelableResult extends CheckerItem {
    public static final Parcelable.Creator<ParcelableResult> CREATOR =
            new ExecutionNameCreator(10);

    public ParcelableResult(final String id, final String alias, final String title, final String description, final String name, final String category, final int index, final ImmutableList items, final String label, final String detail, final String extra) {
        super(id, alias, title, description, name, category, index, items, label, detail, extra);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.id);
        // A leading int marks whether the optional alias follows.
        if (this.alias == null) {
            // A 1 marks a null alias and nothing follows it; a 0 is followed by the alias string.
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.alias);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.name);
        parcel.writeString(this.category);
        parcel.writeInt(this.index);
        // writeList tags each element with its type so that the list can be rebuilt when read.
        parcel.writeList(this.items);
        parcel.writeString(this.label);
        parcel.writeString(this.detail);
        parcel.writeString(this.extra);
    }
}
