package unnamed;

public final class ConstantHolderTen {
    /**
     * One shared supplier of the value 10, created when the class loads.
     */
    public static final ValueSupplier LIMIT_TEN = new ValueSupplier(10);

    /** The same supplier, under the name the component reads. */
    public static final ValueSupplier INSTANCE = LIMIT_TEN;
}
