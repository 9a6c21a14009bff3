/*
 * Reasons for call forwarding, each with a fixed code; BY_VALUE lists them in declaration order,
 * so each entry's index equals its value, 0 through 5.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallForwardingReason {
    REASON_UNCONDITIONAL(0),
    REASON_BUSY(1),
    REASON_NO_REPLY(2),
    REASON_NOT_REACHABLE(3),
    REASON_ALL(4),
    REASON_ALL_CONDITIONAL(5);

    public static final EnumEntries BY_VALUE = EnumEntriesKt.enumEntries(values());
    public final int value;

    CallForwardingReason(int i) {
        this.value = i;
    }
}
