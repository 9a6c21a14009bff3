package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public enum InputMethodBatteryType {
    INPUT_METHOD_BATTERY_USAGE(1),
    INPUT_METHOD_BATTERY_HEALTH(2);

    private static final EnumEntryList allValues;
    /**
     * The int used for these types outside the enum, for example 2 for
     * INPUT_METHOD_BATTERY_HEALTH.
     */
    public final int value;

    static {
        EnumEntryList entries = CollectionUtils2.enumEntries(values());
        allValues = entries;
        // The map holds at least 16 slots and is keyed by value.
        int capacity = CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(entries));
        Map linkedHashMap = new LinkedHashMap(CollectionUtils2.coerceAtLeast(capacity, 16));
        Iterator iterator = new ArrayIterator((ForwardingReasonList) entries);
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            linkedHashMap.put(Integer.valueOf(((InputMethodBatteryType) obj).value), obj);
        }
    }

    InputMethodBatteryType(int i) {
        this.value = i;
    }
}
