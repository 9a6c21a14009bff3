// Stand-in for a list record of the metrics transmitter ("clearcut" in the code's own strings; see
// ClearcutRecord), which this build cannot have.
package unnamed;

import android.os.Parcelable;
import java.util.List;

/** A list of record items; ParcelCreator case 19 reads one. */
public final class ListRecord extends ClearcutRecord {
    /**
     * Its reader is ParcelCreator(19), which stays out of the build until it compiles; this
     * creator reads nothing.
     */
    public static final Parcelable.Creator<ListRecord> CREATOR = unavailableCreator("ListRecord");

    /** The items, or null when the parcel held none. */
    public final List<ItemRecord> items;

    public ListRecord(List<ItemRecord> items) {
        this.items = items;
    }
}
