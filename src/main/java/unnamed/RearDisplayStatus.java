/*
 * Fixed set of five status values, UNKNOWN, UNSUPPORTED, UNAVAILABLE, AVAILABLE and ACTIVE; the
 * private constructor allows no others, so each is a shared constant compared by identity, and
 * toString returns its label.
 */
package unnamed;

public final class RearDisplayStatus {
    public static final RearDisplayStatus ACTIVE;
    public static final RearDisplayStatus AVAILABLE;
    public static final RearDisplayStatus UNAVAILABLE;
    public static final RearDisplayStatus UNKNOWN;
    public static final RearDisplayStatus UNSUPPORTED;
    private final String label;

    static {
        UNKNOWN = new RearDisplayStatus("UNKNOWN");
        UNSUPPORTED = new RearDisplayStatus("UNSUPPORTED");
        UNAVAILABLE = new RearDisplayStatus("UNAVAILABLE");
        AVAILABLE = new RearDisplayStatus("AVAILABLE");
        ACTIVE = new RearDisplayStatus("ACTIVE");
    }

    private RearDisplayStatus(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
