// Stand-in for the counter part of a log-event record of the metrics transmitter ("clearcut" in the
// code's own strings; see ClearcutRecord), which this build cannot have.
package unnamed;

import android.os.Parcelable;

/** Three counters of a log event; ParcelCreator's default branch reads one. */
public final class CounterRecord extends ClearcutRecord {
    /**
     * Its reader is ParcelCreator(20), which stays out of the build until it compiles; this
     * creator reads nothing.
     */
    public static final Parcelable.Creator<CounterRecord> CREATOR = unavailableCreator("CounterRecord");

    public final int first;
    public final int second;
    public final int third;

    public CounterRecord(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
