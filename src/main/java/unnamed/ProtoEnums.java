package unnamed;

/** The throw of the generated enums whose UNRECOGNIZED value is asked for its number (EnumLiteChecks). */
public final class ProtoEnums {

    private ProtoEnums() {
    }

    /** Always throws: an unrecognized enum value has no wire number. */
    public static int unrecognizedValue() {
        return EnumLiteChecks.unrecognizedNumber();
    }
}
