package unnamed;

/** Guards the one-time set-up of the phone number helper (double-checked under {@link #lock}). */
public final class PhoneNumberInitState {
    public static volatile boolean initialized;
    public static final Object lock = new Object();

    private PhoneNumberInitState() {}
}
