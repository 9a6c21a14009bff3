/*
 * Holds one shared SupplierFactory of kind 4, whose provide() builds NamespaceOptions with enabled
 * true.
 */
package unnamed;

public final class SupplierHolderFour {
    public static final SupplierFactory supplier;

    static {
        SupplierFactory factory = new SupplierFactory(4);
        supplier = factory;
    }
}
