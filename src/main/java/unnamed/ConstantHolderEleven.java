package unnamed;

public final class ConstantHolderEleven {
    /**
     * One shared supplier of the value 11, created when the class loads.
     */
    public static final ValueSupplier LIMIT_ELEVEN = new ValueSupplier(11);

    /** The same supplier, under the name the component reads. */
    public static final ValueSupplier INSTANCE = LIMIT_ELEVEN;
}
