package unnamed;

/**
 * The switch index of a hardware component type (HardwareInfoResponse's component type number):
 * number n of the 19 known types (0 UNKNOWN ... 18 DISPLAY_SECONDARY) gives n + 1; a number the
 * app does not know gives 0, which HardwareInformation reports as UNKNOWN.
 */
public final class ComponentTypes {
    /** The number of known component types. */
    public static final int COUNT = 19;

    private ComponentTypes() {}

    public static int ordinalOf(int typeValue) {
        return typeValue >= 0 && typeValue < COUNT ? typeValue + 1 : 0;
    }
}
