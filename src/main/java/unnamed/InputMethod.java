package unnamed;

/**
 * Touch input method.
 */
public enum InputMethod implements NumberedEnum {
    INPUT_METHOD_UNSPECIFIED(0),
    INPUT_METHOD_AUTO_SELF_TEST(1),
    INPUT_METHOD_CALIBRATE(2),
    UNRECOGNIZED(-1);
    
    private final int value;
    
    private InputMethod(int value) {
        this.value = value;
    }
    
    /**
     * @return The numeric value of this constant.
     */
    @Override
    public final int getNumber() {
        // UNRECOGNIZED takes its number from EnumNumbers, not from its stored -1.
        if (this == UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return value;
    }
    
    /** = getNumber(), the name the touch self-test's bundle builder (AutoTouchHelper) uses. */
    public final int getValue() {
        return getNumber();
    }

    @Override
    public final String toString() {
        // Prints the raw value, so UNRECOGNIZED shows -1 even though getNumber skips it.
        return Integer.toString(value);
    }
}
