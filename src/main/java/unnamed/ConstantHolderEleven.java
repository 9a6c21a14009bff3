package unnamed;

public final class ConstantHolderEleven {
    /**
     * One shared supplier of the value 11, created when the class loads.
     */
    public static final ValueSupplier LIMIT_ELEVEN = new ValueSupplier(11);
}
