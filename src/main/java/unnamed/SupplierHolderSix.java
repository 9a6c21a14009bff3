/*
 * Holds one shared SupplierFactory of kind 6, whose provide() builds FlagOptions with enabled
 * true.
 */
package unnamed;

public final class SupplierHolderSix {
    public static final SupplierFactory supplier;

    static {
        SupplierFactory factory = new SupplierFactory(6);
        supplier = factory;
    }
}
