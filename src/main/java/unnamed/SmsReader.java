package unnamed;

/** Joins a PIN parser with the screen its PIN goes to. */
public final class SmsReader {
    /** The screen that gets the PIN. */
    public final PinCodeView listener;
    public final SmsPinParser parser;

    public SmsReader(PinCodeView listener, SmsPinParser parser) {
        this.listener = listener;
        this.parser = parser;
    }

    /** Puts the parser's PIN in the screen's PIN input. */
    public void deliverPinCode() {
        listener.setPinCode(parser.pinCode);
    }
}
