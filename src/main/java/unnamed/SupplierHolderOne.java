/*
 * Holds one shared SupplierFactory of kind 1, whose provide() builds DurationOptions with duration
 * 3.
 */
package unnamed;

public final class SupplierHolderOne {
    public static final SupplierFactory supplier;

    static {
        SupplierFactory factory = new SupplierFactory(1);
        supplier = factory;
    }
}
