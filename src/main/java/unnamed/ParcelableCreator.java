package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creator some parcelables name for the shared ParcelCreator: the same type index selects the
 * same parcelable type, and each call is handed to a ParcelCreator of that index.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    private final ParcelCreator creator;

    public ParcelableCreator(int type) {
        this.creator = new ParcelCreator(type);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return creator.createFromParcel(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return creator.newArray(size);
    }
}
