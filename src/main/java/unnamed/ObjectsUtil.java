package unnamed;

/** Sizing helper for the hash maps the chamber-test screens fill. */
public final class ObjectsUtil {
    private ObjectsUtil() {}

    /**
     * The initial capacity of a hash map that holds expectedSize entries without rehashing at the
     * default load factor (0.75), and at least minimum. For example 12 entries give 17, and
     * mapCapacity(12, 16) gives 17; 3 entries with minimum 16 give 16.
     */
    public static int mapCapacity(int expectedSize, int minimum) {
        int capacity;
        if (expectedSize < 0) {
            capacity = expectedSize;
        } else if (expectedSize < 3) {
            capacity = expectedSize + 1;
        } else if (expectedSize < (1 << 30)) {
            capacity = (int) (expectedSize / 0.75f + 1.0f);
        } else {
            capacity = Integer.MAX_VALUE;
        }
        return Math.max(capacity, minimum);
    }

    /** Throws the error for a late-initialized property read before it was set. */
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's {@code ==} on references: both null, or equal. */
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
