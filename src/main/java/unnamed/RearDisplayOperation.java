/*
 * Fixed set of two operation values, TRANSFER and PRESENT; the private constructor allows no
 * others, so instances compare by identity and print their label.
 */
package unnamed;

public final class RearDisplayOperation {
    public static final RearDisplayOperation PRESENT;
    public static final RearDisplayOperation TRANSFER;
    private final String label;

    static {
        TRANSFER = new RearDisplayOperation("TRANSFER");
        PRESENT = new RearDisplayOperation("PRESENT");
    }

    private RearDisplayOperation(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
