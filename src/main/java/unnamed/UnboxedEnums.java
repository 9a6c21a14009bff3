package unnamed;

/**
 * Checks for enum values kept as ints (the first constant is 1, so 0 stands for no value).
 */
public final class UnboxedEnums {
    private UnboxedEnums() {}

    /** Throws NullPointerException when the value is 0, i.e. no constant. */
    public static void checkNotNull(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }
}
