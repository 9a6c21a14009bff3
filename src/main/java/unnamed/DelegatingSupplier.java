package unnamed;

public final class DelegatingSupplier implements fdn {
    private final int mode;
    private final fdn supplier;

    /**
     * getClass() throws at construction when the supplier is null.
     */
    public DelegatingSupplier(fdn valueSupplier, int i) {
        this.mode = i;
        // Null check
        valueSupplier.getClass();
        this.supplier = valueSupplier;
    }

    /**
     * Mode 0 wraps the supplier itself, and any other mode wraps the value it returns.
     */
    public final dwp resolve() {
        if (this.mode != 0) {
            return dwp.g(this.supplier.b());
        }
        return dwp.g(this.supplier);
    }

    @Override
    public final Object b() {
        if (this.mode != 0) {
            return resolve();
        }
        return resolve();
    }

    /**
     * Behaves like the two-argument constructor. The third parameter is never read.
     */
    public DelegatingSupplier(fdn valueSupplier, int i, byte[] unusedMarker) {
        this.mode = i;
        // Null check
        valueSupplier.getClass();
        this.supplier = valueSupplier;
    }
}
