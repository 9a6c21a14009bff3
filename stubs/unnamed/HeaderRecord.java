// Stand-in for a part of a log-event record of the metrics transmitter ("clearcut" in the code's own
// strings; see ClearcutRecord), which this build cannot have.
package unnamed;

import android.os.Parcelable;

/** A part of a log-event record; its reader is not in this build. */
public final class HeaderRecord extends ClearcutRecord {
    public static final Parcelable.Creator<HeaderRecord> CREATOR = unavailableCreator("HeaderRecord");

    private HeaderRecord() {}
}
