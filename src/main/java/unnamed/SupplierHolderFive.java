/*
 * Holds one shared SupplierFactory of kind 5, whose provide() builds TimeoutOptions with timeout
 * 3.
 */
package unnamed;

public final class SupplierHolderFive {
    public static final SupplierFactory supplier;

    static {
        SupplierFactory factory = new SupplierFactory(5);
        supplier = factory;
    }
}
