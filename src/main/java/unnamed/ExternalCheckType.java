/*
 * The two kinds of external check, used as keys of the display checker's results map.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExternalCheckType {
    CHARGING,
    SCREEN_MIRRORING;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
