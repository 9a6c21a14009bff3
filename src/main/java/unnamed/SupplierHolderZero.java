/*
 * Holds one shared SupplierFactory of kind 0, which has no case of its own, so provide() returns
 * Boolean true.
 */
package unnamed;

public final class SupplierHolderZero {
    public static final SupplierFactory supplier;

    static {
        SupplierFactory factory = new SupplierFactory(0);
        supplier = factory;
    }
}
