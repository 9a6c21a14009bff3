/*
 * Holds a numeric handle with an alias, a tag set and an options object; equals and hashCode use
 * only the handle, so instances that differ in alias, tags or options still compare equal.
 */
package unnamed;

import java.util.Set;

public final class AliasedHandle {
    private final long handle;
    public final Integer alias;
    public final Set tags;
    public final gye options;

    // Bits 4 and 8 of the mask select the default tags and options.
    public AliasedHandle(long handle, Integer alias, gye options, int mask) {
        // With mask 12 both defaults apply; with mask 0 the tags become null and the given options
        // are kept.
        this(handle, alias, (mask & 4) != 0 ? gwg.a_2 : null, (mask & 8) != 0 ? new DeviceProbeSupplier(1) : options);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AliasedHandle && handle == ((AliasedHandle) other).handle;
    }

    @Override
    public final int hashCode() {
        // Keeps only the low 32 bits, so handles 1 and 2^32+1 share a hash code but are not equal.
        return (int) handle;
    }

    @Override
    public final String toString() {
        return handle + " with alias " + alias;
    }

    public AliasedHandle(long handle, Integer alias, Set tags, gye options) {
        this.handle = handle;
        this.alias = alias;
        this.tags = tags;
        this.options = options;
    }
}
