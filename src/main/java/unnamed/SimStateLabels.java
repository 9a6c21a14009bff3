/*
 * Turns TelephonyManager SIM state and data state codes into prefixed labels, using two fixed maps
 * built once when the class loads.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class SimStateLabels {
    /**
     * Keys are boxed Integers, so the boxed get(int) lookups below find them.
     */
    public static final ImmutableMap DATA_STATE_LABELS;
    public static final ImmutableMap SIM_STATE_LABELS;

    static {
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        builder.put(0, "Unknown");
        builder.put(1, "Absent");
        builder.put(2, "Pin required");
        builder.put(3, "Puk required");
        builder.put(4, "Network locked");
        builder.put(5, "Ready");
        builder.put(6, "Not Ready");
        builder.put(7, "Perm disabled");
        builder.put(8, "Card IO error");
        builder.put(9, "Card restricted");
        SIM_STATE_LABELS = builder.build();
        ImmutableMap.Builder builder2 = new ImmutableMap.Builder();
        builder2.put(0, "Data disconnected");
        builder2.put(1, "Data connecting");
        builder2.put(2, "Data connected");
        builder2.put(3, "Data suspended");
        DATA_STATE_LABELS = builder2.build();
    }

    public static String dataStateLabel(int i) {
        // A code outside 0 to 3 gets null from the map, which formats as text, so 7 gives "Data
        // state: null".
        return String.format("Data state: %s", DATA_STATE_LABELS.get(i));
    }

    public static String simStateLabel(int i) {
        // For example, 5 gives "SIM state: Ready"; codes outside 0 to 9 show "null".
        return String.format("SIM state: %s", SIM_STATE_LABELS.get(i));
    }
}
