/*
 * Maps the numeric status codes of a protobuf enum to constants and back: each constant keeps its
 * wire number, fromNumber turns a number into a constant, and getNumber and toString turn a
 * constant back into its number. Numbers 14 to 19 have no constant.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ApiStatusCode implements Internal.EnumLite {
    API_UNSPECIFIED(0),
    API_COMPLETE_SUCCESS(1),
    API_COMPLETE_FAILURE(2),
    API_NOT_EXIST(3),
    API_UNSUPPORTED(4),
    API_INVALID_ARGUMENT(5),
    API_TIMEOUT(6),
    API_EXCEPTION(7),
    API_PERMISSION_DENIED(8),
    API_ACCESS_DENIED(9),
    @Deprecated
    API_NOT_PERMISSION_DENIED(10),
    SIGNAL_FEATURE_NOT_FOUND(11),
    API_INCOMPLETE_FAILURE(12),
    API_SERVER_ERROR(13),
    API_UNKNOWN_FAILURE(20),
    /**
     * UNRECOGNIZED stands for a number with no constant; fromNumber never returns it.
     */
    UNRECOGNIZED(-1);

    private final int number;

    ApiStatusCode(int i) {
        this.number = i;
    }

    /**
     * Returns null for any number without a constant, such as 14 or -1.
     */
    public static ApiStatusCode fromNumber(int i) {
        // 20 is tested before the switch because it falls outside the run 0 to 13 that the switch
        // covers.
        if (i == 20) {
            return API_UNKNOWN_FAILURE;
        }
        switch (i) {
            case 0:
                return API_UNSPECIFIED;
            case 1:
                return API_COMPLETE_SUCCESS;
            case 2:
                return API_COMPLETE_FAILURE;
            case 3:
                return API_NOT_EXIST;
            case 4:
                return API_UNSUPPORTED;
            case 5:
                return API_INVALID_ARGUMENT;
            case 6:
                return API_TIMEOUT;
            case 7:
                return API_EXCEPTION;
            case 8:
                return API_PERMISSION_DENIED;
            case 9:
                return API_ACCESS_DENIED;
            case 10:
                return API_NOT_PERMISSION_DENIED;
            case 11:
                return SIGNAL_FEATURE_NOT_FOUND;
            case 12:
                return API_INCOMPLETE_FAILURE;
            case 13:
                return API_SERVER_ERROR;
            default:
                return null;
        }
    }

    @Override // unnamed.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED does not report its stored -1; it delegates to EnumLiteChecks instead.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        return EnumLiteChecks.unrecognizedNumber();
    }

    @Override // java.lang.Enum
    public final String toString() {
        // Prints the stored number, not the name: API_TIMEOUT gives "6", and UNRECOGNIZED gives
        // "-1".
        return Integer.toString(this.number);
    }
}
