/*
 * A protobuf enum of test categories whose wire numbers run 0 to 6, with UNRECOGNIZED as -1 for
 * numbers this code does not know.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum TestCategory implements Internal.EnumLite {
    UNDEFINED(0),
    AUTO_FOCUS(1),
    FREQUENCY_RESPONSE(2),
    TOTAL_HARMONIC_DISTORTION(3),
    RUB_AND_BUZZ(4),
    COLOR_SHIFT(5),
    CAMERA_FLASH(6),
    UNRECOGNIZED(-1);
    
    private final int number;

    private TestCategory(int value) {
        this.number = value;
    }

    /**
     * Maps a wire number back to its constant, and any number outside 0 to 6, including -1, gives
     * null rather than UNRECOGNIZED.
     */
    public static TestCategory forNumber(int value) {
        switch (value) {
            case 0:
                return UNDEFINED;
            case 1:
                return AUTO_FOCUS;
            case 2:
                return FREQUENCY_RESPONSE;
            case 3:
                return TOTAL_HARMONIC_DISTORTION;
            case 4:
                return RUB_AND_BUZZ;
            case 5:
                return COLOR_SHIFT;
            case 6:
                return CAMERA_FLASH;
            default:
                return null;
        }
    }

    @Override // unnamed.etj
    public final int getNumber() {
        // UNRECOGNIZED holds no real number, so asking for it throws.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override
    public final String toString() {
        // toString gives the number, so CAMERA_FLASH prints as 6 and UNRECOGNIZED as -1.
        return Integer.toString(this.number);
    }
}
