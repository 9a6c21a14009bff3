package unnamed;

/**
 * Tells what kind of device id the login got (typed, scanned or read from the device): 2 for a
 * phone's IMEI (15 digits with a valid Luhn check digit, HardwareSpecLabeler.isValidSerial), 3 for a
 * serial number (1 to 17 letters and digits, TabletSerialValidator), and 1 when it is neither and
 * so not accepted. The login's success step files the id under the IMEI or the serial number by
 * this code (DispatchRunnable 8 and 9). INFERENCE: the codes come from those callers; the two
 * formats are the ones the login screens check their fields with.
 */
public final class SerialTypeClassifier implements LoginValidator {

    public static final int NOT_ACCEPTED = 1;
    public static final int IMEI = 2;
    public static final int SERIAL_NUMBER = 3;

    @Override
    public int validate(String id) {
        if (id == null) {
            return NOT_ACCEPTED;
        }
        String trimmed = id.trim();
        if (HardwareSpecLabeler.isValidSerial(trimmed)) {
            return IMEI;
        }
        if (TabletSerialValidator.isValid(trimmed)) {
            return SERIAL_NUMBER;
        }
        return NOT_ACCEPTED;
    }
}
