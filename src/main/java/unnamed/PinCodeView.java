package unnamed;

/**
 * A screen with a PIN input that a PIN read from an SMS can fill (the customer-facing login, see
 * SmsReader).
 */
public interface PinCodeView {

    /** Puts {@code pinCode} in the PIN input; "" clears it. */
    void setPinCode(String pinCode);
}
