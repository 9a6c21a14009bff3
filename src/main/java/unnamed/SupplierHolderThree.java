/*
 * Holds one shared SupplierFactory of kind 3, whose provide() builds ScanOptions with enabled
 * true.
 */
package unnamed;

public final class SupplierHolderThree {
    public static final SupplierFactory supplier;

    static {
        SupplierFactory factory = new SupplierFactory(3);
        supplier = factory;
    }
}
