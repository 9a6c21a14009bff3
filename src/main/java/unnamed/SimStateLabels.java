package unnamed;

/**
 * Keys match the TelephonyManager SIM_STATE_* and DATA_* codes.
 */
public final class SimStateLabels {
    public static final eae DATA_STATE_LABELS;
    public static final eae SIM_STATE_LABELS;

    static {
        eaa builder = new eaa();
        builder.d(0, "Unknown");
        builder.d(1, "Absent");
        builder.d(2, "Pin required");
        builder.d(3, "Puk required");
        builder.d(4, "Network locked");
        builder.d(5, "Ready");
        builder.d(6, "Not Ready");
        builder.d(7, "Perm disabled");
        builder.d(8, "Card IO error");
        builder.d(9, "Card restricted");
        SIM_STATE_LABELS = builder.b();
        eaa builder2 = new eaa();
        builder2.d(0, "Data disconnected");
        builder2.d(1, "Data connecting");
        builder2.d(2, "Data connected");
        builder2.d(3, "Data suspended");
        DATA_STATE_LABELS = builder2.b();
    }

    public static String dataStateLabel(int i) {
        // Formats with the default locale. Codes not in the table get no label of their own.
        return String.format("Data state: %s", DATA_STATE_LABELS.get(i));
    }

    /**
     * Formats with the default locale. Codes not in the table get no label of their own.
     */
    public static String simStateLabel(int i) {
        return String.format("SIM state: %s", SIM_STATE_LABELS.get(i));
    }
}
