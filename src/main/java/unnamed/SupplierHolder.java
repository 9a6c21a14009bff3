/*
 * Holds one shared type-0 supplier, whose get builds a new single-thread executor on every call.
 */
package unnamed;

public final class SupplierHolder {
  public static final ValueSupplier executorSupplier = new ValueSupplier(0);
}
