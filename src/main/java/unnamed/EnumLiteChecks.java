package unnamed;

/** The shared throw of generated protocol enums whose UNRECOGNIZED value is asked for its number. */
public final class EnumLiteChecks {

    private EnumLiteChecks() {
    }

    /** Always throws: an unrecognized enum value has no wire number. */
    public static int unrecognizedNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
