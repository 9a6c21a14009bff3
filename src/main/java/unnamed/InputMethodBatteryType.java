/*
 * Lists the two battery input methods, each with an integer value (1 for usage, 2 for health). At
 * class load it also keeps their entries and puts them into a map keyed by that value.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.ranges.RangesKt;

public enum InputMethodBatteryType {
    INPUT_METHOD_BATTERY_USAGE(1),
    INPUT_METHOD_BATTERY_HEALTH(2);

    private static final EnumEntries allValues;
    public final int value;

    static {
        EnumEntries entries = EnumEntriesKt.enumEntries(values());
        allValues = entries;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // For these two entries, the capacity from mapCapacity is raised to 16, the least this
        // code allows.
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(capacity, 16));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // If two constants shared a value, the later one would replace the earlier one in the
            // map.
            linkedHashMap.put(Integer.valueOf(((InputMethodBatteryType) obj).value), obj);
        }
    }

    InputMethodBatteryType(int i) {
        this.value = i;
    }
}
