package unnamed;

/**
 * Checks a tablet's serial number as typed at login: 1 to 17 letters and digits (the login field
 * takes at most 17 characters).
 */
public final class TabletSerialValidator {

    private TabletSerialValidator() {
    }

    public static boolean isValid(String serial) {
        return serial != null && serial.matches("[A-Za-z0-9]{1,17}");
    }
}
