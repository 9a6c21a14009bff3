/*
 * Call-forwarding reasons with codes 0 through 5 in declaration order. ENTRIES holds all six
 * constants and is built once at class initialization.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum CallForwardingReason2 {
    REASON_UNCONDITIONAL(0),
    REASON_BUSY(1),
    REASON_NO_REPLY(2),
    REASON_NOT_REACHABLE(3),
    REASON_ALL(4),
    REASON_ALL_CONDITIONAL(5);
    
    public static final EnumEntries ENTRIES;
    public final int code;
    
    private CallForwardingReason2(final int code) {
        this.code = code;
    }
    
    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
