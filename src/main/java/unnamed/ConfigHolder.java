package unnamed;

public final class ConfigHolder {
    public static final ValueSupplier defaultLimit;

    static {
        // Built once at class load with the value 1 and shared by every reader.
        defaultLimit = new ValueSupplier(1);
    }

    /** The same supplier, under the name the component reads. */
    public static final ValueSupplier INSTANCE = defaultLimit;
}
