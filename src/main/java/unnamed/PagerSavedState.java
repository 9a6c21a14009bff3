/*
 * Stores a pager's current item, item count and layout state in a Parcel, on top of View's base
 * saved state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PagerSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new ka(6);
    public int currentItem;
    public int itemCount;
    public Parcelable layoutState;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        // The base state is read first, matching super.writeToParcel, so the three fields are read
        // in the order writeToParcel writes them.
        super(parcel, classLoader);
        this.currentItem = parcel.readInt();
        this.itemCount = parcel.readInt();
        this.layoutState = parcel.readParcelable(classLoader);
    }

    /**
     * The fields keep their defaults, 0 and null, until the caller sets them before writing.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.currentItem);
        parcel.writeInt(this.itemCount);
        parcel.writeParcelable(this.layoutState, i);
    }
}
