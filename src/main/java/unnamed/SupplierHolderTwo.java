/*
 * Holds one shared SupplierFactory of kind 2, whose provide() builds PrimaryFlagOptions with
 * primary true.
 */
package unnamed;

public final class SupplierHolderTwo {
    public static final SupplierFactory supplier;

    static {
        SupplierFactory factory = new SupplierFactory(2);
        supplier = factory;
    }
}
