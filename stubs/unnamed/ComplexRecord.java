// Stand-in for a log-event record of the metrics transmitter ("clearcut" in the code's own strings;
// see ClearcutRecord), which this build cannot have.
package unnamed;

import android.os.Parcelable;

/** A log event with its header, payload and experiment data; ParcelCreator case 18 reads one. */
public final class ComplexRecord extends ClearcutRecord {
    /**
     * Its reader is ParcelCreator(18), which stays out of the build until it compiles; this
     * creator reads nothing.
     */
    public static final Parcelable.Creator<ComplexRecord> CREATOR = unavailableCreator("ComplexRecord");

    public final HeaderRecord header;
    public final byte[] payload;
    public final int[] codes;
    public final String[] packages;
    public final int[] experimentIds;
    public final byte[][] experimentTokens;
    public final boolean flag;
    public final ValueRecord[] values;
    public final MetaRecord meta;
    public final String[] names;
    public final int count;
    public final CounterRecord counters;

    public ComplexRecord(HeaderRecord header, byte[] payload, int[] codes, String[] packages,
            int[] experimentIds, byte[][] experimentTokens, boolean flag, ValueRecord[] values,
            MetaRecord meta, String[] names, int count, CounterRecord counters) {
        this.header = header;
        this.payload = payload;
        this.codes = codes;
        this.packages = packages;
        this.experimentIds = experimentIds;
        this.experimentTokens = experimentTokens;
        this.flag = flag;
        this.values = values;
        this.meta = meta;
        this.names = names;
        this.count = count;
        this.counters = counters;
    }
}
