package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class EnumValueLists {
    /**
     * Entry lists of the two enums, in declaration order.
     */
    public static final EnumEntries wifiValues = EnumEntriesKt.enumEntries(TouchPanelType.values());
    public static final EnumEntries otherValues = EnumEntriesKt.enumEntries(SignalKind.values());
}
