package unnamed;

/** The throw of the generated enums whose UNRECOGNIZED value is asked for its number (EnumLiteChecks). */
public final class EnumNumbers {

    private EnumNumbers() {
    }

    /** Always throws: an unrecognized enum value has no wire number. */
    public static int unrecognizedNumber() {
        return EnumLiteChecks.unrecognizedNumber();
    }
}
